/*
 * Concrete binding for item_icon_ad. A static table maps four view ids to slots 1 to 4 of the
 * array that mapBindings fills, and slot 0 holds the root FrameLayout. The constructor passes
 * those views to the superclass. The pending-work state is the mDirtyFlags bit set, always read
 * and written under synchronized(this): invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings takes a snapshot of the flags and clears them without writing to any view.
 * setItem only stores the item, so a change of item sets no flag and triggers no rebind here.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem;

public class ItemIconAdBindingImpl extends ItemIconAdBinding {

    /**
     * Set to null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array; index 0 is missing
        // because the constructor reads the root from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_view, 1);
        sViewsWithIds.put(R.id.ly_recommend, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemIconAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root at 0 plus the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemIconAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are registered, which fits with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (com.smart.cleaner.boost.batterysaver.booster.view.AnimatedImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (com.vellaria.ad.view.NativeView) bindings[1]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[4]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, and setRootTag then links the root view to this binding, which is
        // how a later bind() call on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every final field has been assigned, so a rebind never sees views that
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, so the initial all-ones value
            // becomes 0x2 after construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flags;
            // setItem does not change the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (3 == variableId) {
            setItem((FunctionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FunctionItem Item) {
        // Only stores the reference: no dirty bit, no notifyPropertyChanged and no requestRebind,
        // so getItem sees the new value but no view is updated.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so nothing can ever ask for a rebind through this
        // path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock as invalidateAll, so an invalidation
        // that races with this method leaves its bits set for the next pass; no view is written
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
