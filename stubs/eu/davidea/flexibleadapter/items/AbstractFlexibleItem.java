// Stands in for the FlexibleAdapter library (eu.davidea, support-library version), written from the app's calls.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/** Base item: keeps the item flags; one span per item and always notify a change, unless overridden. */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    protected boolean mSelectable = true, mDraggable = false, mSwipeable = false;

    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    public void setSwipeable(boolean swipeable) {
        mSwipeable = swipeable;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return 1;
    }

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        return true;
    }
}
