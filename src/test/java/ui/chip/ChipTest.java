/*
 * Robolectric tests of ChipOutlineProvider and ChipCheckedListener on Material chips created in a
 * MaterialComponents light theme, which the Material Chip requires.
 */
package ui.chip;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChipTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    @Test
    public void outlineFollowsTheChipDrawable() {
        Chip chip = new Chip(context);
        // The outline must match the chip drawable's bounds exactly, 0, 0 to 120 by 40, even
        // though the chip view itself was never laid out.
        chip.getChipDrawable().setBounds(0, 0, 120, 40);
        Outline outline = new Outline();
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 120, 40), rect);
    }

    @Test
    public void checkChangeReachesTheGroupThroughTheChip() {
        ChipGroup group = new ChipGroup(context);
        group.setSingleSelection(true);
        Chip chip = new Chip(context);
        // A generated id lets the group record this chip as its checked one instead of NO_ID.
        chip.setId(View.generateViewId());
        group.addView(chip);
        // The listener reaches the group through its chip, so checking and unchecking show up in
        // the single-selection group's checked id.
        ChipCheckedListener listener = new ChipCheckedListener(chip);
        listener.onCheckedChanged(chip, true);
        assertEquals(chip.getId(), group.getCheckedChipId());
        listener.onCheckedChanged(chip, false);
        assertEquals(View.NO_ID, group.getCheckedChipId());
        // A chip outside any group has no listener of its own: the change is dropped.
        new ChipCheckedListener(new Chip(context)).onCheckedChanged(chip, true);
    }
}
