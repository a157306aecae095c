/*
 * Binds AppModel rows on top of BindingListAdapter, each showing an app name, an on or off switch
 * image taken from isSelected, and the app's icon. Each binding gets its click listener once, when
 * it is created. bindData stores the current AppModel in the binding, so a click reports whatever
 * item the recycled view holds now. Icons are loaded with Glide from the package's
 * ApplicationInfo. The package name is kept as a view tag, so binding the same package again into
 * the same view skips the reload.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.NotificationItemBinding;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;

public class NotificationItemDelegate extends BindingListAdapter<AppModel, NotificationItemBinding> {

    private final ItemClickListener<AppModel> itemClickListener;

    protected boolean isSamePackage(AppModel oldData, AppModel newData) {
        // Packages are compared by name with ObjectsCompat.equals, so two null package names count
        // as equal.
        return ObjectsCompat.equals(oldData.getPackageName(), newData.getPackageName());
    }

    protected boolean isContentChanged(AppModel oldData, AppModel newData) {
        return false;
    }

    public NotificationItemDelegate(ItemClickListener<AppModel> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    protected NotificationItemBinding createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NotificationItemBinding binding = NotificationItemBinding.inflate(inflater, parent, false);
        // Attached once per binding rather than on each bind; the handler looks up the item only
        // when the click happens.
        binding.getRoot().setOnClickListener(view -> onRootClicked(binding, view));
        return binding;
    }

    private void onRootClicked(NotificationItemBinding binding, View view) {
        // getItem is null until bindData has run, so a click before the first bind is ignored.
        if (itemClickListener != null && binding.getItem() != null) {
            itemClickListener.onItemClicked(binding.getItem());
        }
    }

    protected void bindData(NotificationItemBinding binding, AppModel data) {
        binding.setItem(data);
        Context context = binding.getRoot().getContext();
        binding.tvAppName.setText(data.getName());
        binding.imgSwitchTag.setImageResource(data.isSelected() ? R.drawable.setting_on : R.drawable.setting_off);
        try {
            // The tag holds the package last loaded into this view; when a recycled view is bound
            // again to the same package, no new load is started.
            if (!ObjectsCompat.equals(binding.imgIcon.getTag(R.id.app_icon_id), data.getPackageName())) {
                // An uninstalled package makes getApplicationInfo throw NameNotFoundException; the
                // catch logs it, shows the default icon and clears the tag.
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(data.getPackageName(),
                        PackageManager.GET_META_DATA);
                Glide.with(context)
                        .load(appInfo)
                        .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                        .into(binding.imgIcon);
                binding.imgIcon.setTag(R.id.app_icon_id, data.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Glide.with(context).clear(binding.imgIcon);
            binding.imgIcon.setImageResource(android.R.drawable.sym_def_app_icon);
            // Clearing the tag makes the next bind of this view try the lookup again instead of
            // keeping the default icon.
            binding.imgIcon.setTag(R.id.app_icon_id, null);
        }
    }

    @NonNull
    @Override
    protected NotificationItemBinding createBinding(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    protected boolean isSameItem(AppModel oldData, AppModel newData) {
        return isContentChanged((AppModel) oldData, (AppModel) newData);
    }

    @Override
    protected boolean hasSameContent(AppModel oldData, AppModel newData) {
        return isSamePackage((AppModel) oldData, (AppModel) newData);
    }

    protected void bindItem(ViewDataBinding binding, Object item) {
        // Casts without checking, so item must be an AppModel and binding a
        // NotificationItemBinding.
        bindData((NotificationItemBinding) binding, (AppModel) item);
    }
}
