/*
 * Concrete binding for item_installed_app_info. The id table maps four child views to slots 1 to 4
 * of the array that mapBindings fills, and slot 0 holds the root RelativeLayout. The constructor
 * passes the children to the superclass. mDirtyFlags, guarded by synchronized(this), records
 * pending work: invalidateAll sets 0x2 and requests a rebind, and executeBindings only takes and
 * clears the flags. setItem stores the AppModel without setting any flag, so the item never drives
 * a view update through this class.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;

public class ItemInstalledAppInfoBindingImpl extends ItemInstalledAppInfoBinding {

    /**
     * Set to null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values 1 to 4 are slots in the bindings array; slot 0 is kept for the root, which
        // the constructor reads directly.
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.img_tag, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemInstalledAppInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root plus the four mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemInstalledAppInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding for later
        // bind() lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every final field is assigned, so any rebind it triggers sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so the all-ones starting value becomes 0x2 once construction
            // ends.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only while bits remain from invalidateAll; setItem never adds
            // one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts variable id 1 only; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setItem((AppModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AppModel Item) {
        // Stores the reference and nothing more: no dirty bit, no property notification and no
        // rebind request.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false because there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock shared with invalidateAll; no view is written
        // after that.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
