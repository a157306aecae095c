/*
 * Concrete binding for item_installed_apk, and the only view it fills from the item is tvDate. The
 * id table puts four views in slots 2 to 5 of the mapBindings array. The root RelativeLayout is in
 * slot 0 and tvDate in slot 1; tvDate is not in the table, and its tag is cleared like the root's.
 * setItem stores the item, sets dirty bit 0x1, notifies property 1 and requests a rebind.
 * executeBindings then takes the flags under the lock and, when bit 0x1 or 0x2 is set, formats the
 * item's install time into tvDate.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.util.DateUtils;

public class ItemInstalledApkBindingImpl extends ItemInstalledApkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Set to null because this layout maps no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are array indexes; 0 and 1 are left out because the constructor reads the root
        // and tvDate from those slots directly.
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.img_tag, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemInstalledApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root, tvDate, and the four views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemInstalledApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[1]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvDate has its tag cleared alongside the root, because it is the one child that
        // executeBindings writes to.
        this.tvDate.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind formats the date even before any
        // item has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit; executeBindings tests it together with the
            // item bit through the mask 0x3.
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
        // Variable id 1 maps to the item; for any other id the method returns false and changes
        // nothing.
        if (1 == variableId) {
            setItem((AppModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AppModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 records an item change; it is OR-ed in so that a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is the same id that setVariable accepts, so observers of the item property
        // hear about the change before the rebind runs.
        notifyPropertyChanged(1);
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
            // The snapshot is taken and the field reset in one locked step, so a setItem that
            // arrives during the view update re-marks the binding instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDateJavaLangObjectNull = null;
        AppModel item = mItem;

        // 0x3 covers both bits: after setItem alone the flags are 0x1 and after invalidateAll they
        // are 0x2, and each case gives a nonzero AND, so the date is reformatted.
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing item is formatted as time 0
            long itemInstallTime = item != null ? item.getInstallTime() : 0L;
            // The pattern "MMM dd,yyyy" has no space after the comma, and the result is kept in a
            // local so that the write below uses the same value.
            tvDateJavaLangObjectNull = DateUtils.formatDate(itemInstallTime, "MMM dd,yyyy");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through TextViewBindingAdapter.setText instead of calling the view directly,
            // and only runs under the same 0x3 condition that produced the string.
            TextViewBindingAdapter.setText(this.tvDate, tvDateJavaLangObjectNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
