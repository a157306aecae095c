/*
 * Abstract binding for dialog_gamebox_tutorial that exposes six views as final fields: two step
 * layouts, the ViewAnimator holding them, the next and confirm controls and the check box. Outside
 * code reaches the views through these fields after getting an instance from an inflate or bind
 * overload. Every overload routes to DataBindingUtil with R.layout.dialog_gamebox_tutorial, and
 * the ones without a component use the default component. The constructor stores each view exactly
 * as given, so the subclass's casts must match the layout's view types.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.smart.cleaner.boost.batterysaver.R;

/**
 * Holds the two tutorial steps of dialog_gamebox_tutorial in a ViewAnimator, their buttons and the
 * shortcut check box. It declares no variables.
 */
public abstract class GameBoxTutorialBinding extends ViewDataBinding {
    /**
     * The next control is typed as a LinearLayout, so any click handling is attached to the whole
     * container rather than to a button widget.
     */
    @NonNull
    public final LinearLayout nextButton;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final LinearLayout step1Layout;
    @NonNull
    public final LinearLayout step2Layout;
    /**
     * A ViewAnimator shows one child at a time, so moving between the two step layouts means
     * changing which child it displays.
     */
    @NonNull
    public final ViewAnimator pager;

    protected GameBoxTutorialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout nextButton
            , AppCompatCheckBox checkBox
            , TextView confirmButton
            , LinearLayout step1Layout
            , LinearLayout step2Layout
            , ViewAnimator pager
    ) {
        // The base class is set up before the final fields are assigned. Each field is written
        // once and never changes afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.checkBox = checkBox;
        this.confirmButton = confirmButton;
        this.step1Layout = step1Layout;
        this.step2Layout = step2Layout;
        this.pager = pager;
    }

    @NonNull
    public static GameBoxTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that never set one get the same binding behaviour
        // as DataBindingUtil's other defaults.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameBoxTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GameBoxTutorialBinding>inflate(inflater, R.layout.dialog_gamebox_tutorial, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameBoxTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameBoxTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false yields a detached root that the caller must add to a window or
        // parent itself.
        return DataBindingUtil.<GameBoxTutorialBinding>inflate(inflater, R.layout.dialog_gamebox_tutorial, null, false, bindingComponent);
    }

    public static GameBoxTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameBoxTutorialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from dialog_gamebox_tutorial, since the layout
        // id selects the binding class.
        return (GameBoxTutorialBinding)bind(bindingComponent, view, R.layout.dialog_gamebox_tutorial);
    }
}
