/*
 * Concrete binding for item_app_notification_info that finds the row's views and stores a
 * NotificationItem. The constructor asks mapBindings to fill a five-slot array from the root, with
 * sViewsWithIds placing each id'd view, then passes slots 1 to 4 to the parent and keeps slot 0 as
 * the root layout. mDirtyFlags, guarded by synchronized(this), holds the pending work:
 * invalidateAll sets it to 0x2 and requests a rebind, hasPendingBindings checks for any bit, and
 * executeBindings takes and clears the bits. setVariable routes variable id 1 to setItem.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class AppNotificationInfoBindingImpl extends AppNotificationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot each id'd view takes in the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.img_postTime, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AppNotificationInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: root plus four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppNotificationInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange returns false. Slots are not in
        // parameter order: 1 icon, 2 post time, 4 description, 3 title, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[4]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending bind so executeBindings runs on the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping any earlier bits in favour of a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false so callers can try another binding.
        if (1 == variableId) {
            // A non-NotificationItem object for id 1 throws ClassCastException; null is allowed.
            setItem((com.smart.cleaner.boost.batterysaver.booster.model.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.smart.cleaner.boost.batterysaver.booster.model.NotificationItem item) {
        // Stores the reference only; no bit is set and no rebind is requested.
        this.item = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so bits set by another thread afterwards wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
