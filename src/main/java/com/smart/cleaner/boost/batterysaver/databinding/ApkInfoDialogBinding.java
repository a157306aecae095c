/*
 * Declares the abstract binding for the R.layout.dialog_backup_apk_info view tree. It holds final
 * references to an icon image and four text views, plus one bindable apkInfo of type
 * BackupApkInfoDialog.BackupClickListener. Callers get instances only through the static inflate
 * and bind factories, which delegate to DataBindingUtil with either a supplied component or the
 * default one. A subclass passes the located views in through the protected constructor and
 * implements setApkInfo.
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
import android.widget.ImageView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.BackupApkInfoDialog;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class ApkInfoDialogBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView apkPathText;

    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CustomTextView installText;

    @Bindable
    protected BackupApkInfoDialog.BackupClickListener apkInfo;

    @NonNull
    public final CustomTextView titleText;

    /**
     * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding,
     * and the view references are never reassigned after this.
     */
    protected ApkInfoDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage
            , CustomTextView apkPathText
            , CustomTextView dateText
            , CustomTextView installText
            , CustomTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.apkPathText = apkPathText;
        this.dateText = dateText;
        this.installText = installText;
        this.titleText = titleText;
    }
    /**
     * Implementations store the listener and request a rebind. Null is allowed.
     */
    public abstract void setApkInfo(@Nullable BackupApkInfoDialog.BackupClickListener apkInfo);

    @Nullable
    public BackupApkInfoDialog.BackupClickListener getApkInfo() {
        return apkInfo;
    }

    /**
     * Convenience overload that passes the default binding component.
     */
    @NonNull
    public static ApkInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApkInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and returns its binding. When attachToRoot is true the inflated tree
        // is added to root; otherwise root only supplies layout parameters.
        return DataBindingUtil.<ApkInfoDialogBinding>inflate(inflater, R.layout.dialog_backup_apk_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ApkInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApkInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to place the returned
        // root view itself.
        return DataBindingUtil.<ApkInfoDialogBinding>inflate(inflater, R.layout.dialog_backup_apk_info, null, false, bindingComponent);
    }

    public static ApkInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ApkInfoDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The cast relies on that view having come from
        // dialog_backup_apk_info.
        return (ApkInfoDialogBinding)bind(bindingComponent, view, R.layout.dialog_backup_apk_info);
    }
}
