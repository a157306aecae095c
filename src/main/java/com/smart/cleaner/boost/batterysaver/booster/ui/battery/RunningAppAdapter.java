/*
 * Adapter for the list of running apps, where each app can be ticked or unticked. Each row shows
 * the app's name and icon, with a check mark that reflects isSelected. Tapping a row flips the
 * bound item's selection, redraws that row and then tells the listener, so the listener sees the
 * new state. addItem appends items one at a time, and getSelectedItems returns the ticked ones in
 * list order.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.ItemRunningAppBinding;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.model.SortableSizeModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import android.support.v4.util.ObjectsCompat;

import java.util.ArrayList;
import java.util.List;

public class RunningAppAdapter extends BindingListAdapter<SortableSizeModel, ItemRunningAppBinding>{
    /**
     * May be null, in which case taps still toggle selection but nobody is told.
     */
    private ItemClickListener<SortableSizeModel> listener;

    public RunningAppAdapter(ItemClickListener<SortableSizeModel> listener) {
        this.listener = listener;
    }

    @Override
    protected void bindData(ItemRunningAppBinding binding, SortableSizeModel item) {
        bindItem((ItemRunningAppBinding) binding, (SortableSizeModel) item);
    }

    @Override
    protected boolean isSameItem(SortableSizeModel oldItem, SortableSizeModel newItem) {
        return areItemsSame((SortableSizeModel) oldItem, (SortableSizeModel) newItem);
    }

    @NonNull
    protected ViewDataBinding createViewBinding(ViewGroup parent) {
        return createBinding(parent);
    }

    @Override
    protected boolean hasSameContent(SortableSizeModel oldItem, SortableSizeModel newItem) {
        return areContentsSame((SortableSizeModel) oldItem, (SortableSizeModel) newItem);
    }

    @NonNull
    protected ItemRunningAppBinding createBinding(ViewGroup parent) {
        final ItemRunningAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_running_app, parent, false);
        // The click reads the item from the binding when the tap happens, so a recycled row acts
        // on whatever item it currently shows.
        binding.getRoot().setOnClickListener((view) -> onItemClick(binding, view));
        return binding;
    }

    private void onItemClick(ItemRunningAppBinding binding, View view) {
        AppItem item = binding.getItem();
        // getItem is null until the row has been bound, and then a tap does nothing.
        if (item != null) {
            item.switchSelect();
            notifyItemChanged(positionOf((SortableSizeModel) item));
        }
        if (listener != null && item != null) {
            listener.onItemClicked((SortableSizeModel) item);
        }
    }

    protected void bindItem(ItemRunningAppBinding binding, SortableSizeModel item) {
        // Storing the item on the binding is what lets onItemClick find it later.
        binding.setItem(item);
        binding.tvAppName.setText(item.getName());
        Glide.with(binding.getRoot().getContext())
                .load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
        // Shows the checked drawable for selected items and the check drawable otherwise.
        binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
    }

    protected boolean areItemsSame(SortableSizeModel oldItem, SortableSizeModel newItem) {
        // Uses the model's own equals method rather than the package name.
        return ObjectsCompat.equals(oldItem, newItem);
    }

    public void addItem(SortableSizeModel item) {
        // items is the base class's list. It is created here if it is still null.
        if (items == null)
            items = new ArrayList<>();
        items.add(item);
        // The new item sits at index size - 1, so with three items it is at index 2.
        notifyItemInserted(items.size()-1);
    }

    public List<SortableSizeModel> getItems() {
        // Returns the adapter's own list, not a copy.
        return items;
    }

    public List<SortableSizeModel> getSelectedItems() {
        // Builds a new list on each call. It is empty when there are no items.
        List<SortableSizeModel> selectedItems = new ArrayList<>();
        if (items == null)
            return selectedItems;

        for (SortableSizeModel item : items) {
            if (item.isSelected())
                selectedItems.add(item);
        }
        return selectedItems;
    }

    protected boolean areContentsSame(SortableSizeModel oldItem, SortableSizeModel newItem) {
        // Always false, so every item kept across an update is treated as changed and bound again.
        return false;
    }
}
