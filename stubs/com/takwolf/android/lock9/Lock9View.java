// Stand-in for com.takwolf.android.lock9.Lock9View (lock9view, a modified build; not served):
// a 3x3 pattern lock. Dragging connects nodes 1..9 with lines in the line colour; on release the
// node sequence goes to CallBack.onFinish as a string such as "1235".
package com.takwolf.android.lock9;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Lock9View extends View {

    public interface CallBack {
        void onFinish(String password);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> selected = new ArrayList<>();
    private Drawable nodeNormal;
    private Drawable nodeSelected;
    private boolean vibrate;
    private CallBack callBack;
    private float touchX, touchY;
    private boolean dragging;

    public Lock9View(Context context) {
        this(context, null);
    }

    public Lock9View(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(0xFFFFFFFF);
        nodePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Node drawables for the idle and the selected state; null draws plain circles. */
    public void a(Drawable normal, Drawable selected) {
        nodeNormal = normal;
        nodeSelected = selected;
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setVibrateState(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private float cell() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int node) {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - 3 * cell()) / 2f
                + cell() * ((node - 1) % 3 + 0.5f);
    }

    private float centerY(int node) {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - 3 * cell()) / 2f
                + cell() * ((node - 1) / 3 + 0.5f);
    }

    private int nodeAt(float x, float y) {
        float hit = cell() * 0.4f;
        for (int n = 1; n <= 9; n++) {
            float dx = x - centerX(n), dy = y - centerY(n);
            if (dx * dx + dy * dy <= hit * hit) return n;
        }
        return 0;
    }

    private void select(int node) {
        if (!selected.isEmpty()) {
            // A node passed over between two chosen ones in a straight line is taken as well.
            int last = selected.get(selected.size() - 1) - 1, cur = node - 1;
            if ((last % 3 + cur % 3) % 2 == 0 && (last / 3 + cur / 3) % 2 == 0) {
                int mid = (last / 3 + cur / 3) / 2 * 3 + (last % 3 + cur % 3) / 2 + 1;
                if (!selected.contains(mid)) selected.add(mid);
            }
        }
        selected.add(node);
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(20);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                int node = nodeAt(touchX, touchY);
                if (node != 0 && !selected.contains(node)) select(node);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                StringBuilder password = new StringBuilder();
                for (int n : selected) password.append(n);
                selected.clear();
                if (event.getActionMasked() == MotionEvent.ACTION_UP && password.length() > 0
                        && callBack != null) {
                    callBack.onFinish(password.toString());
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        if (cell <= 0) return;
        float r = cell * 0.3f;
        linePaint.setStrokeWidth(cell / 20f);
        for (int i = 1; i < selected.size(); i++) {
            int a = selected.get(i - 1), b = selected.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), linePaint);
        }
        if (dragging && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
        for (int n = 1; n <= 9; n++) {
            boolean on = selected.contains(n);
            float cx = centerX(n), cy = centerY(n);
            Drawable d = on ? nodeSelected : nodeNormal;
            if (d != null) {
                d.setBounds((int) (cx - r), (int) (cy - r), (int) (cx + r), (int) (cy + r));
                d.draw(canvas);
                continue;
            }
            nodePaint.setStyle(Paint.Style.STROKE);
            nodePaint.setColor(0xB3FFFFFF);
            canvas.drawCircle(cx, cy, r, nodePaint);
            if (on) {
                nodePaint.setStyle(Paint.Style.FILL);
                nodePaint.setColor(linePaint.getColor());
                canvas.drawCircle(cx, cy, r / 3f, nodePaint);
            }
        }
    }
}
