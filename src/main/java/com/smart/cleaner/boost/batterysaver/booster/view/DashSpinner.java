/*
 * Custom view that draws a dashed ring in onDraw. It lights round(progress × 48) dashes. While
 * spinning, it rotates the whole ring by the time elapsed within a 2-second turn and schedules the
 * next frame.
 */
package com.smart.cleaner.boost.batterysaver.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring of short dashes that turns until stop() is called. The dashes up to the progress are
 * drawn bright, the rest faint.
 */
public class DashSpinner extends View {
    private static final int DASHES = 48;
    private static final long TURN_MILLIS = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private boolean spinning = true;

    public DashSpinner(Context context) {
        this(context, null);
    }

    public DashSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** progress runs from 0 to 1. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /** Stops the turning; the ring stays where it is. */
    public void stop() {
        spinning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting a full stroke width keeps the round caps inside the view.
        float outer = Math.min(cx, cy) - paint.getStrokeWidth();
        float inner = outer * 0.85f;
        // progress 0.5 gives 24 bright dashes, half the ring going clockwise from the top.
        int lit = Math.round(progress * DASHES);
        canvas.save();
        if (spinning) {
            // An uptime of 12500 ms gives 500 / 2000 of a turn, i.e. 90 degrees.
            canvas.rotate(360f * (SystemClock.uptimeMillis() % TURN_MILLIS) / TURN_MILLIS, cx, cy);
        }
        for (int i = 0; i < DASHES; i++) {
            paint.setColor(i < lit ? 0xFFFFFFFF : 0x40FFFFFF);
            canvas.drawLine(cx, cy - outer, cx, cy - inner, paint);
            // 48 steps of 7.5 degrees make a full circle; restore then undoes them and the spin
            // rotation.
            canvas.rotate(360f / DASHES, cx, cy);
        }
        canvas.restore();
        if (spinning) {
            // A redraw is scheduled for the next frame only while spinning; after stop() the view
            // is drawn only when invalidated.
            postInvalidateOnAnimation();
        }
    }
}
