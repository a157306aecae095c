/*
 * Gives typed access to the views of the dialog_back_up layout: a title, content and button
 * layouts, a progress bar, and positive, negative, message and status texts. It also holds a
 * bindable listener that receives the dialog's events. Instances come from the static inflate
 * overloads, which inflate that layout through DataBindingUtil, or from bind on a view that is
 * already inflated, with the default component used when none is given. The variable is named
 * listener, so the accessors are setListener, which a subclass must implement to schedule a
 * rebind, and getListener, which returns the field.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.BackupDialogFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class BackUpDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView title;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomTextView positiveText;
    @NonNull
    public final CustomTextView negativeText;
    @NonNull
    public final CustomTextView messageText;
    @NonNull
    public final CustomTextView statusText;
    @Bindable
    protected BackupDialogFragment.BackupDialogListener listener;

    /**
     * The views are assigned by position in this order: title, contentLayout, buttonLayout,
     * progressBar, positiveText, negativeText, messageText, statusText. Several share a type, so
     * passing them in the wrong order compiles but leaves fields pointing at the wrong views.
     */
    protected BackUpDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomTextView title
        , LinearLayout contentLayout
        , LinearLayout buttonLayout
        , ProgressBar progressBar
        , CustomTextView positiveText
        , CustomTextView negativeText
        , CustomTextView messageText
        , CustomTextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.progressBar = progressBar;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.messageText = messageText;
        this.statusText = statusText;
    }
    /**
     * An implementation is expected to store the listener, mark it dirty and request a rebind, so
     * that bound expressions see the new value.
     */
    public abstract void setListener(@Nullable BackupDialogFragment.BackupDialogListener listener);
    @Nullable
    public BackupDialogFragment.BackupDialogListener getListener() {
        return listener;
    }

    @NonNull
    public static BackUpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BackUpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // provides layout params.
        return (BackUpDialogBinding)DataBindingUtil.<BackUpDialogBinding>inflate(inflater, R.layout.dialog_back_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BackUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BackUpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return (BackUpDialogBinding)DataBindingUtil.<BackUpDialogBinding>inflate(inflater, R.layout.dialog_back_up, null, false, bindingComponent);
    }
    public static BackUpDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BackUpDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated dialog_back_up layout, because the binding is
        // resolved against that layout id.
        return (BackUpDialogBinding)bind(bindingComponent, view, R.layout.dialog_back_up);
    }
}
