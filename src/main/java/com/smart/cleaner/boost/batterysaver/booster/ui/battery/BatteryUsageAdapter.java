/*
 * Adapter for the battery usage list. Each row shows an app's name and icon, plus its share of a
 * total size as a progress value and a percent label. The total is held here and set from outside
 * through setTotalSize. Until it is positive, rows show no share at all.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.BatteryUsageBinding;
import com.smart.cleaner.boost.batterysaver.booster.model.SortableSizeModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import android.support.v4.util.ObjectsCompat;

public class BatteryUsageAdapter extends BindingListAdapter<SortableSizeModel, BatteryUsageBinding>{

    /**
     * Sum that every item's size is divided by. Zero or below means no share has been computed
     * yet.
     */
    private float totalSize = 0;

    @Override
    protected void bindData(BatteryUsageBinding binding, SortableSizeModel item) {
        bindItem((BatteryUsageBinding) binding, (SortableSizeModel) item);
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
    protected BatteryUsageBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_battery_usage, parent, false);
    }

    protected void bindItem(BatteryUsageBinding binding, SortableSizeModel item) {
        Context context = binding.getRoot().getContext();
        binding.titleText.setText(item.getName());
        Glide.with(context)
                .load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.iconImage);

        // When totalSize is not positive, the progress bar and size text are left untouched, which
        // also avoids dividing by zero.
        if (totalSize > 0) {
            // Share of the total, rounded to two decimals
            float percent = Math.round((float)(100.0 * item.getSize() / totalSize)*100)/100f ;
            // Any share below 1, such as 0.45, is shown as 0.1 instead.
            if (percent < 1)
                percent = (float) 0.1;
            binding.progressBar.setProgress(percent);
            binding.sizeText.setText(percent + "%");
        }
    }

    protected boolean areItemsSame(SortableSizeModel oldItem, SortableSizeModel newItem) {
        // Rows count as the same item when their package names match; two null names also match.
        return ObjectsCompat.equals(oldItem.getPackageName(), newItem.getPackageName());
    }

    public void setTotalSize(float totalSize) {
        this.totalSize = totalSize;
        // Every row's percent depends on the total, so all rows are rebound rather than only the
        // changed ones.
        notifyDataSetChanged();
    }

    protected boolean areContentsSame(SortableSizeModel oldItem, SortableSizeModel newItem) {
        // Always false, so every item kept across a list update is treated as changed and bound
        // again.
        return false;
    }
}
