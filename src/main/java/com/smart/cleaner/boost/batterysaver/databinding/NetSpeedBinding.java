/*
 * Concrete binding for a network-speed item. It maps the view tree into five slots, passes the
 * icon, a background view and two speed texts to its parent, and keeps slot 0 as its root layout.
 * It accepts one variable, id 3, which setItem stores in the parent's item field; no fields are
 * observed. A dirty-flag word guarded by this object's lock is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class NetSpeedBinding extends ItemToolsFunctionNetworkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the casts below: slot 1 (ly_bg) is passed as a plain View, and
        // slot 2 (img_icon) is passed as the first argument, an ImageView.
        sViewsWithIds.put(R.id.ly_bg, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tv_rx_speed, 3);
        sViewsWithIds.put(R.id.tv_tx_speed, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NetSpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NetSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets bit 0x2 rather than 0x1; any nonzero value makes
                // hasPendingBindings return true.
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
        // Any id other than 3 leaves the binding unchanged and returns false, so a caller can tell
        // an unknown variable from one that was set.
        if (3 == variableId) {
            setItem((com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem Item) {
        // Only stores the item; this method sets no dirty bit and requests no rebind.
        this.item = Item;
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
