/*
 * Concrete binding for item_app_memory_info that finds the row's views and stores an AppItem. The
 * constructor has mapBindings walk the root and fill a five-slot array, with sViewsWithIds fixing
 * each id'd view's slot. It then hands slots 1 to 4 to the parent and keeps slot 0 as the root
 * layout. The shared state is mDirtyFlags, always touched under synchronized(this): invalidateAll
 * sets it to 0x2 and requests a rebind, hasPendingBindings reports any set bit, and
 * executeBindings takes and clears the bits.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class AppMemoryInfoBindingImpl extends AppMemoryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot each id'd view takes in the bindings array; slot 0 is the root, so ids fill slots 1
        // to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.img_tag, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AppMemoryInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppMemoryInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which is why onFieldChange returns false. Slots follow
        // sViewsWithIds: 1 icon, 4 tag, 2 name, 3 size.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending bind so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit 0x2.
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
        // Only id 1 is accepted; any other id returns false so the caller knows this layout lacks
        // that variable.
        if (1 == variableId) {
            // A non-AppItem object for id 1 throws ClassCastException; null passes through.
            setItem((com.smart.cleaner.boost.batterysaver.booster.model.AppItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.smart.cleaner.boost.batterysaver.booster.model.AppItem item) {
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
        // Copying and clearing under one lock means flags set by another thread after this point
        // stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
