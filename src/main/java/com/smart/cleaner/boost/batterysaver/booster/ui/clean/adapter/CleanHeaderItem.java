/*
 * A collapsible section header in the junk-clean list, holding CleanSubItem children. It has two
 * modes. When size is above zero, the header stands alone with its own size and allSelected flag,
 * and sub-items play no part in totals or selection. Otherwise, totals and selection state are
 * recomputed from the sub-items on each call. Tapping the select icon switches between all and
 * none, refreshes the adapter and calls the OnSelectedChangedListener, which is also given to
 * every sub-item added. showCollapseOnly switches the bound row between a progress layout and a
 * selectable, expandable layout.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.clean.adapter;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.AdItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CleanHeaderItem extends AdItem implements IExpandable, IHeader {


    /**
     * 是否全选状态枚举
     */
    public enum SelectState {
        ALL_SELECT, PART_SELECT, NO_SELECT
    }

    /**
     * Null until the first add or insert; every accessor treats null as an empty list.
     */
    private List<CleanSubItem> subItems;

    private boolean expanded = false;

    /**
     * True shows the scanning layout with a progress bar; false shows the size, the select icon
     * and the collapse arrow.
     */
    private boolean showCollapseOnly = true;

    private OnSelectedChangedListener listener;

    @DrawableRes
    private int iconRes;
    /**
     * Read only when size > 0; it starts true, so a standalone header counts as fully selected.
     */
    private boolean allSelected = true;

    /**
     * A positive value switches the header to standalone mode; zero or below means totals come
     * from the sub-items.
     */
    private long size;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindHeaderViewHolder(adapter, (HeaderViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    public CleanHeaderItem(String title, @DrawableRes int iconRes) {
        super(title);
        this.title = title;
        this.iconRes = iconRes;
        setSwipeable(false);
        // Adapter-level selection is turned off; selection is held in the sub-items' junk items or
        // in allSelected instead.
        setSelectable(false);
        setExpanded(false);
        setDraggable(false);
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public void setListener(OnSelectedChangedListener listener) {
        this.listener = listener;
        // The listener is also pushed to existing sub-items, so setting it before or after adding
        // children gives the same result.
        if(subItems != null) {
            for(CleanSubItem subItem : subItems) {
                subItem.setListener(listener);
            }
        }
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setShowCollapseOnly(boolean showCollapseOnly) {
        this.showCollapseOnly = showCollapseOnly;
    }

    @Override
    public List<CleanSubItem> getSubItems() {
        return subItems;
    }


    public final boolean hasSubItems() {
        return subItems!=null && subItems.size() > 0;
    }

    public int getSubItemsCount() {
        return subItems == null ? 0 : subItems.size();
    }

    /**
     * Unlike removeSubItemAt, this leaves the removed item's listener reference in place.
     */
    public boolean removeSubItem(CleanSubItem subItem) {
        if(subItem!=null && subItems!=null) {
            return subItems.remove(subItem);
        }
        return false;
    }

    public boolean removeSubItemAt(int position) {
        // A null list or an out-of-range position returns false and changes nothing.
        if(subItems!=null && position>=0 && position<subItems.size()) {
            CleanSubItem subItem = subItems.remove(position);
            subItem.setListener(null);
            return true;
        }
        return false;
    }

    /**
     * 计算总的文件大小
     */
    public long getTotalSize() {
        // Example: with size 0 and sub-items of 100 and 250 bytes, the total is 350. With size
        // 4096, the sub-items are ignored and 4096 is returned.
        if(this.size > 0) {
            return this.size;
        }
        if(subItems==null || subItems.isEmpty()) return 0;
        long sum = 0;
        for(CleanSubItem si : subItems) {
            sum += si.getSize();
        }
        return sum;
    }


    /**
     * 计算选中的文件大小
     */
    public long getSelectedSize() {
        if(this.size > 0) {
            // Standalone mode is all or nothing. In list mode, sub-items of 100 (selected) and 250
            // (not selected) give 100.
            return allSelected ? this.size : 0;
        }
        if(subItems==null || subItems.isEmpty()) return 0;
        long sum = 0;
        for (CleanSubItem si : subItems) {
            if (si.isSelected()) {
                sum += si.getSize();
            }
        }
        return sum;
    }



    public void addSubItem(CleanSubItem subItem) {
        if(subItems==null) subItems = new ArrayList<>();
        subItems.add(subItem);
        subItem.setListener(listener);
    }

    public void insertSubItem(int position, CleanSubItem subItem) {
        // A null list or any out-of-range position, including a negative one or one equal to the
        // size, falls back to appending. With three items, position 7 ends up at index 3.
        if(subItems==null || position<0 || position>=subItems.size()) {
            addSubItem(subItem);
            return;
        }
        subItems.add(position, subItem);
        subItem.setListener(listener);
    }

    public void clearSubItems() {
        if(subItems!=null) {
            subItems.clear();
        }
    }


    /**
     * 是否全选
     */
    public boolean isAllSelected() {
        if(size > 0) {
            return allSelected;
        }
        // An empty header is never all selected, so a tap on it calls selectAll, which then has
        // nothing to change.
        if(subItems==null || subItems.isEmpty()) return false;
        return getSelectState() == SelectState.ALL_SELECT;
    }

    public SelectState getSelectState() {
        if(size > 0) {
            return allSelected ? SelectState.ALL_SELECT : SelectState.NO_SELECT;
        }
        if(subItems==null || subItems.isEmpty()) return SelectState.NO_SELECT;
        // Each flag is cleared by a child in the opposite state. For example, selected,
        // unselected, selected clears both flags and gives PART_SELECT.
        boolean isAllSelected = true, isNoSelected = true;
        for (CleanSubItem si : subItems) {
            if (si.isSelected()) {
                isNoSelected = false;
            } else {
                isAllSelected = false;
            }
        }
        if (isAllSelected) {
            return SelectState.ALL_SELECT;
        }
        if (isNoSelected) {
            return SelectState.NO_SELECT;
        }
        return SelectState.PART_SELECT;
    }

    private void selectAll(FlexibleAdapter adapter) {
        if(size > 0) {
            allSelected = true;
        } else if (subItems != null && !subItems.isEmpty()) {
            for (CleanSubItem si : subItems) {
                si.setSelected(true);
            }
        }
        // notifyDataSetChanged rebinds every row, which redraws the sub-items' check icons as well
        // as this header's icon.
        if(adapter!=null) adapter.notifyDataSetChanged();
    }


    private void deselectAll(FlexibleAdapter adapter) {
        if(size > 0) {
            allSelected = false;
        } else if (subItems != null && !subItems.isEmpty()) {
            for (CleanSubItem si : subItems) {
                si.setSelected(false);
            }
        }
        if(adapter!=null) adapter.notifyDataSetChanged();
    }

    public HeaderViewHolder newViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    public void bindHeaderViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        // In standalone mode the collapse slot shows the section icon instead of an expand arrow.
        if(size > 0) {
            holder.collapseView.setImageResource(iconRes);
        } else {
            holder.collapseView.setImageResource(expanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
        }
        holder.iconView.setImageResource(iconRes);
        holder.titleView.setText(title);
        if(showCollapseOnly) {
            // In the scanning layout the collapse view is INVISIBLE, so it keeps its space, while
            // the select and size views are GONE.
            holder.collapseView.setVisibility(View.INVISIBLE);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.selectView.setVisibility(View.GONE);
            holder.sizeView.setVisibility(View.GONE);
        } else {
            holder.collapseView.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.selectView.setVisibility(View.VISIBLE);
            holder.sizeView.setVisibility(View.VISIBLE);
        }
        // This flag is what the holder's isViewExpandableOnClick() returns.
        holder.setSelected(!showCollapseOnly);

        // Shows the total size, not the selected size, formatted for the device locale by
        // Android's Formatter.
        holder.sizeView.setText(Formatter.formatFileSize(holder.itemView.getContext(), getTotalSize()));

        // The click listener is set again on each bind and captures the adapter passed to that
        // bind.
        holder.selectView.setOnClickListener(view ->onHeaderClicked(adapter, view));
        updateSelectIcon(holder);
    }

    private void onHeaderClicked(FlexibleAdapter adapter, View view) {
        // Both PART_SELECT and NO_SELECT lead to selectAll; only ALL_SELECT clears the selection.
        if (isAllSelected()) {
            deselectAll(adapter);
        } else {
            selectAll(adapter);
        }
        // The listener is called after the selection has changed and the adapter has been told to
        // refresh.
        if(listener!=null) listener.onSelectedChanged();
    }

    private void updateSelectIcon(HeaderViewHolder holder) {
        switch (getSelectState()) {
            case NO_SELECT:
                holder.selectView.setImageResource(R.drawable.check);
                break;
            case ALL_SELECT:
                holder.selectView.setImageResource(R.drawable.checked);
                break;
            case PART_SELECT:
                holder.selectView.setImageResource(R.drawable.check_other);
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return "CleanHeaderItem[" + super.toString() + "//SubItems" + subItems + "]";
    }



    @Override
    public int getSpanSize(int i, int j) {
        // Returns its first argument unchanged; FlexibleAdapter passes the grid span count there,
        // so the header fills a whole row.
        return i;
    }

    @Override
    public int getExpansionLevel() {
        // Level 0 marks the header as the top of the expandable tree, above its sub-items.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.section_header_junk_clean;
    }


    /**
     * The holder's selected field has nothing to do with item selection; it only decides whether a
     * click expands the row.
     */
    static class HeaderViewHolder extends ExpandableViewHolder {

        TextView titleView, sizeView;
        ImageView collapseView, selectView, iconView;
        ProgressBar progressBar;

        private boolean selected;


        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            collapseView = (ImageView) view.findViewById(R.id.btn_collapse);
            sizeView = (TextView) view.findViewById(R.id.tv_size);
            selectView = (ImageView) view.findViewById(R.id.img_tag);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            iconView = (ImageView) view.findViewById(R.id.img_icon);
        }

        @Override
        protected boolean isViewExpandableOnClick() {
            return selected;
        }

        @Override
        protected boolean isViewCollapsibleOnLongClick() {
            return true;
        }

        @Override
        protected void toggleExpansion() {
            super.toggleExpansion();
        }

        @Override
        protected void expandView(int position) {
            super.expandView(position);
        }

        @Override
        protected void collapseView(int position) {
            super.collapseView(position);
        }

        void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        protected boolean isViewCollapsibleOnClick() {
            return true;
        }
    }


}
