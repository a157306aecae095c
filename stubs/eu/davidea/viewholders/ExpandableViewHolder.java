// Stands in for the FlexibleAdapter library (eu.davidea, support-library version), written from the app's calls.
package eu.davidea.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;

/** Holder of an IExpandable row: a click expands or collapses it, a long click may collapse it. */
public abstract class ExpandableViewHolder extends FlexibleViewHolder implements View.OnLongClickListener {

    public ExpandableViewHolder(View view, FlexibleAdapter adapter) {
        this(view, adapter, false);
    }

    public ExpandableViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view, adapter, stickyHeader);
        view.setOnLongClickListener(this);
    }

    protected boolean isViewExpandableOnClick() {
        return true;
    }

    protected boolean isViewCollapsibleOnClick() {
        return true;
    }

    protected boolean isViewCollapsibleOnLongClick() {
        return true;
    }

    private boolean isExpanded() {
        Object item = mAdapter.getItem(getAdapterPosition());
        return item instanceof IExpandable && ((IExpandable) item).isExpanded();
    }

    protected void toggleExpansion() {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        if (isExpanded()) {
            if (isViewCollapsibleOnClick()) collapseView(position);
        } else if (isViewExpandableOnClick()) {
            expandView(position);
        }
    }

    protected void expandView(int position) {
        mAdapter.expand(position, false);
    }

    protected void collapseView(int position) {
        mAdapter.collapse(position);
    }

    @Override
    public void onClick(View view) {
        toggleExpansion();
        super.onClick(view);
    }

    @Override
    public boolean onLongClick(View view) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && isExpanded() && isViewCollapsibleOnLongClick()) {
            collapseView(position);
            return true;
        }
        return false;
    }
}
