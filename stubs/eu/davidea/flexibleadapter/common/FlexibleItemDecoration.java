// Stands in for the FlexibleAdapter library (eu.davidea, support-library version), written from the app's calls.
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Spacing in dp around the rows of each registered view type (layout). Left and right are shared
 * between the columns of a grid so that every cell keeps the same width; withEdge(true) also puts
 * the spacing along the list's left and right edges.
 */
public class FlexibleItemDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final SparseArray<int[]> offsets = new SparseArray<>();
    private boolean edge;

    public FlexibleItemDecoration(@NonNull Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public FlexibleItemDecoration addItemViewType(@LayoutRes int viewType, int left, int top, int right, int bottom) {
        offsets.put(viewType, new int[]{
                (int) (left * density), (int) (top * density), (int) (right * density), (int) (bottom * density)});
        return this;
    }

    public FlexibleItemDecoration withEdge(boolean withEdge) {
        edge = withEdge;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int[] o = position == RecyclerView.NO_POSITION || adapter == null ? null : offsets.get(adapter.getItemViewType(position));
        if (o == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = 1, spanIndex = 0, spanSize = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            spanIndex = lp.getSpanIndex();
            spanSize = lp.getSpanSize();
        }
        int left = edge ? o[0] - spanIndex * o[0] / spanCount : spanIndex * o[0] / spanCount;
        int right = edge ? (spanIndex + spanSize) * o[2] / spanCount : o[2] - (spanIndex + spanSize) * o[2] / spanCount;
        outRect.set(left, o[1], right, o[3]);
    }
}
