/*
 * Fills a white arch across the bottom of the view: a quadratic curve from the bottom-left corner
 * to the bottom-right corner, closed along the bottom edge. The path is cached, and onDraw
 * rebuilds it only when the view's size differs from the size it was last built for.
 */
package com.smart.cleaner.boost.batterysaver.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class TopArchView extends View {

    Paint paint = null;
    int color = 0;
    int lastWidth = 0;
    int lastHeight = 0;
    Path path = null;

    public TopArchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }


    public TopArchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        color = getResources().getColor(R.color.colorPureWhite);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();

        if (lastWidth != w || lastHeight != h || path == null) {
            if (path == null) {
                path = new Path();
            }
            path.reset();

            path.moveTo(0, h);
            // With the control point at (w/2, -h), the curve's midpoint is at y = 0.25h - 0.5h +
            // 0.25h = 0, so the top of the arch just touches the view's top edge at x = w/2.
            path.quadTo(w / 2, -h, w, h);
            path.lineTo(0, h);
            path.close();

            lastWidth = w;
            lastHeight = h;
        }

        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }
}
