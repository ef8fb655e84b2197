/*
 * A single-line text view whose text size is auto-fitted between 2 and 350 dp. It can switch
 * between a font bundled in the assets and a bold version of the default typeface.
 */
package com.pelrivex.letsread;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import textcompat.TextSizeCompat;

public class CustomTextView extends AppCompatTextView {
    public final Context context;
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        TextSizeCompat.enableAutoSize(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Both branches set uniform auto-size from 2 to 350 dp, step 1. Only the call path
            // differs by API level.
            TextSizeCompat.Api27.setUniformAutoSize(this, 2, 350, 1, TypedValue.COMPLEX_UNIT_DIP);
        } else {
            setAutoSizeTextTypeUniformWithConfiguration(2, 350, 1, TypedValue.COMPLEX_UNIT_DIP);
        }
        // With a single line, auto-size fits the text to the width instead of wrapping it.
        setMaxLines(1);
    }

    public void setCustomFont(boolean useCustomFont) {
        if (useCustomFont) {
            // The font file is loaded from the assets on every call with true. If the file is
            // missing, createFromAsset throws.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/custfont.ttf");
            setTypeface(tf);
        } else {
            // This path ends with the default typeface in bold style.
            setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
            setTypeface(null, Typeface.BOLD);
        }
    }
}
