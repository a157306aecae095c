/*
 * Concrete binding for item_back_up_apk that finds the row's views and stores a PackageStatsModel.
 * The constructor has mapBindings walk the root into a six-slot array, with sViewsWithIds fixing
 * each id'd view's slot. It passes slots 1 to 5 to the parent and keeps slot 0 as the root layout.
 * Pending work sits in mDirtyFlags under synchronized(this): invalidateAll sets it to 0x2 and
 * requests a rebind, hasPendingBindings reports any bit, and executeBindings takes and clears
 * them. setVariable sends variable id 1 to setItem.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class BackUpApkBindingImpl extends BackUpApkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot each id'd view takes in the bindings array; slot 0 is the root, so five ids fill
        // slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.img_tag, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BackUpApkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BackUpApkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence onFieldChange returns false. Slots follow
        // sViewsWithIds rather than parameter order: 1 icon, 5 tag, 2 name, 3 description, 4 size.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending bind so executeBindings runs on the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing any earlier bits with a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false to tell the caller this layout lacks that
        // variable.
        if (1 == variableId) {
            // A non-PackageStatsModel object for id 1 throws ClassCastException; null is allowed.
            setItem((com.smart.cleaner.boost.batterysaver.booster.model.PackageStatsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.smart.cleaner.boost.batterysaver.booster.model.PackageStatsModel item) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.item = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock leaves any bits set later by another thread for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
