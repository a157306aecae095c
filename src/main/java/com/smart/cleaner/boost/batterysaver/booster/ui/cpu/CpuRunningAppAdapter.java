/*
 * Shows running apps as selectable rows on top of BindingListAdapter. createBinding inflates each
 * row and wires its click to handleClick. handleClick toggles the bound AppItem's selection,
 * redraws that row and then passes the item to the optional listener. bindRow draws the name, icon
 * and check mark from the item, so the selection flag held by each AppItem is the only selection
 * state. addItem appends one item at a time and reports its position to the RecyclerView.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cpu;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.ItemRunningAppBinding;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import android.support.v4.util.ObjectsCompat;

import java.util.ArrayList;

public class CpuRunningAppAdapter extends BindingListAdapter<AppItem, ItemRunningAppBinding> {

    private ItemClickListener<AppItem> clickListener;

    public CpuRunningAppAdapter(ItemClickListener<AppItem> listener){
        clickListener = listener;
    }




    @NonNull
    @Override
    protected ItemRunningAppBinding createBinding(ViewGroup parent) {
        final ItemRunningAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cpu_running_app, parent, false);
        // The item is read from the binding at click time, so a recycled row acts on the item it
        // currently shows.
        binding.getRoot().setOnClickListener(v ->handleClick(binding, v));

        return binding;
    }

    private void handleClick(ItemRunningAppBinding binding, View v) {
        AppItem item = binding.getItem();
        if(item != null){
            item.switchSelect();
            // The selection is switched before the row is redrawn and before the listener runs, so
            // bindRow shows the new check icon and the listener sees the new state.
            final int position = positionOf(item);
            notifyItemChanged(position);
        }
        if (clickListener != null && item != null) {
            clickListener.onItemClicked(item);
        }
    }

    @Override
    protected void bindData(ItemRunningAppBinding binding, AppItem item) {
        bindRow((ItemRunningAppBinding) binding, (AppItem) item);
    }

    protected void bindRow(ItemRunningAppBinding binding, AppItem item) {
        binding.setItem(item);
        binding.tvAppName.setText(item.getName());
        Context context = binding.getRoot().getContext();
        // Glide loads the icon from the item's ApplicationInfo and shows the system default app
        // icon until it arrives.
        Glide.with(context).load(item.getApplicationInfo()).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.imgIcon);
        // The check mark comes only from the item's own flag, which is why a click toggles the
        // flag and then redraws the row.
        binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked: R.drawable.check);
    }

    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSameItem((AppItem) oldItem, (AppItem) newItem);
    }

    protected boolean isSameItem(AppItem oldItem, AppItem newItem) {
        return ObjectsCompat.equals(oldItem, newItem);
    }

    @Override
    protected boolean hasSameContent(AppItem oldItem, AppItem newItem) {
        return isSameContent((AppItem) oldItem, (AppItem) newItem);
    }

    protected boolean isSameContent(AppItem oldItem, AppItem newItem) {
        // Returns false, so any pair of rows matched as the same item is still treated as changed
        // and rebound.
        return false;
    }

    public void addItem(AppItem item) {
        // The list is created lazily when the adapter has none yet.
        if(items == null){
            items = new ArrayList<>();
        }
        //noinspection unchecked
        items.add(item);
        // The new item is last: with three items after the add, position 2 is announced.
        notifyItemInserted(items.size()-1);
    }
}
