/*
 * Declares the typed view references and the handler slot for the fragment_install_apk_clean
 * layout, along with the static entry points that produce them. Each inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and the shorter forms supply the default component
 * or no parent. bind wraps a view that is already inflated. The concrete subclass fills the final
 * view fields through the protected constructor and implements setHandler; its callbacks read
 * mHandler when an event arrives.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.InstallApkCleanTipFragment;

public abstract class InstallApkCleanTipBinding extends ViewDataBinding {

    /**
     * Holds the listener that checkbox changes and clicks are forwarded to; while it is null the
     * implementation drops those events.
     */
    @Bindable
    protected InstallApkCleanTipFragment.ActionListener mHandler;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final android.widget.ImageView imgApkIcon;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.LinearLayout lyButtons;
    @NonNull
    public final android.widget.LinearLayout lyDesc;
    @NonNull
    public final android.widget.LinearLayout lyDialog;
    @NonNull
    public final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvDesc;
    @NonNull
    public final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvTitle;

    /**
     * Each view is stored once into a final field, so the references stay fixed for the binding's
     * lifetime; localFieldCount tells the base class how many observable fields to track, and
     * InstallApkCleanTipBindingImpl passes 0.
     */
    protected InstallApkCleanTipBinding(android.databinding.DataBindingComponent bindingComponent,
                                        android.view.View root, int localFieldCount,
                                        android.support.v7.widget.AppCompatCheckBox checkBox,
                                        android.widget.ImageView imgApkIcon,
                                        android.widget.ImageView imgIcon,
                                        android.widget.LinearLayout lyButtons,
                                        android.widget.LinearLayout lyDesc,
                                        android.widget.LinearLayout lyDialog,
                                        com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvDesc,
                                        com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.imgApkIcon = imgApkIcon;
        this.imgIcon = imgIcon;
        this.lyButtons = lyButtons;
        this.lyDesc = lyDesc;
        this.lyDialog = lyDialog;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public InstallApkCleanTipFragment.ActionListener getHandler() {
        return mHandler;
    }

    /**
     * Abstract so the implementation can also set its dirty flag, raise a property change and
     * request a rebind when the handler is replaced.
     */
    public abstract void setHandler(@Nullable InstallApkCleanTipFragment.ActionListener handler);

    @NonNull
    public static InstallApkCleanTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstallApkCleanTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // When attachToRoot is true the new views are added to root; when false, root only
        // supplies layout parameters for the inflated root.
        return DataBindingUtil.<InstallApkCleanTipBinding>inflate(inflater, R.layout.fragment_install_apk_clean, root, attachToRoot, component);
    }

    @NonNull
    public static InstallApkCleanTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstallApkCleanTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Passes a null parent and false, so the returned root has no parent, and the caller must
        // add it to a container.
        return DataBindingUtil.<InstallApkCleanTipBinding>inflate(inflater, R.layout.fragment_install_apk_clean, null, false, component);
    }

    public static InstallApkCleanTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InstallApkCleanTipBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Casts the result of the base class bind, which resolves the binding registered for this
        // layout id; the cast holds only for a view inflated from fragment_install_apk_clean.
        return (InstallApkCleanTipBinding) bind(component, view, R.layout.fragment_install_apk_clean);
    }
}
