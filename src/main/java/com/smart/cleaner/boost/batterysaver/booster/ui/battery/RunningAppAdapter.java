package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.e.g;
import com.bumptech.glide.f_2;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.ItemRunningAppBinding;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.model.SortableSizeModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import com.smart.cleaner.boost.batterysaver.booster.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists running apps with a check mark; tapping a row toggles that app's selection.
 */
public class RunningAppAdapter extends BindingListAdapter{
    private ItemClickListener<SortableSizeModel> listener;

    public RunningAppAdapter(ItemClickListener<SortableSizeModel> listener) {
        this.listener = listener;
    }

    @Override
    protected void bindView(ViewDataBinding binding, Object item) {
        bindItem((ItemRunningAppBinding) binding, (SortableSizeModel) item);
    }

    @Override
    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsSame((SortableSizeModel) oldItem, (SortableSizeModel) newItem);
    }

    @Override
    @NonNull
    protected ViewDataBinding createViewBinding(ViewGroup parent) {
        return createBinding(parent);
    }

    @Override
    protected boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areContentsSame((SortableSizeModel) oldItem, (SortableSizeModel) newItem);
    }

    @NonNull
    protected ItemRunningAppBinding createBinding(ViewGroup parent) {
        final ItemRunningAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_running_app, parent, false);
        // The click reads the item from the binding at tap time, so a recycled row acts on the
        // item it was last bound to.
        binding.getRoot().setOnClickListener((view) -> onItemClick(binding, view));
        return binding;
    }

    /**
     * The selection is flipped before the listener runs, so the listener sees the new state. A row
     * with no bound item does nothing.
     */
    private void onItemClick(ItemRunningAppBinding binding, View view) {
        AppItem item = binding.getItem();
        if (item != null) {
            item.switchSelect();
            notifyItemChanged(positionOf((SortableSizeModel) item));
        }
        if (listener != null && item != null) {
            listener.onItemClicked((SortableSizeModel) item);
        }
    }

    protected void bindItem(ItemRunningAppBinding binding, SortableSizeModel item) {
        binding.setItem(item);
        binding.titleText.setText(item.getAppName());
        f_2.c(binding.getRoot().getContext())
                .b(item.getIcon())
                .a(g.a(android.R.drawable.sym_def_app_icon))
                .a(binding.iconImage);
        binding.checkImage.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
    }

    /**
     * Compares whole objects, unlike BatteryUsageAdapter, which matches on package name.
     */
    protected boolean areItemsSame(SortableSizeModel oldItem, SortableSizeModel newItem) {
        return ObjectUtils.equals(oldItem, newItem);
    }

    /**
     * Creates the list on first use and reports the insert at the new last index.
     */
    public void addItem(SortableSizeModel item) {
        if (items == null)
            items = new ArrayList<>();
        items.add(item);
        notifyItemInserted(items.size()-1);
    }

    /**
     * May return null before any items are set.
     */
    public List<SortableSizeModel> getItems() {
        return items;
    }

    /**
     * Always returns a new list. It is empty, not null, when there are no items.
     */
    public List<SortableSizeModel> getSelectedItems() {
        List<SortableSizeModel> selectedItems = new ArrayList<>();
        if (items == null)
            return selectedItems;

        for (SortableSizeModel item : items) {
            if (item.isSelected())
                selectedItems.add(item);
        }
        return selectedItems;
    }

    /**
     * Contents are never reported equal, so matching items are always rebound on update.
     */
    protected boolean areContentsSame(SortableSizeModel oldItem, SortableSizeModel newItem) {
        return false;
    }
}
