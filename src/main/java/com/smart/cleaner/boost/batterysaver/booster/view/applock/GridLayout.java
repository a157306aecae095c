/*
 * Lays out children in a fixed number of columns with equal cells computed from the grid's own
 * bounds. onMeasure sizes the grid to its largest visible child and records childCount, from which
 * onLayout derives rows and cell sizes. onLayout then re-measures each child to its cell before
 * placing it. setGridAdapter adds the adapter's views as children in position order. The click and
 * touch setters treat child index as position, so call them after the adapter is set.
 */
package com.smart.cleaner.boost.batterysaver.booster.view.applock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class GridLayout extends ViewGroup {
    private final String TAG = "GridLayout";
    /**
     * Gap between cells in pixels. A negative value makes neighbouring cells overlap and starts
     * the first row above the top edge by that amount.
     */
    public int spacing = -20;
    /**
     * Must stay above zero, since onLayout divides by it.
     */
    public int columns = 4;
    private int maxChildWidth = 0;
    private int maxChildHeight = 0;
    int childCount = 0;
    GridAdapter adapter;
    float cellWidth = 0;
    float cellHeight = 0;
    public GridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GridLayout (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        maxChildWidth = 0;
        maxChildHeight = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Children are measured without a limit to find their largest natural size. The parent's
        // specs shape only the grid's own size, through resolveSize.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED);
        childCount = getChildCount();
        if (childCount == 0){
            super.onMeasure(childWidthSpec, childHeightSpec);
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                child.measure(childWidthSpec, childHeightSpec);
                maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
                maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
            }
        }
        int wholeWidth = resolveSize(maxChildWidth, widthMeasureSpec);
        int wholeHeight = resolveSize(maxChildHeight, heightMeasureSpec);
        setMeasuredDimension(wholeWidth, wholeHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        float pt = spacing;
        int tHeight = b - t;
        int tWidth = r - l;
        int rows = 0;
        // Rows round up: 10 children in 4 columns give 3 rows, with 2 in the last.
        if ((childCount % columns) == 0)
            rows = childCount / columns;
        else
            rows = (childCount / columns) + 1;
        if (childCount == 0)
            return;

        // Example with the defaults and a 400 px width: cellWidth = (400 + 60) / 4 = 115. Column c
        // starts at c × 95, so column 3 spans 285 to 400 and neighbours overlap by 20 px.
        cellWidth = (float) (tWidth - spacing * (columns - 1)) / (float) columns;
        cellHeight = (float) (tHeight - spacing * (rows + 1)) / (float) rows;

        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                // Children are indexed regardless of visibility, so GONE children still take a
                // cell. A short last row ends layout at the first missing index.
                View child = getChildAt(row * columns + col);
                if (child == null)
                    return;
                float childLeft = col * cellWidth + col * spacing;

                // Cell sizes are floats while the specs truncate them, so a fractional cell size
                // makes this test true on every layout pass.
                if (cellWidth != child.getMeasuredWidth() || cellHeight != child.getMeasuredHeight()) {
                    int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                            (int)cellWidth, MeasureSpec.EXACTLY);
                    int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            (int)cellHeight, MeasureSpec.EXACTLY);
                    child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                }
                child.layout((int)childLeft, (int)pt, (int)(childLeft + cellWidth), (int)(pt + cellHeight));
            }
            pt += cellHeight + spacing;
        }
    }

    /**
     * Each call appends the adapter's views after any existing children. Click and touch positions
     * then match only if the grid held no children before.
     */
    public void setGridAdapter(GridAdapter adapter1) {
        adapter = adapter1;
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View childView = adapter.getView(i);
            addView(childView);
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (adapter == null)
            return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View childView = getChildAt(i);
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    public void setOnItemTouchListener(final OnItemTouchListener listener) {
        if (adapter == null)
            return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View childView = getChildAt(i);
            childView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Only ACTION_DOWN is reported, but every event is consumed, so a click
                    // listener on the same child never fires.
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                        listener.onItemTouch(view, position);
                    return true;
                }
            });
        }
    }

    public interface GridAdapter {
        int getCount();
        View getView(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemTouchListener {
        void onItemTouch(View view, int position);
    }
}
