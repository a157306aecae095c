/*
 * Gives typed access to the views of the fragment_apk_files layout and holds the
 * AppFilesFragment.ActionListener that its buttons call. The static inflate and bindView factories
 * pass the layout id to DataBindingUtil, which returns the concrete subclass. That subclass
 * implements setHandler and wires the click listeners. The view fields are final and set once in
 * the constructor, so they stay fixed for the binding's life, while the handler can be replaced or
 * cleared at any time.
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
import android.widget.ImageView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppFilesFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class ApkFilesFragmentBinding extends ViewDataBinding {
    @Bindable
	protected	AppFilesFragment.ActionListener		mHandler;
    @NonNull
    public final	ImageView 	primaryButton;
    @NonNull
    public final	CustomTextView 	secondaryButton;
    @NonNull
    public final	ImageView 	iconImage;
    @NonNull
    public final	RecyclerView 	fileList;
    @NonNull
    public final	CustomTextView 	sizeText;
    /**
     * The subclass has already looked up and cast each view, and localFieldCount goes straight to
     * the base class.
     */
    protected ApkFilesFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView primaryButton
        , CustomTextView secondaryButton
        , ImageView iconImage
        , RecyclerView fileList
        , CustomTextView sizeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.fileList = fileList;
        this.sizeText = sizeText;
    }
    //getters and abstract setter
    @Nullable
    public AppFilesFragment.ActionListener getHandler() {
        return mHandler;
    }
    /**
     * Implementations store the listener and schedule a rebind. Passing null stops the actions but
     * leaves the view click listeners attached.
     */
    public abstract void setHandler(@Nullable AppFilesFragment.ActionListener handler);
    @NonNull
    public static ApkFilesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent. With attachToParent false, parent only supplies
        // layout parameters for the root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApkFilesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ApkFilesFragmentBinding>inflate(inflater, R.layout.fragment_apk_files, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ApkFilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApkFilesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached anywhere and gets no container
        // layout parameters.
        return DataBindingUtil.<ApkFilesFragmentBinding>inflate(inflater, R.layout.fragment_apk_files, null, false, bindingComponent);
    }
    public static ApkFilesFragmentBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static ApkFilesFragmentBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_apk_files instead of inflating a new
        // hierarchy.
        return (ApkFilesFragmentBinding)bind(bindingComponent, view, R.layout.fragment_apk_files);
    }
}
