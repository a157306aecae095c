/*
 * Shows PackageStatsModel rows with a name, a formatted size, a status line, an icon and a check
 * mark, and tracks which rows the user has selected. Row taps go to the listener's onItemClicked.
 * Taps on the check image flip the model's selected flag, redraw the mark and call
 * onSelectionChanged. The selection is stored on the models themselves, so isAllSelected,
 * setAllSelected, getSelectedSize and getSelectedItems all work by scanning the adapter's items
 * list.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.PackageStatsModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import com.smart.cleaner.boost.batterysaver.databinding.BackUpApkBinding;

import java.util.ArrayList;
import java.util.List;

public class BackupApkAdapter extends BindingListAdapter<PackageStatsModel, BackUpApkBinding> {
    /**
     * May be null; both click handlers check it before calling it.
     */
    private final AppFilesAdapterListener listener;

    public BackupApkAdapter(AppFilesAdapterListener listener) {
        super();
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BackUpApkBinding createBinding(ViewGroup parent) {
        return createItemBinding(parent);
    }

    @NonNull
    protected BackUpApkBinding createItemBinding(ViewGroup parent) {
        final BackUpApkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_back_up_apk, parent, false);
        // The handlers read the item from the binding at click time, so a recycled view acts on
        // the model that was most recently bound to it.
        binding.getRoot().setOnClickListener(v -> onRowClicked(binding, v));
        binding.tagImage.setOnClickListener(v -> onCheckClicked(binding, v));
        return binding;
    }

    private void onRowClicked(BackUpApkBinding binding, View v) {
        // A tap on a row that has no bound item is ignored.
        if (listener != null && binding.getItem() != null) {
            listener.onItemClicked(binding.getItem());
        }
    }

    private void onCheckClicked(BackUpApkBinding binding, View v) {
        PackageStatsModel item = binding.getItem();
        if (item != null) {
            // The flag is kept on the model, so it survives view recycling. The icon is changed
            // here because toggling does not trigger a rebind.
            item.setSelected(!item.isSelected());
            binding.tagImage.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    @Override
    protected void bindData(BackUpApkBinding binding, PackageStatsModel item) {
        bindModel((BackUpApkBinding) binding, (PackageStatsModel) item);
    }

    protected void bindModel(BackUpApkBinding binding, PackageStatsModel model) {
        final Context context = binding.getRoot().getContext();

        binding.setItem(model);
        binding.nameText.setText(model.label);
        binding.sizeText.setText(Formatter.formatFileSize(context, model.size));
        binding.tagImage.setImageResource(model.isSelected() ? R.drawable.checked : R.drawable.check);

        // The status text is chosen by flags. An ignored model gets the back-up format. Otherwise
        // a model that is not hidden gets the not-installed format, and a hidden one gets the
        // version format. All three formats are filled with dataDir.
        if (model.isIgnored()) {
            binding.descText.setText(context.getString(R.string.format_back_up, model.dataDir));
        } else if (!model.isHidden()) {
            binding.descText.setText(context.getString(R.string.format_not_installed, model.dataDir));
        } else {
            binding.descText.setText(context.getString(R.string.format_ver, model.dataDir));
        }

        // A non-empty versionName is passed to Glide as the icon source; otherwise Glide loads
        // from the application info. Both paths show the default app icon as a placeholder while
        // loading.
        if (!TextUtils.isEmpty(model.versionName)) {
            Glide.with(context)
                    .load(model.versionName)
                    .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into(binding.iconImage);
        } else {
            Glide.with(context)
                    .load(model.getApplicationInfo())
                    .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into(binding.iconImage);
        }
    }

    public boolean isAllSelected() {
        // A null or empty list returns false. Otherwise the scan stops at the first unselected
        // item.
        if (items == null || items.isEmpty()) return false;
        boolean result = true;

        for (PackageStatsModel item : items) {
            if (!item.isSelected()) {
                result = false;
                break;
            }
        }

        return result;
    }

    public void setAllSelected(boolean isSelected) {
        if (items == null) return;

        for (PackageStatsModel item : items) {
            item.setSelected(isSelected);
        }
        // Rebinds every row so the check images match the new flags.
        notifyDataSetChanged();
    }

    /**
     * Adds up the size of the selected models. For example, selected rows of 1000 and 2500 bytes
     * give 3500. A null list gives 0.
     */
    public long getSelectedSize() {
        if (items == null) return 0;
        long result = 0;

        for (PackageStatsModel item : items) {
            if (item.isSelected()) {
                result += item.size;
            }
        }

        return result;
    }

    /**
     * Returns a new list in adapter order. Changing this list does not change the adapter's list,
     * but the models are the same objects.
     */
    public List<PackageStatsModel> getSelectedItems() {
        List<PackageStatsModel> result = new ArrayList<>();
        for (PackageStatsModel item : items) {
            if (item.isSelected()) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Both comparison methods return false, so an old item is never reported as matching a new
     * one.
     */
    @Override
    protected boolean isSameItem(PackageStatsModel oldItem, PackageStatsModel newItem) {
        return false;
    }

    @Override
    protected boolean hasSameContent(PackageStatsModel oldItem, PackageStatsModel newItem) {
        return false;
    }

    /**
     * Adds a selection callback to the item click listener. The adapter calls it after each toggle
     * of a check image.
     */
    public interface AppFilesAdapterListener extends com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener<PackageStatsModel> {
        void onSelectionChanged();
    }

}
