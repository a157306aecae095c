/*
 * Finds the network status layout's views by id and passes them to NetworkStatusBinding.
 * mapBindings fills seven slots using sViewsWithIds, with slot 0 holding the root LinearLayout,
 * and the private constructor casts each slot into place. No variables or observed fields exist,
 * so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class NetworkStatusBindingImpl extends NetworkStatusBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    /**
     * The ids map to slots 1 to 6, the same indices the private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_wifi_name, 1);
        sViewsWithIds.put(R.id.tv_rx_speed, 2);
        sViewsWithIds.put(R.id.tv_tx_speed, 3);
        sViewsWithIds.put(R.id.native_view, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings return false until invalidateAll runs
        // again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NetworkStatusBindingImpl(@Nullable
    android.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // 7 slots: six ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    private NetworkStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Order follows the superclass parameters rather than slot numbers, so the loading view at
        // slot 5 comes first and tvWifiName at slot 1 comes last.
        super(bindingComponent, root, 0, (com.wang.avi.AVLoadingIndicatorView) bindings[5], (com.vellaria.ad.view.NativeView) bindings[4], (android.support.v7.widget.RecyclerView) bindings[6], (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2], (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3], (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with a single bit, which is enough for
            // hasPendingBindings to report true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
