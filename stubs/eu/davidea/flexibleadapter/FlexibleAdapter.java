// Stands in for the FlexibleAdapter library (eu.davidea, support-library version), written from the app's calls.
package eu.davidea.flexibleadapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter over IFlexible items. The shown list is the items, each followed by the sub items of an
 * expanded IExpandable and, while headers are shown, preceded by the header of its section.
 * The view type of a row is its item's layout.
 */
public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        /** @return true to activate the clicked item */
        boolean onItemClick(View view, int position);
    }

    /** Selection modes. */
    public @interface Mode {
        int IDLE = 0, SINGLE = 1, MULTI = 2;
    }

    private final List<T> items = new ArrayList<>();
    private final List<T> shown = new ArrayList<>();
    private boolean headersShown;
    public OnItemClickListener mItemClickListener;

    public FlexibleAdapter(@Nullable List<T> items) {
        this(items, null, false);
    }

    public FlexibleAdapter(@Nullable List<T> items, @Nullable Object listeners, boolean stableIds) {
        if (items != null) this.items.addAll(items);
        if (listeners instanceof OnItemClickListener) mItemClickListener = (OnItemClickListener) listeners;
        setHasStableIds(stableIds);
        rebuild();
    }

    /** Shows the sub items of expanded items and, when shown, the section headers. */
    @SuppressWarnings("unchecked")
    private void rebuild() {
        shown.clear();
        // The items, and the headers and sub items shown so far: a header is shown once, and not when it is an item.
        Set<Object> seen = new HashSet<>(items);
        for (T item : items) {
            if (headersShown && item instanceof ISectionable) {
                IHeader header = ((ISectionable) item).getHeader();
                if (header != null && seen.add(header)) shown.add((T) header);
            }
            shown.add(item);
            if (item instanceof IExpandable && ((IExpandable) item).isExpanded()) {
                List subItems = ((IExpandable) item).getSubItems();
                if (subItems != null) {
                    shown.addAll(subItems);
                    seen.addAll(subItems);
                }
            }
        }
    }

    public void updateDataSet(@Nullable List<T> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        rebuild();
        notifyDataSetChanged();
    }

    public void clear() {
        updateDataSet(null);
    }

    /** The items as shown, with expanded sub items and shown headers. */
    @NonNull
    public List<T> getCurrentItems() {
        return Collections.unmodifiableList(shown);
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /** Shows the sub items of the expandable item at position below it; returns how many. */
    @SuppressWarnings("unchecked")
    public int expand(int position, boolean init) {
        T item = getItem(position);
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) return 0;
        List<T> subItems = ((IExpandable) item).getSubItems();
        ((IExpandable) item).setExpanded(true);
        int count = subItems == null ? 0 : subItems.size();
        if (count > 0) shown.addAll(position + 1, subItems);
        notifyItemChanged(position);
        if (count > 0) notifyItemRangeInserted(position + 1, count);
        return count;
    }

    /** Hides the shown sub items of the expandable item at position; returns how many. */
    public int collapse(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) return 0;
        List subItems = ((IExpandable) item).getSubItems();
        int count = 0;
        while (subItems != null && position + 1 + count < shown.size() && subItems.contains(shown.get(position + 1 + count))) count++;
        shown.subList(position + 1, position + 1 + count).clear();
        ((IExpandable) item).setExpanded(false);
        notifyItemChanged(position);
        if (count > 0) notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    /** Selection is kept by the items themselves. */
    public void setMode(@Mode int mode) {
    }

    public FlexibleAdapter<T> setStickyHeaderElevation(int elevation) {
        return this;
    }

    /** Headers are shown in the list; they are not drawn sticky. */
    public FlexibleAdapter<T> setStickyHeaders(boolean sticky) {
        return this;
    }

    public FlexibleAdapter<T> setStickyHeaders(boolean sticky, @Nullable ViewGroup stickyContainer) {
        return setStickyHeaders(sticky);
    }

    public FlexibleAdapter<T> setHeadersShown(boolean shown) {
        if (headersShown != shown) {
            headersShown = shown;
            rebuild();
            notifyDataSetChanged();
        }
        return this;
    }

    public FlexibleAdapter<T> setDisplayHeadersAtStartUp(boolean display) {
        return display ? setHeadersShown(true) : this;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public long getItemId(int position) {
        return shown.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return shown.get(position).getLayoutRes();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (T item : shown) {
            if (item.getLayoutRes() == viewType) return item.createViewHolder(view, this);
        }
        throw new IllegalStateException("No item has the layout of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        shown.get(position).bindViewHolder(this, holder, position, payloads);
    }
}
