/*
 * Gives a view the outline of the chip's drawable, so shadows and clipping follow that drawable's
 * shape; without a drawable, the outline is made fully transparent.
 */
package ui.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(final Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public final void getOutline(final View view, final Outline outline) {
        final Drawable chipDrawable = this.chip.getChipDrawable();
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        }
        else {
            // An alpha of 0 makes the outline cast no shadow.
            outline.setAlpha(0.0f);
        }
    }
}
