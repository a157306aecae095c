package com.smart.cleaner.boost.batterysaver.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading mark of the web page screen: a filled circle. refresh() gives it the next colour.
 */
public class CircleCanvas extends View {
    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFFDD835, 0xFFE53935};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int colorIndex;

    public CircleCanvas(Context context) {
        this(context, null);
    }

    public CircleCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(COLORS[0]);
    }

    /** Switches to the next colour and redraws. */
    public void refresh() {
        colorIndex = (colorIndex + 1) % COLORS.length;
        paint.setColor(COLORS[colorIndex]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
