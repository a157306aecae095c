/*
 * Gives typed access to five views of the activity_pswd_activity layout: a frame, a logo image, a
 * pattern lock view and two custom text views. The inflate overloads build the views from that
 * layout, and bind wraps views already inflated from it. Every path goes through the data binding
 * library, which returns the concrete binding. The overloads that take no component use the
 * library's default one. The constructor sets each field once, so the references stay fixed for as
 * long as the binding lives.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;
import com.takwolf.android.lock9.Lock9View;

/**
 * Holds the lock screen views. rootLayout is the container_pin frame that receives the number pad,
 * not the root of the layout. It declares no variables.
 */
public abstract class PasswordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Lock9View lock9View;
    @NonNull
    public final CustomTextView tipText;
    @NonNull
    public final CustomTextView titleText;

    /**
     * Subclasses must pass the views in this order. tipText and titleText share a type, so
     * swapping them still compiles but puts each text in the other's field.
     */
    protected PasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rootLayout
            , ImageView logoImage
            , Lock9View lock9View
            , CustomTextView tipText
            , CustomTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.lock9View = lock9View;
        this.tipText = tipText;
        this.titleText = titleText;
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot true adds the new views to root as they are inflated.
        return DataBindingUtil.<PasswordBinding>inflate(inflater, R.layout.activity_pswd_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the caller must add getRoot() to a window or parent
        // itself.
        return DataBindingUtil.<PasswordBinding>inflate(inflater, R.layout.activity_pswd_activity, null, false, bindingComponent);
    }

    public static PasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library returning a binding of this layout's type for the view.
        return (PasswordBinding)bind(bindingComponent, view, R.layout.activity_pswd_activity);
    }
}
