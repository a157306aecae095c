/*
 * Concrete binding for a rate dialog layout. It maps sixteen views with ids, plus the root, into a
 * 17-slot array and hands them to its parent's constructor, keeping slot 0 as a relative-layout
 * root. It binds no variables and observes no fields. Its only state is a dirty-flag word:
 * invalidateAll sets it to 0x1 and requests a rebind, and executeBindings clears it, both under
 * this object's lock.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class RateDialogBinding extends RateDialogBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // In this table the slot indexes run from 1 to 16 and do not follow the parent's parameter
        // order; the constructor below reorders them.
        sViewsWithIds.put(R.id.rate_first, 1);
        sViewsWithIds.put(R.id.rate_title, 2);
        sViewsWithIds.put(R.id.rate_result, 3);
        sViewsWithIds.put(R.id.rate_dialog_star_layout, 4);
        sViewsWithIds.put(R.id.rate_dialog_star_1, 5);
        sViewsWithIds.put(R.id.rate_dialog_star_2, 6);
        sViewsWithIds.put(R.id.rate_dialog_star_3, 7);
        sViewsWithIds.put(R.id.rate_dialog_star_4, 8);
        sViewsWithIds.put(R.id.rate_dialog_star_5, 9);
        sViewsWithIds.put(R.id.other_actions, 10);
        sViewsWithIds.put(R.id.feedback_cancel, 11);
        sViewsWithIds.put(R.id.feedback_ok, 12);
        sViewsWithIds.put(R.id.rate_to_store, 13);
        sViewsWithIds.put(R.id.five_cancel, 14);
        sViewsWithIds.put(R.id.five_ok, 15);
        sViewsWithIds.put(R.id.rate_close, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument is slot 11 (feedback_cancel), the second is slot 12 (feedback_ok), and the five
        // star slots 5 to 9 sit together in the middle. If an id's slot changes above, the
        // matching cast here must move too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and stores nothing.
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
