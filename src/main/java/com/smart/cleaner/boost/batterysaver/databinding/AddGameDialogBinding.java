/*
 * Gives typed access to the title text view and the recycler view of the dialog_add_game layout;
 * it declares no bindable variables. The static inflate overloads inflate that layout through
 * DataBindingUtil and use the default component when none is given. bind wraps a view that is
 * already inflated from the same layout.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class AddGameDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView title;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass locates both views and passes them in; localFieldCount is forwarded to
     * ViewDataBinding for tracking observable fields.
     */
    protected AddGameDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomTextView title
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AddGameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddGameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // provides layout params.
        return (AddGameDialogBinding)DataBindingUtil.<AddGameDialogBinding>inflate(inflater, R.layout.dialog_add_game, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddGameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return (AddGameDialogBinding)DataBindingUtil.<AddGameDialogBinding>inflate(inflater, R.layout.dialog_add_game, null, false, bindingComponent);
    }
    public static AddGameDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddGameDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated dialog_add_game layout, because the binding is
        // resolved against that layout id.
        return (AddGameDialogBinding)bind(bindingComponent, view, R.layout.dialog_add_game);
    }
}
