/*
 * Binds one network-app row. The public constructor lets mapBindings walk the root view and fill a
 * six-slot array: slot 0 is the root layout and slots 1 to 5 come from the view ids in the static
 * table. The private constructor then passes those views to the parent in the parent's parameter
 * order. The dirty flag word is the only mutable state: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. The CacheItem variable is
 * stored, but executeBindings never reads it.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.CacheItem;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public class ItemNetworkAppBindingImpl extends ItemNetworkAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the bindings array; e.g. img_icon lands in bindings[1],
        // which the private constructor casts to ImageView, so changing a number here means
        // changing the matching cast.
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_rx_speed, 3);
        sViewsWithIds.put(R.id.tv_tx_speed, 4);
        sViewsWithIds.put(R.id.button_stop, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Touched only inside synchronized(this); the constructor's invalidateAll replaces the -1
     * start value with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemNetworkAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private ItemNetworkAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched for changes, so onFieldChange never
        // receives anything.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[5]
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the marker tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((CacheItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CacheItem Item) {
        // Only stores the reference; unlike ItemToolsFunctionBindingImpl.setItem, no dirty bit is
        // set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a concurrent invalidateAll either lands
            // before the swap and is consumed here, or lands after it and leaves a fresh pending
            // flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
