/*
 * Concrete binding for a battery-optimize view. It maps the inflated tree into slots, passes slots
 * 1 to 4 to the parent's progress bar, icon and two text fields, and keeps slot 0 as the root
 * layout. It binds no variables and observes no fields, so its only state is a dirty-flag word.
 * The constructor ends with invalidateAll, which sets the flag and requests a rebind;
 * executeBindings clears it, and after that hasPendingBindings reports false.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class CircleProgressBinding extends BatteryOptimizeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slot indexes into the array that mapBindings returns;
        // slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.circle_progress_bar, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.txtCurrentNum, 3);
        sViewsWithIds.put(R.id.txtTotalNum, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CircleProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root in slot 0 plus the four id slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CircleProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dinuscxj.progressbar.CircleProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java field initializers run before this point, so invalidateAll here replaces the
        // all-ones initial flag word with 0x1.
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
