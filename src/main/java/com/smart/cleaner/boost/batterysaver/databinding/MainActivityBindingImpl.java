/*
 * Builds the activity_main binding from an existing root view. The public constructor asks the
 * library to collect the views into a three-slot array, and the private one casts each slot into
 * the base fields. The binding has no variables or observed fields, so a binding pass only copies
 * and clears mDirtyFlags under the object's lock. Those flags therefore show only whether a pass
 * is still pending.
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
 * Binds activity_main. The root DrawerLayout is slot 0 and the two toolbar buttons follow. No
 * variables.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array: btn_gift lands in slot 1 and becomes
        // giftButton, btn_remove_ad lands in slot 2, and slot 0 holds the root.
        sViewsWithIds.put(R.id.btn_gift, 1);
        sViewsWithIds.put(R.id.btn_remove_ad, 2);
    }

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root in slot 0 plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[1]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // setRootTag ties this binding to the root view so the library can find it again from that
        // view.
        setRootTag(root);
        // The field starts with every bit set; this call lowers it to 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it; requestRebind asks for that pass.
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
