/*
 * Builds a row binding from a root view. It hands two images and a custom text view to the
 * ItemRunningAppBinding constructor and keeps the root RelativeLayout privately. Unlike the other
 * bindings in this package, it accepts one variable: setVariable routes id 1 to setItem, which
 * stores the value in the base type's item field. Nothing sets a dirty flag for that field or
 * reads it during a pass, so a pass only copies and clears mDirtyFlags under the object's lock.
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
 * Binds item_cpu_running_app, the CPU screen's running app row, to the item_running_app binding type.
 * The item is only stored; the adapter fills the views.
 */
public class RunningAppItemBindingImpl extends ItemRunningAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        // img_icon is slot 1, tv_app_name slot 2 and img_tag slot 3, with the root in slot 0, so
        // mapBindings is told 4.
        sViewsWithIds.put(R.id.img_tag, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RunningAppItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RunningAppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go out as 1, 3, 2, so the two images come first and the name text from slot 2
        // comes last, matching the base constructor's parameter types.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 where the other bindings use 0x1; any nonzero value counts as pending,
                // and setItem never changes the flags.
                mDirtyFlags = 0x2L;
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
        // Id 1 goes to setItem through a cast that throws ClassCastException when the value is not
        // an AppItem; a null passes the cast and is stored. Any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setItem((com.smart.cleaner.boost.batterysaver.booster.model.AppItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.smart.cleaner.boost.batterysaver.booster.model.AppItem item) {
        // Stores the value only. The adapter fills the views itself.
        this.item = item;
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
