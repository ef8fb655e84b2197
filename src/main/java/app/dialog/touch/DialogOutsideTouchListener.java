/*
 * A touch listener for a dialog's decor view. Touches inside the content area pass through, and
 * the rest are forwarded to the dialog. It rebuilds the content bounds from the stored insets and
 * the content view's position, copies the event and rewrites its action. Below API 28 it also
 * moves the event just past the window's top-left corner.
 */
package app.dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect contentInsets) {
        this.dialog = dialog;
        this.left = contentInsets.left;
        this.top = contentInsets.top;
        // Window touch slop in pixels, used to push the rewritten event beyond the window edge.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View decorView, MotionEvent event) {
        View contentView = decorView.findViewById(android.R.id.content);
        float x = event.getX();
        float y = event.getY();
        int slop = this.touchSlop;
        // Bounds are the inset plus the content view's offset. Example: inset left 24, content
        // left 0 and width 300 give a horizontal range of 24 to 324.
        int dialogLeft = this.left + contentView.getLeft();
        int dialogRight = dialogLeft + contentView.getWidth();
        int dialogTop = this.top + contentView.getTop();
        int dialogBottom = dialogTop + contentView.getHeight();
        RectF dialogBounds = new RectF(dialogLeft, dialogTop, dialogRight, dialogBottom);
        if (dialogBounds.contains(x, y)) {
            // Returning false leaves touches inside the content to normal dispatch.
            return false;
        }
        // A copy is edited, so the event passed in stays unchanged.
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        // An ACTION_UP outside the content is re-sent as ACTION_OUTSIDE.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before API 28 the event is sent as a down event placed just outside the window
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // On these API levels this overrides any ACTION_OUTSIDE set above, so every forwarded
            // event becomes a down event.
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            // Example: a slop of 8 places the event at (-9, -9), outside the window.
            outsideEvent.setLocation(-slop - 1.0F, -slop - 1.0F);
        }

        decorView.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
