/*
 * Concrete binding for item_main_function, and the only view it fills from the item is the title.
 * The id table puts ly_bg and img_icon in slots 2 and 3 of the mapBindings array, the root
 * LinearLayout is in slot 0, and tvTitle is in slot 1 with its tag cleared. setItem stores the
 * item, sets dirty bit 0x1, notifies property 3 and requests a rebind. executeBindings then takes
 * the flags under the lock and, when bit 0x1 or 0x2 is set, passes the item's titleRes to
 * tvTitle.setText.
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

public class ItemMainFunctionBindingImpl extends ItemMainFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Set to null because this layout maps no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed because the constructor reads the root and tvTitle from
        // them directly.
        sViewsWithIds.put(R.id.ly_bg, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemMainFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root, tvTitle, ly_bg and img_icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMainFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvTitle's tag is cleared with the root's because it is the child that executeBindings
        // writes to.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, so the first rebind can already set the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full invalidation; the mask 0x3 in executeBindings treats it like an
            // item change.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the item, and it matches the id passed to notifyPropertyChanged below;
        // any other id returns false.
        if (3 == variableId) {
            setItem((FunctionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FunctionItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR-ing keeps a pending 0x2, so a full invalidation is not lost when an item arrives
            // before the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen in one locked step, so a setItem during the view
            // update sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvTitleAndroidStringI = 0;
        FunctionItem item = mItem;

        // Either bit triggers the update: after setItem the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.titleRes
                tvTitleAndroidStringI = item.titleRes;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Calls the int overload directly on the view, only when the same 0x3 condition holds.
            this.tvTitle.setText(tvTitleAndroidStringI);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
