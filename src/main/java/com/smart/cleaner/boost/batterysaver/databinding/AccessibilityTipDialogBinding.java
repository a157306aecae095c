/*
 * Gives typed access to the image and the two text views of the dialog_accessibility_tip layout,
 * and holds a bindable presenter that receives the dialog's actions. Callers get an instance from
 * the static inflate overloads, which inflate that layout through DataBindingUtil, or from bind,
 * which wraps a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. A subclass must implement setPresenter so that a new
 * presenter schedules a rebind, while getPresenter just returns the stored field.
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
import android.widget.ImageView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.AccessibilityTipDialog;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class AccessibilityTipDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final CustomTextView description;
    @NonNull
    public final CustomTextView title;
    @Bindable
    protected AccessibilityTipDialog.TipActionListener presenter;

    /**
     * The subclass locates the views and passes them in; localFieldCount goes to ViewDataBinding,
     * which uses it to size its tracking of observable fields.
     */
    protected AccessibilityTipDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView image
        , CustomTextView description
        , CustomTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.description = description;
        this.title = title;
    }
    public abstract void setPresenter(@Nullable AccessibilityTipDialog.TipActionListener presenter);
    @Nullable
    public AccessibilityTipDialog.TipActionListener getPresenter() {
        return presenter;
    }

    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AccessibilityTipDialogBinding)DataBindingUtil.<AccessibilityTipDialogBinding>inflate(inflater, R.layout.dialog_accessibility_tip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root view has no layout
        // params from a container yet.
        return (AccessibilityTipDialogBinding)DataBindingUtil.<AccessibilityTipDialogBinding>inflate(inflater, R.layout.dialog_accessibility_tip, null, false, bindingComponent);
    }
    public static AccessibilityTipDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccessibilityTipDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated dialog_accessibility_tip layout, because the
        // binding is resolved against that layout id.
        return (AccessibilityTipDialogBinding)bind(bindingComponent, view, R.layout.dialog_accessibility_tip);
    }
}
