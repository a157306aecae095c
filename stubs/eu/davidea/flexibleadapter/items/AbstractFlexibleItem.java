// Stands in for the FlexibleAdapter library (eu.davidea, support-library version), written from the app's calls.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/** Base item: one span per item and always notify a change, unless overridden. The flags are not used here. */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    public void setSelectable(boolean selectable) {
    }

    public void setDraggable(boolean draggable) {
    }

    public void setSwipeable(boolean swipeable) {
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
