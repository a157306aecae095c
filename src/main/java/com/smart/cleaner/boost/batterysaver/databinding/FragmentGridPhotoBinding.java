/*
 * Declares the views of the fragment_grid_photo layout and one bindable variable, a
 * GridPhotoFragment.GridActionListener, together with static factories that inflate or attach to
 * that layout. FragmentGridPhotoImpl supplies the views and implements setListener, which stores
 * the listener, marks it dirty and notifies property observers. That class's click handling then
 * reads mListener through this field. getListener returns the value last set, which is null until
 * setListener is called.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentGridPhotoBinding extends ViewDataBinding {
    /**
     * Filled from tagged slots 1 and 2 in FragmentGridPhotoImpl. imageView is given the click
     * listener with id 1 (onSelectAllClick in handleClick), and textView the one with id 2
     * (onDeleteClick).
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CustomTextView textView;
    /**
     * loadingIndicator, checkAllLayout and recyclerView come from the id-mapped slots 6, 4 and 5.
     * actionLayout is tagged slot 3 and carries the click listener with id 3 (onCleanClick).
     */
    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;
    @NonNull
    public final RelativeLayout checkAllLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RecyclerView recyclerView;
    protected FragmentGridPhotoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , CustomTextView textView
        , AVLoadingIndicatorView loadingIndicator
        , RelativeLayout checkAllLayout
        , LinearLayout actionLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.loadingIndicator = loadingIndicator;
        this.checkAllLayout = checkAllLayout;
        this.actionLayout = actionLayout;
        this.recyclerView = recyclerView;
    }
    @Bindable
    protected com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.GridPhotoFragment.GridActionListener mListener;
    @Nullable
    public com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.GridPhotoFragment.GridActionListener getListener() {
        return mListener;
    }
    /**
     * Implementations must store the listener in mListener, because getListener and the click
     * handling in FragmentGridPhotoImpl read that field.
     */
    public abstract void setListener(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.GridPhotoFragment.GridActionListener listener);
    @NonNull
    public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added under root; a null root with false
        // yields a detached tree, as the two-argument overload below produces.
        return (FragmentGridPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_grid_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentGridPhotoBinding)DataBindingUtil.<FragmentGridPhotoBinding>inflate(inflater, R.layout.fragment_grid_photo, null, false, bindingComponent);
    }
    public static FragmentGridPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGridPhotoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_grid_photo layout; the cast expects
        // its binding to be of this type.
        return (FragmentGridPhotoBinding)bind(bindingComponent, view, R.layout.fragment_grid_photo);
    }
}
