/*
 * Gives typed access to the dialog_upgrade_info views and holds the
 * UpgradeInfoDialog.DialogActionListener that receives its button actions. The subclass stores
 * that listener through setInfo and sends clicks on the upgrade and close buttons to it. The other
 * fields are image and layout views for display. The static inflate and bindView factories pass
 * the layout id to DataBindingUtil, which builds the subclass. The view fields are final and set
 * once, while the listener can change at any time.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.UpgradeInfoDialog;

public abstract class UpgradeInfoDialogBinding extends ViewDataBinding {
    @Bindable
	protected	UpgradeInfoDialog.DialogActionListener		mInfo;
    @NonNull
    public final	ImageView 	bottomBackground;
    @NonNull
    public final	ImageView 	topBackground;
    @NonNull
    public final	Button 	upgradeButton;
    @NonNull
    public final	ImageView 	closeButton;
    @NonNull
    public final	ImageView 	titleImage;
    @NonNull
    public final	LinearLayout 	firstTextLayout;
    @NonNull
    public final	LinearLayout 	secondTextLayout;
    @NonNull
    public final	RelativeLayout 	topLayout;
    /**
     * The subclass passes views in this parameter order, which differs from their slot order in
     * its bindings array.
     */
    protected UpgradeInfoDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView bottomBackground
        , ImageView topBackground
        , Button upgradeButton
        , ImageView closeButton
        , ImageView titleImage
        , LinearLayout firstTextLayout
        , LinearLayout secondTextLayout
        , RelativeLayout topLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBackground = bottomBackground;
        this.topBackground = topBackground;
        this.upgradeButton = upgradeButton;
        this.closeButton = closeButton;
        this.titleImage = titleImage;
        this.firstTextLayout = firstTextLayout;
        this.secondTextLayout = secondTextLayout;
        this.topLayout = topLayout;
    }
    //getters and abstract setter
    @Nullable
    public UpgradeInfoDialog.DialogActionListener getInfo() {
        return mInfo;
    }
    /**
     * Implementations store the listener, set a dirty bit and request a rebind.
     */
    public abstract void setInfo(@Nullable UpgradeInfoDialog.DialogActionListener info);
    @NonNull
    public static UpgradeInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default DataBindingComponent. With attachToParent false, parent only
        // supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpgradeInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_upgrade_info and returns the binding registered for that
        // layout, typed as this class.
        return DataBindingUtil.<UpgradeInfoDialogBinding>inflate(inflater, R.layout.dialog_upgrade_info, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static UpgradeInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpgradeInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is detached and gets no container layout
        // parameters.
        return DataBindingUtil.<UpgradeInfoDialogBinding>inflate(inflater, R.layout.dialog_upgrade_info, null, false, bindingComponent);
    }
    public static UpgradeInfoDialogBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static UpgradeInfoDialogBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing dialog_upgrade_info hierarchy instead of inflating a new one.
        return (UpgradeInfoDialogBinding)bind(bindingComponent, view, R.layout.dialog_upgrade_info);
    }
}
