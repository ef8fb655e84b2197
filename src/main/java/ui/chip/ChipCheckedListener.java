package ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Forwards check changes to the listener stored on the chip itself.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(final Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Read on every event, so a listener assigned later still gets calls; when null, the
        // change is dropped.
        final CompoundButton.OnCheckedChangeListener j = this.chip.j;
        if (j != null) {
            j.onCheckedChanged(buttonView, isChecked);
        }
    }
}
