/*
 * Abstract binding for item_game_edit that exposes icon, name and tag image views and holds one
 * AppModel variable. The subclass decides what setModel does. getModel returns whatever was last
 * stored in the protected field. The static inflate and bind overloads all use
 * R.layout.item_game_edit and fall back to DataBindingUtil.getDefaultComponent() when no component
 * is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;

/**
 * Holds the icon, name and check mark of one game edit row, and the AppModel bound to it.
 */
public abstract class GameEditItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView tagView;
    @Bindable
    protected AppModel model;

    protected GameEditItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView nameView
            , ImageView tagView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.tagView = tagView;
    }

    /**
     * Abstract so that the concrete binding supplies the setter. Its setVariable sends variable id
     * 1 here.
     */
    public abstract void setModel(@Nullable AppModel model);

    @Nullable
    public AppModel getModel() {
        // Returns null until setModel has been called with a value.
        return model;
    }

    @NonNull
    public static GameEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new row is added to root or only takes its layout
        // parameters.
        return DataBindingUtil.<GameEditItemBinding>inflate(inflater, R.layout.item_game_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated with no parent, so no parent layout parameters are applied to it.
        return DataBindingUtil.<GameEditItemBinding>inflate(inflater, R.layout.item_game_edit, null, false, bindingComponent);
    }

    public static GameEditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameEditItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from item_game_edit.
        return (GameEditItemBinding)bind(bindingComponent, view, R.layout.item_game_edit);
    }
}
