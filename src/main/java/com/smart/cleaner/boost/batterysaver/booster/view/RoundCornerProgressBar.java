package com.smart.cleaner.boost.batterysaver.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar with fully rounded ends: a grey track and, over it from the left, a coloured
 * part as long as the progress share of the width.
 */
public class RoundCornerProgressBar extends View {
    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public RoundCornerProgressBar(Context context) {
        super(context);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** progress is a percentage, 0 to 100. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFE0E0E0);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The coloured part is never shorter than its two round ends, so a small share still shows.
        rect.right = Math.max(2 * radius, getWidth() * progress / MAX);
        paint.setColor(0xFF2196F3);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
