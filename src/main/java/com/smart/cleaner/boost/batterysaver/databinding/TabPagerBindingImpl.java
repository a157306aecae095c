/*
 * Builds a screen binding from a root view. It passes a toolbar, a title text, a tab layout, a
 * view pager and a NativeView to the ActivityCleanPhotoBinding constructor and keeps the root
 * LinearLayout privately. The library fills a six-slot array, which the private constructor casts
 * slot by slot before invalidateAll schedules the first pass. With no variables or observed
 * fields, that pass only clears the dirty flags under the object's lock.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

/**
 * Binds activity_clean_photo. It declares no variables, so a pass only clears the flags.
 */
public class TabPagerBindingImpl extends ActivityCleanPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        // Each id's number is its slot, from tool_bar in 1 to native_view in 5, with the root in
        // slot 0, giving the size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.native_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go out as 5, 3, 1, 2, 4, which lines up with the base constructor's parameters
        // rather than the layout order. For example, the NativeView from slot 5 is the first
        // argument.
        super(bindingComponent, root, 0
            , (com.vellaria.ad.view.NativeView) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        // The cast requires the screen's top view to be a LinearLayout; any other type throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists, so the id and value are ignored and true is returned for any input.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
