/*
 * Declares typed handles for six views of the storage-capacity layout and a bindable presenter of
 * type StorageCapacityFragment.CleanClickListener, plus static factories. The inflate and bind
 * overloads all end in DataBindingUtil with R.layout.fragment_storage_capacity, substituting the
 * default component when none is given, and cast the result to this type. A subclass supplies the
 * views through the constructor and implements setPresenter.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.StorageCapacityFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;
import com.smart.cleaner.boost.batterysaver.booster.view.RatioImageView;

abstract public class StorageCapacityFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RatioImageView rocketImage;
    @NonNull
    public final LinearLayout ramDistLayout;
    @NonNull
    public final CustomTextView memoryInfoView;
    @NonNull
    public final CustomTextView memoryProgressView;
    @NonNull
    public final CustomTextView storageInfoView;
    @NonNull
    public final CustomTextView storageProgressView;
    /**
     * Receiver for the memory and storage clean clicks. It is null until setPresenter stores one,
     * and getPresenter returns it as is.
     */
    @Bindable
    protected StorageCapacityFragment.CleanClickListener presenter;

    /**
     * Views must arrive in this parameter order; each is kept in the same-named final field.
     */
    protected StorageCapacityFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RatioImageView rocketImage, LinearLayout ramDistLayout, CustomTextView memoryInfoView, CustomTextView memoryProgressView, CustomTextView storageInfoView, CustomTextView storageProgressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rocketImage = rocketImage;
        this.ramDistLayout = ramDistLayout;
        this.memoryInfoView = memoryInfoView;
        this.memoryProgressView = memoryProgressView;
        this.storageInfoView = storageInfoView;
        this.storageProgressView = storageProgressView;
    }

    /**
     * Implementations store the presenter and schedule a rebind.
     */
    abstract public void setPresenter(@Nullable StorageCapacityFragment.CleanClickListener presenter);

    @Nullable
    public StorageCapacityFragment.CleanClickListener getPresenter() {
        return presenter;
    }

    @NonNull
    public static StorageCapacityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StorageCapacityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout id to a subclass of this type.
        return (StorageCapacityFragmentBinding) DataBindingUtil.<StorageCapacityFragmentBinding>inflate(inflater, R.layout.fragment_storage_capacity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StorageCapacityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StorageCapacityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the root is returned detached for the caller to place.
        return (StorageCapacityFragmentBinding) DataBindingUtil.<StorageCapacityFragmentBinding>inflate(inflater, R.layout.fragment_storage_capacity, null, false, bindingComponent);
    }

    public static StorageCapacityFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StorageCapacityFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to an already inflated fragment_storage_capacity view rather than creating one.
        return (StorageCapacityFragmentBinding) bind(bindingComponent, view, R.layout.fragment_storage_capacity);
    }
}
