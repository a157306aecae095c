/*
 * Gives typed access to three views of the fragment_scanning layout: a scanning ImageView, a
 * description text and a plain View. It has no bindable variables. The inflate overloads create
 * the view tree, and bindView wraps a tree that already exists. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class ScanningBinding extends ViewDataBinding {

    @NonNull
    public final ImageView scanningImage;
    @NonNull
    public final CustomTextView descText;
    @NonNull
    public final View scanView;

    /**
     * Takes the views in the order the subclass passes them and stores each in a final field. The
     * base keeps the component, the root and the count of observed fields.
     */
    protected ScanningBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView scanningImage
            , CustomTextView descText
            , View scanView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scanningImage = scanningImage;
        this.descText = descText;
        this.scanView = scanView;
    }

    @NonNull
    public static ScanningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing fragment_scanning decides which binding class is returned. A root given with
        // attachToRoot false only supplies layout parameters to the new view.
        return (ScanningBinding) android.databinding.DataBindingUtil.<ScanningBinding>inflate(inflater, R.layout.fragment_scanning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScanningBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used, so the caller must attach the returned root itself.
        return (ScanningBinding) android.databinding.DataBindingUtil.<ScanningBinding>inflate(inflater, R.layout.fragment_scanning, null, false, bindingComponent);
    }

    public static ScanningBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScanningBinding bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view tree inflated elsewhere. The layout id tells bind which binding to build.
        return (ScanningBinding) bind(bindingComponent, view, R.layout.fragment_scanning);
    }
}
