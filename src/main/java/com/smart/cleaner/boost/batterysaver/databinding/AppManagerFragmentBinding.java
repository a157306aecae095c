/*
 * Gives typed access to the views of the fragment_app_manager layout, among them a search field, a
 * loading indicator, an empty-state layout, the app list and a sort spinner. It holds one bindable
 * AppManagerFragment.AppActionListener, and a subclass supplies setHandler. The static inflate and
 * bindView factories pass the layout id to DataBindingUtil, so callers get a ready binding without
 * looking up view ids. The view fields are final and set once in the constructor.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppManagerFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class AppManagerFragmentBinding extends ViewDataBinding {
    @Bindable
	protected	AppManagerFragment.AppActionListener		handler;
    @NonNull
    public final	CustomTextView 	titleText;
    @NonNull
    public final	CustomTextView 	subtitleText;
    @NonNull
    public final	EditText 	searchInput;
    @NonNull
    public final	AVLoadingIndicatorView 	loadingIndicator;
    @NonNull
    public final	LinearLayout 	emptyLayout;
    @NonNull
    public final	FrameLayout 	contentLayout;
    @NonNull
    public final	RecyclerView 	appList;
    @NonNull
    public final	AppCompatSpinner 	sortSpinner;
    /**
     * The subclass passes each view already cast. The argument order must match this parameter
     * list, not the views' order in the layout.
     */
    protected AppManagerFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomTextView titleText
        , CustomTextView subtitleText
        , EditText searchInput
        , AVLoadingIndicatorView loadingIndicator
        , LinearLayout emptyLayout
        , FrameLayout contentLayout
        , RecyclerView appList
        , AppCompatSpinner sortSpinner
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchInput = searchInput;
        this.loadingIndicator = loadingIndicator;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.appList = appList;
        this.sortSpinner = sortSpinner;
    }
    //getters and abstract setter
    @Nullable
    public AppManagerFragment.AppActionListener getHandler() {
        return handler;
    }
    /**
     * Subclasses decide how the listener is stored and when views are rebound.
     */
    public abstract void setHandler(@Nullable AppManagerFragment.AppActionListener handler);
    @NonNull
    public static AppManagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default DataBindingComponent. When attachToParent is false, parent is
        // used only for the root's layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppManagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_app_manager and returns the binding class registered
        // for that layout, typed as this class.
        return DataBindingUtil.<AppManagerFragmentBinding>inflate(inflater, R.layout.fragment_app_manager, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static AppManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppManagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root gets no container layout parameters until it is added to a
        // container.
        return DataBindingUtil.<AppManagerFragmentBinding>inflate(inflater, R.layout.fragment_app_manager, null, false, bindingComponent);
    }
    public static AppManagerFragmentBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppManagerFragmentBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing fragment_app_manager hierarchy instead of inflating a new one, using
        // the given component.
        return (AppManagerFragmentBinding)bind(bindingComponent, view, R.layout.fragment_app_manager);
    }
}
