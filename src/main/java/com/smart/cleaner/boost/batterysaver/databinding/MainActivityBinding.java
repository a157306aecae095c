/*
 * Gives typed access to three views of the activity_main layout: a drawer layout and two custom
 * text-view buttons. Callers get an instance either from an inflate overload, which builds the
 * views from that layout, or from bind, which wraps views already inflated from it. Every path
 * ends in the data binding library, which returns the concrete binding for the layout. The
 * constructor sets the three final fields once, so they keep pointing at the same views for the
 * binding's life.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

/**
 * Holds the activity_main views the home screen uses: the drawer layout, which is the root, and the
 * gift and remove-ad buttons of the toolbar. It declares no variables.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final CustomTextView giftButton;
    @NonNull
    public final CustomTextView removeAdButton;

    /**
     * Subclasses must pass the views in this order. giftButton and removeAdButton share a type, so
     * swapping them still compiles but puts each button in the other's field.
     */
    protected MainActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , DrawerLayout drawerLayout
            , CustomTextView giftButton
            , CustomTextView removeAdButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.giftButton = giftButton;
        this.removeAdButton = removeAdButton;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated views are added to root as they
        // are created.
        return DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the views come back detached and the caller must add
        // getRoot() to a window or parent itself.
        return DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library returning a binding of this layout's type for the given
        // view.
        return (MainActivityBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
