/*
 * Lists installed apps with an icon, a name, the cache size and a check mark, and supports sorting
 * and searching by name. It keeps two lists: items holds the rows on screen, and sourceItems holds
 * a full copy used as the filter's input and to restore the list. Search works only while search
 * mode is on. The filter matches names without regard to case and stores the query in filterText,
 * and bindModel paints the first match in red. Selection is a flag on each model, toggled by the
 * check image and collected by getSelectedApps.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import com.smart.cleaner.boost.batterysaver.databinding.ItemInstalledApkBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class InstalledApkAdapter extends BindingListAdapter<AppModel, ItemInstalledApkBinding> implements Filterable {

    /**
     * The full list behind any filter. setItems and setComparator rebuild it, and removeApp trims
     * it.
     */
    private List<AppModel> sourceItems;
    private boolean filterEnabled = false;
    /**
     * The last query from performFiltering, set to null when the query is blank.
     */
    private String filterText = null;

    private ItemClickListener<AppModel> listener;

    InstalledApkAdapter(ItemClickListener<AppModel> listener) {
        super();
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ItemInstalledApkBinding createBinding(ViewGroup parent) {
        return createItemBinding(parent);
    }

    @NonNull
    protected ItemInstalledApkBinding createItemBinding(ViewGroup parent) {
        final ItemInstalledApkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_installed_apk, parent, false);
        // Check taps toggle selection without telling the listener; row taps go to the listener.
        binding.imgTag.setOnClickListener(v -> onCheckClicked(binding, v));
        binding.getRoot().setOnClickListener(v -> onRowClicked(binding, v));
        return binding;
    }

    /**
     * Needs only the binding. The flag lives on the model, so the state survives rebinding.
     */
    private static void onCheckClicked(ItemInstalledApkBinding binding, View v) {
        AppModel item = binding.getItem();
        if (item != null) {
            item.setSelected(!item.isSelected());
            binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
        }
    }

    private void onRowClicked(ItemInstalledApkBinding binding, View v) {
        if (listener != null && binding.getItem() != null) {
            listener.onItemClicked(binding.getItem());
        }
    }

    @Override
    protected void bindData(ItemInstalledApkBinding binding, AppModel item) {
        bindModel((ItemInstalledApkBinding) binding, (AppModel) item);
    }

    protected void bindModel(ItemInstalledApkBinding binding, AppModel model) {
        final Context context = binding.getRoot().getContext();
        binding.setItem(model);
        binding.tvSize.setText(Formatter.formatFileSize(context, model.getCacheSize()));
        binding.imgTag.setImageResource(model.isSelected() ? R.drawable.checked : R.drawable.check);
        Glide.with(context)
                .load(model.getApplicationInfo())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);

        // Read once, as performFiltering may change the field on another thread.
        final String filterText = this.filterText;
        // The name is shown plainly when there is no query or search mode is off.
        if (TextUtils.isEmpty(filterText) || !filterEnabled) {
            binding.tvAppName.setText(model.getName());

            return;
        }

        // Highlight the part of the name that matches the current filter text.
        final String lowerText = model.getName().toLowerCase();
        // The position of the first match, ignoring case. For example, the name "Camera" with the
        // query "me" gives index 2, so characters 2 and 3 turn red.
        final int index = lowerText.indexOf(filterText.toLowerCase());
        if (index < 0) {
            binding.tvAppName.setText(model.getName());

        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder(model.getName());
            ssb.setSpan(new ForegroundColorSpan(Color.RED), index, index + filterText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvAppName.setText(ssb);
        }
    }

    /**
     * Turning search mode off restores the full list from sourceItems. Turning it on changes
     * nothing until a filter runs.
     */
    public void setSearchMode(boolean enable) {
        filterEnabled = enable;
        if (!filterEnabled) {
            items = new ArrayList<>(sourceItems);
            notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isSameItem(AppModel oldItem, AppModel newItem) {
        return false;
    }

    @Override
    protected boolean hasSameContent(AppModel oldItem, AppModel newItem) {
        return false;
    }

    public List<AppModel> getSelectedApps() {
        List<AppModel> result = new ArrayList<>();
        // A null list gives an empty result.
        if (items == null) return result;

        for (AppModel appModel : items) {
            if (appModel.isSelected()) {
                result.add(appModel);
            }
        }

        return result;
    }

    public void setComparator(Comparator<AppModel> comparator) {
        if (items == null) return;
        // Sorts the rows on screen in place. While a filter is active, this sorts only the
        // matches.
        Collections.sort(items, comparator);
        // sourceItems becomes a sorted copy of the full list.
        sourceItems = new ArrayList<>(sourceItems != null ? sourceItems : items);
        // The full copy is sorted too, so the order holds when search mode ends.
        Collections.sort(sourceItems, comparator);
        notifyDataSetChanged();
    }

    @Override
    public void setItems(List<AppModel> items) {
        super.setItems(items);
        // Copies whatever list the base class now holds, so later filtering can replace items
        // without touching the full copy.
        sourceItems = new ArrayList<>(InstalledApkAdapter.this.items);
    }

    public void removeApp(String packageName) {
        if (packageName == null) return;

        // Removes the first model with this package from both lists. The break right after remove
        // ends the for-each before its iterator can throw ConcurrentModificationException.
        if (sourceItems != null) {
            for (AppModel appModel : sourceItems) {
                if (packageName.equals(appModel.getPackageName())) {
                    sourceItems.remove(appModel);
                    break;
                }
            }
        }

        if (items != null) {
            for (AppModel appModel : items) {
                if (packageName.equals(appModel.getPackageName())) {
                    items.remove(appModel);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults result = new FilterResults();
                // With no source list, or with search off, the results are left empty.
                if (sourceItems == null || sourceItems.isEmpty() || !filterEnabled) return result;
                // A blank query such as "  " clears filterText and shows the whole list.
                if (charSequence == null || charSequence.toString().trim().length() == 0) {
                    filterText = null;
                    result.values = new ArrayList<>(sourceItems);
                    result.count = sourceItems.size();
                } else {
                    // Matching lowercases both sides. filterText keeps the original case, and
                    // bindModel lowercases it again.
                    String filterString = charSequence.toString().toLowerCase();
                    filterText = charSequence.toString();
                    List<AppModel> filteredItems = new ArrayList<>();
                    for (AppModel item : sourceItems) {
                        if (item.getName().toLowerCase().contains(filterString)) {
                            filteredItems.add(item);
                        }
                    }
                    result.values = filteredItems;
                    result.count = filteredItems.size();
                }

                return result;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // This runs on the main thread. Results are applied only if search is still on, so
                // a filter that finishes after search ends does not overwrite the restored list.
                if (filterEnabled) {
                    items = (List<AppModel>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

}
