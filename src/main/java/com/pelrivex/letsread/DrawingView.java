/*
 * A finger-drawing view. Touches build a path that is drawn live over an off-screen bitmap, and
 * each finished stroke is written into that bitmap. The bitmap and its canvas are only created in
 * onSizeChanged, so drawing and export need a view that has been laid out. Color changes go to the
 * shared paint, so both the stroke in progress and later strokes use the new color.
 */
package com.pelrivex.letsread;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawingView extends View {
    /**
     * Canvas over the bitmap; finished strokes are drawn here when the finger lifts.
     */
    public Canvas drawCanvas;
    public Bitmap bitmap;
    public Paint bitmapPaint;
    public Paint paint;
    /**
     * The stroke in progress, cleared after each commit.
     */
    public Path path;
    public int paintColor = Color.BLACK;

    public DrawingView(Context context, AttributeSet attrs){
        super(context, attrs);
        path = new Path();
        paint = new Paint();
        paint.setColor(paintColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        // This replaces the width 20 set above, so strokes are 30 pixels wide.
        paint.setStrokeWidth(30);
    }

    public Bitmap getCanvasBitmap() {
        // Copies the drawing onto white, because the backing bitmap starts transparent. This needs
        // a sized view, since the bitmap is only set in onSizeChanged.
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        resultBitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return resultBitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each resize starts a new transparent bitmap, so earlier strokes are dropped.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(bitmap);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                // The stroke is drawn into the bitmap before the path is reset. Without this it
                // would vanish on the next frame.
                drawCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                // Other actions, such as cancel, are not consumed and trigger no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    public void setColor(int newColor) {
        invalidate();
        paint.setColor(newColor);
    }

    public void setColor(String newColor) {
        invalidate();
        // parseColor accepts forms such as #RRGGBB and throws on text it does not recognize.
        paintColor = Color.parseColor(newColor);
        paint.setColor(paintColor);
    }
}
