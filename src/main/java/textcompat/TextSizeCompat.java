/*
 * Static helpers over TextViewCompat: enableAutoSize turns on uniform auto-sizing with the
 * library's default limits, while Api27.setUniformAutoSize passes explicit minimum, maximum, step
 * and unit values.
 */
package textcompat;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Turns on uniform text auto-sizing through androidx.core.
 */
public final class TextSizeCompat {
    public static void enableAutoSize(TextView view) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    public static final class Api27 {
        public static void setUniformAutoSize(TextView view, int min, int max, int step, int unit) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, min, max, step, unit);
        }
    }
}
