/*
 * Declares the typed view handles and the presenter slot for the similar-photo layout, plus static
 * factories that create an instance or attach one to an existing view. Each inflate overload fills
 * in DataBindingUtil's default component when none is given. It then passes
 * R.layout.fragment_similar_photo to DataBindingUtil, which returns the concrete subclass that
 * implements setPresenter. Subclasses pass the four views to the constructor and keep presenter
 * current.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.SimilarPhotoFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

abstract public class SimilarPhotoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final AVLoadingIndicatorView indicator;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Click-handler target that stays null until setPresenter stores one; getPresenter returns
     * whatever was last stored.
     */
    @Bindable
    protected SimilarPhotoFragment.SimilarActionListener presenter;

    protected SimilarPhotoFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomTextView titleView, AVLoadingIndicatorView indicator, LinearLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.indicator = indicator;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations must store the presenter in the field above and request a rebind.
     */
    abstract public void setPresenter(@Nullable SimilarPhotoFragment.SimilarActionListener presenter);

    @Nullable
    public SimilarPhotoFragment.SimilarActionListener getPresenter() {
        return presenter;
    }

    @NonNull
    public static SimilarPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil resolves this layout id to a subclass of this
        // type.
        return (SimilarPhotoFragmentBinding) DataBindingUtil.<SimilarPhotoFragmentBinding>inflate(inflater, R.layout.fragment_similar_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SimilarPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is supplied, so the inflated root gets no layout parameters from a container
        // and is not attached; the caller adds it to a view tree.
        return (SimilarPhotoFragmentBinding) DataBindingUtil.<SimilarPhotoFragmentBinding>inflate(inflater, R.layout.fragment_similar_photo, null, false, bindingComponent);
    }

    public static SimilarPhotoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SimilarPhotoFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from fragment_similar_photo rather than inflating a new
        // one.
        return (SimilarPhotoFragmentBinding) bind(bindingComponent, view, R.layout.fragment_similar_photo);
    }
}
