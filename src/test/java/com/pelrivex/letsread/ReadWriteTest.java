/*
 * Robolectric tests with native graphics on the ReadWrite screen: drawing on its DrawingView, the
 * setup of its CustomTextView, and closing a dialog through DialogOutsideTouchListener. Touches
 * are synthetic MotionEvents handed straight to onTouchEvent or onTouch, so no real input dispatch
 * takes place.
 */
package com.pelrivex.letsread;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.dialog.touch.DialogOutsideTouchListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadWriteTest {
    final ReadWrite screen = Robolectric.buildActivity(ReadWrite.class).setup().get();

    static MotionEvent touch(int action, float x, float y) {
        // Down time and meta state are 0; only the action and coordinates matter to the handlers
        // under test.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    @Test
    public void strokesAreCommittedInThePaintColour() {
        DrawingView pad = screen.findViewById(R.id.drawing_view);
        // Setup lays the pad out, so it has a real size before any drawing.
        assertTrue(pad.getWidth() > 0);
        pad.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 40, 40));
        pad.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 140, 40));
        pad.onTouchEvent(touch(MotionEvent.ACTION_UP, 140, 40));
        // Lifting the finger commits the stroke: path is emptied, the line from x 40 to 140 at y
        // 40 is black in bitmap near its middle, and getCanvasBitmap stays white well below it.
        assertTrue(pad.path.isEmpty());
        assertEquals(Color.BLACK, pad.bitmap.getPixel(90, 41));
        assertEquals(Color.WHITE, pad.getCanvasBitmap().getPixel(90, 120));

        pad.setColor("#FF0000");
        assertEquals(Color.RED, pad.paint.getColor());
        // A string that cannot be parsed throws IllegalArgumentException and leaves the previous
        // paint colour in place.
        assertThrows(IllegalArgumentException.class, () -> pad.setColor("not a colour"));
        assertEquals(Color.RED, pad.paint.getColor());
    }

    @Test
    public void customTextIsOneAutoSizedLineInTheCustomFontOrBold() {
        CustomTextView text = screen.findViewById(R.id.readwrite_text);
        // One line, with uniform auto-size between 2 and 350 pixels.
        assertEquals(1, text.getMaxLines());
        assertEquals(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM, TextViewCompat.getAutoSizeTextType(text));
        assertEquals(2, TextViewCompat.getAutoSizeMinTextSize(text));
        assertEquals(350, TextViewCompat.getAutoSizeMaxTextSize(text));
        // true selects a custom typeface that is not bold, and false falls back to a bold one.
        text.setCustomFont(true);
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());
        assertFalse(text.getTypeface().isBold());
        text.setCustomFont(false);
        assertTrue(text.getTypeface().isBold());
    }

    @Test
    public void touchOutsideTheDialogContentCancelsIt() {
        Dialog dialog = new Dialog(screen);
        TextView content = new TextView(screen);
        content.setText("Dialog");
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = dialog.getWindow().getDecorView();
        View inside = decor.findViewById(android.R.id.content);
        // An empty Rect is passed in; a point one pixel inside the content view returns false and
        // keeps the dialog, while one at -20, -20 returns true and cancels it.
        DialogOutsideTouchListener listener = new DialogOutsideTouchListener(dialog, new Rect());
        assertFalse(listener.onTouch(decor, touch(MotionEvent.ACTION_UP, inside.getLeft() + 1, inside.getTop() + 1)));
        assertTrue(dialog.isShowing());
        assertTrue(listener.onTouch(decor, touch(MotionEvent.ACTION_UP, -20, -20)));
        assertFalse(dialog.isShowing());
    }
}
