/*
 * Implements the APK info dialog binding by mapping ten views, keeping four click listeners for
 * two layouts and two text views, and routing each click through onActionClick to the current
 * apkInfo. mDirtyFlags, guarded by synchronized(this), records what must be rebound. Bit 0x2 is a
 * full invalidate, which attaches the click listeners; bit 0x1 marks that apkInfo was replaced.
 * The click path reads apkInfo when the click happens, so replacing it needs no view update. A
 * null apkInfo makes clicks do nothing.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.BackupApkInfoDialog;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public class ApkInfoDialogBindingImpl extends ApkInfoDialogBinding implements com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener.ClickHandler {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to slots 5 to 9 of the bindings array. Slots 0 to 4 are views
        // without such entries, which mapBindings locates on its own and the constructor below
        // takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_apk_path, 8);
        sViewsWithIds.put(R.id.tv_install, 9);
    }

    @NonNull
    private final LinearLayout actionLayout1;
    @NonNull
    private final LinearLayout actionLayout2;
    @NonNull
    private final CustomTextView actionText1;
    @NonNull
    private final CustomTextView actionText2;
    @Nullable
    private final android.view.View.OnClickListener detailsListener;
    @Nullable
    private final android.view.View.OnClickListener installListener;
    @Nullable
    private final android.view.View.OnClickListener deleteListener;
    @Nullable
    private final android.view.View.OnClickListener shareListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll immediately narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ApkInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, one slot per view, and the private constructor casts
        // each slot to its expected widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ApkInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[6]
        );
        // Slot 0 is the root LinearLayout. Each mapped view's tag is reset to null once the view
        // has been taken.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionLayout1 = (LinearLayout) bindings[1];
        this.actionLayout1.setTag(null);
        this.actionLayout2 = (LinearLayout) bindings[2];
        this.actionLayout2.setTag(null);
        this.actionText1 = (CustomTextView) bindings[3];
        this.actionText1.setTag(null);
        this.actionText2 = (CustomTextView) bindings[4];
        this.actionText2.setTag(null);
        setRootTag(root);
        // The second argument is the id that onActionClick switches on. Here 3 leads to
        // onCloseClick, 4 to onReplaceClick, 1 to onConfirmClick and 2 to onOpenPathClick.
        this.detailsListener = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 3);
        this.installListener = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 4);
        this.deleteListener = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 1);
        this.shareListener = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 2);
        // Must come after the listeners are created, because the first executeBindings attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped. That is fine because the
            // full pass covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it is a full invalidate or a replaced
            // apkInfo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the same id setApkInfo notifies, is accepted. Other ids return
        // false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setApkInfo((BackupApkInfoDialog.BackupClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApkInfo(@Nullable BackupApkInfoDialog.BackupClickListener apkInfo) {
        this.apkInfo = apkInfo;
        synchronized (this) {
            // Set under the lock so the bit cannot be lost between executeBindings reading and
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 2 are notified before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags as one step. Changes arriving during binding set new bits,
        // which cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.BackupApkInfoDialog.BackupClickListener apkInfo = this.apkInfo;


        // Listeners are attached only on a full invalidate. A pass with only 0x1 set changes no
        // views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionLayout1.setOnClickListener(this.deleteListener);
            this.actionLayout2.setOnClickListener(this.shareListener);
            this.actionText1.setOnClickListener(this.detailsListener);
            this.actionText2.setOnClickListener(this.installListener);
        }
    }

    // callback impls
    @Override
    public final void onActionClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BackupApkInfoDialog.BackupClickListener apkInfo = this.apkInfo;
        // apkInfo != null
        boolean apkInfoJavaLangObjectNull = false;

        // apkInfo was copied into a local, so the null check and the call use the same reference
        // even if setApkInfo runs at the same time. Ids without a case are ignored.
        switch (sourceId) {
            case 0x1: {



                // apkInfo != null
                apkInfoJavaLangObjectNull = (apkInfo) != (null);
                if (apkInfoJavaLangObjectNull) {



                    apkInfo.onConfirmClick();
                }
                break;
            }
            case 0x2: {




                // apkInfo != null
                apkInfoJavaLangObjectNull = (apkInfo) != (null);
                if (apkInfoJavaLangObjectNull) {



                    apkInfo.onOpenPathClick();
                }
                break;
            }
            case 0x3: {




                // apkInfo != null
                apkInfoJavaLangObjectNull = (apkInfo) != (null);
                if (apkInfoJavaLangObjectNull) {



                    apkInfo.onCloseClick();
                }
                break;
            }
            case 0x4: {




                // apkInfo != null
                apkInfoJavaLangObjectNull = (apkInfo) != (null);
                if (apkInfoJavaLangObjectNull) {



                    apkInfo.onReplaceClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

}
