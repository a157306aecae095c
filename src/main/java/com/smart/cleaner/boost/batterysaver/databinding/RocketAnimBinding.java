/*
 * Concrete binding for a rocket animation view. It fills an 8-slot array from the view tree,
 * passes slots 1 to 7 to its parent's seven view fields, and keeps slot 0 as its relative-layout
 * root. No variables are bound and no fields are observed, so the only state is a dirty-flag word,
 * set by invalidateAll and cleared by executeBindings under this object's lock.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class RocketAnimBinding extends BoostOptimizeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Several slots share a type, so this table and the constructor casts must agree:
        // img_rocket is slot 7 and becomes rocketImage, while the two fire images are slots 5 and
        // 6.
        sViewsWithIds.put(R.id.ly_container, 1);
        sViewsWithIds.put(R.id.ly_down1, 2);
        sViewsWithIds.put(R.id.ly_down2, 3);
        sViewsWithIds.put(R.id.rocket, 4);
        sViewsWithIds.put(R.id.img_rocket_big_fire, 5);
        sViewsWithIds.put(R.id.img_rocket_small_fire, 6);
        sViewsWithIds.put(R.id.img_rocket, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RocketAnimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RocketAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent's parameters, not slot order: slots 7, 5, 6, 1, 2, 3,
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // flag to 0.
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
        // Reports every id as set and stores nothing.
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
