/*
 * Gives typed access to the views of the dialog_notification_clean_confirm layout: a header, a
 * check box, and cancel and confirm buttons. It declares no bindable variables, so callers set
 * listeners and state on these views directly. The inflate and bindView factories pass the layout
 * id to DataBindingUtil, which builds the subclass that finds the views. Every field is final and
 * set once in the constructor.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class NotificationCleanConfirmBinding extends ViewDataBinding {
    @NonNull
    public final	CustomTextView 	cancelButton;
    @NonNull
    public final	CustomTextView 	confirmButton;
    @NonNull
    public final	AppCompatCheckBox 		checkBox;
    @NonNull
    public final	CustomTextView 	headerText;
    /**
     * The subclass reads these views out of its bindings array by slot and passes them in this
     * parameter order.
     */
    protected NotificationCleanConfirmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomTextView cancelButton
        , CustomTextView confirmButton
        , AppCompatCheckBox checkBox
        , CustomTextView headerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.headerText = headerText;
    }
    @NonNull
    public static NotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent. With attachToParent true, the root is added to
        // parent as part of inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the dialog layout and returns the binding registered for it,
        // typed as this class.
        return DataBindingUtil.<NotificationCleanConfirmBinding>inflate(inflater, R.layout.dialog_notification_clean_confirm, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static NotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root is inflated detached.
        return DataBindingUtil.<NotificationCleanConfirmBinding>inflate(inflater, R.layout.dialog_notification_clean_confirm, null, false, bindingComponent);
    }
    public static NotificationCleanConfirmBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationCleanConfirmBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout rather than creating a new hierarchy.
        return (NotificationCleanConfirmBinding)bind(bindingComponent, view, R.layout.dialog_notification_clean_confirm);
    }
}
