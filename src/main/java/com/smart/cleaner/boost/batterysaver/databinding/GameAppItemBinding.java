/*
 * Abstract binding for item_game_app that exposes the icon and name views as final fields for
 * outside code to fill. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_game_app. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view that was already inflated from
 * that layout, instead of inflating a new one.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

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

/**
 * Holds the icon and name of one game box tile. It declares no variables.
 */
public abstract class GameAppItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;

    protected GameAppItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView nameView
    ) {
        // The base class must be built first. The two view fields are final and assigned once
        // here, so they stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }

    @NonNull
    public static GameAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GameAppItemBinding>inflate(inflater, R.layout.item_game_app, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the new view is neither attached nor given layout parameters from
        // a parent.
        return DataBindingUtil.<GameAppItemBinding>inflate(inflater, R.layout.item_game_app, null, false, bindingComponent);
    }

    public static GameAppItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameAppItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view coming from item_game_app, because the layout id decides
        // which binding class the base method creates.
        return (GameAppItemBinding)bind(bindingComponent, view, R.layout.item_game_app);
    }
}
