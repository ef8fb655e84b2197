/*
 * Passes a chip's checked-state changes on to the listener kept in Chip's private
 * onCheckedChangeListenerInternal field, read by reflection on each change.
 */
package ui.chip;

import android.widget.CompoundButton;

import java.lang.reflect.Field;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(final Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        final CompoundButton.OnCheckedChangeListener listener = internalListener(this.chip);
        // A null field means no internal listener is set, so the change is not passed on.
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }

    // The served Chip keeps the listener that a ChipGroup stores on it private, with no getter.
    private static CompoundButton.OnCheckedChangeListener internalListener(final Chip chip) {
        try {
            final Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            // setAccessible lifts the private-access check for this Field object only; the field
            // is looked up again on every call.
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            // If the field is missing or can't be read, the checked exception is wrapped and
            // thrown unchecked out of onCheckedChanged.
            throw new IllegalStateException(e);
        }
    }
}
