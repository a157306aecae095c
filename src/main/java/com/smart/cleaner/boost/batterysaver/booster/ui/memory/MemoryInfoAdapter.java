/*
 * Shows apps as selectable, data-bound rows in a RecyclerView and sums their byte values. A click
 * on a row flips that item's selection, redraws the row and then tells the listener. bindData
 * fills the row from its item, and list diffs rely on hasSameContent and isSameItem. addItem,
 * getSelectedSize and getTotalSize all work on the same items list.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.memory;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import android.support.v4.util.ObjectsCompat;
import com.smart.cleaner.boost.batterysaver.databinding.AppMemoryInfoBinding;

import java.util.ArrayList;

public class MemoryInfoAdapter extends BindingListAdapter<AppItem, AppMemoryInfoBinding> {
    private ItemClickListener<AppItem> listener;

    public MemoryInfoAdapter(ItemClickListener<AppItem> listener) {
        this.listener = listener;
    }

    /**
     * The row is inflated without attaching it to the parent, since the RecyclerView attaches rows
     * itself. The click listener reads whichever item is bound at click time, so a recycled row
     * acts on its current item.
     */
    @Override
    @NonNull
    protected AppMemoryInfoBinding createBinding(ViewGroup viewGroup) {
        final AppMemoryInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_app_memory_info,
                viewGroup, false);
        binding.getRoot().setOnClickListener(v -> onRowClicked(binding, v));
        return binding;
    }

    /**
     * Does nothing while no item is bound. Otherwise the selection flips before the listener runs,
     * so the listener sees the new state.
     */
    private void onRowClicked(AppMemoryInfoBinding appMemoryInfoBinding, View v) {
        AppItem appItem = appMemoryInfoBinding.getItem();
        if (appItem != null) {
            appItem.switchSelect();
            notifyItemChanged(positionOf(appItem));
        }

        if (listener != null && appItem != null) {
            listener.onItemClicked(appItem);
        }
    }

    @Override
    protected void bindData(AppMemoryInfoBinding binding, AppItem item) {
        binding.setItem(item);

        Context context = binding.getRoot().getContext();

        binding.nameText.setText(item.getName());
        // The getLastUsed value is formatted as a byte size, and the text is hidden when that
        // value is zero or less.
        binding.sizeText.setText(Formatter.formatFileSize(context, item.getLastUsed()));
        binding.sizeText.setVisibility(item.getLastUsed() > 0 ? View.VISIBLE : View.GONE);

        Glide.with(context)
                .load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.iconImage);

        binding.tagImage.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
    }

    /**
     * Only selection and getLastUsed are compared, so a change to any other field, such as the
     * name, does not rebind the row.
     */
    @Override
    protected boolean hasSameContent(AppItem a, AppItem b) {
        return a.isSelected() == b.isSelected()
                && a.getLastUsed() == b.getLastUsed();
    }

    @Override
    protected boolean isSameItem(AppItem a, AppItem b) {
        return ObjectsCompat.equals(a, b);
    }

    /**
     * Creates the list on first use. With three items already present, the new item goes to index
     * 3 and only that position is notified.
     */
    public void addItem(AppItem appItem) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(appItem);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Returns 0 when there are no items. For values 100, 250 and 50 with the first two selected,
     * this returns 350, while getTotalSize returns 400.
     */
    long getSelectedSize() {
        if (items == null) {
            return 0;
        }

        long size = 0;
        for (AppItem item : items) {
            if (item.isSelected()) {
                size += item.getLastUsed();
            }
        }
        return size;
    }

    long getTotalSize() {
        if (items == null) {
            return 0;
        }

        long size = 0;
        for (AppItem item : items) {
            size += item.getLastUsed();
        }
        return size;
    }
}
