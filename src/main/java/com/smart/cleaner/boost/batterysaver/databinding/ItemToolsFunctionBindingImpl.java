/*
 * Concrete binding for item_tools_function, and the only class in this set whose executeBindings
 * writes to views. mapBindings fills twelve slots: 0 is the root, slots 1 and 2 hold the
 * description and title texts, and slots 3 to 11 come from the id table. setItem stores the
 * FunctionItem, sets dirty bit 0x1, notifies property 3 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock. If bit 0x1 or the invalidate-all bit 0x2 is set,
 * it fills both texts from the item's resource ids.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public class ItemToolsFunctionBindingImpl extends ItemToolsFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Starts at 3 because slots 1 and 2 belong to descText and titleText, which this table
        // does not list; e.g. tv_rx goes to slot 11 and is passed as the parent's tvRx.
        sViewsWithIds.put(R.id.ly_icon, 3);
        sViewsWithIds.put(R.id.ly_bg, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.img_ad_icon, 6);
        sViewsWithIds.put(R.id.notification_tip, 7);
        sViewsWithIds.put(R.id.img_arrow, 8);
        sViewsWithIds.put(R.id.tv_net, 9);
        sViewsWithIds.put(R.id.tv_tx, 10);
        sViewsWithIds.put(R.id.tv_rx, 11);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemToolsFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    private ItemToolsFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (View) bindings[4]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[7]
                , (CustomTextView) bindings[2]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[11]
                , (CustomTextView) bindings[1]
                , (TextView) bindings[10]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the marker tags that mapBindings used to place these two views, which are the
        // ones executeBindings writes to.
        this.titleText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the invalidate-all bit; setItem uses 0x1, so the 0x3 mask in executeBindings
            // covers both.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 matches the id passed to notifyPropertyChanged in setItem; any other id returns false.
        if (3 == variableId) {
            setItem((FunctionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FunctionItem Item) {
        this.item = Item;
        synchronized(this) {
            // Set under the lock so executeBindings cannot swap the flags to 0 in the middle of
            // the update.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that item changed before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDescResInt = 0;
        int itemTitleRes = 0;
        // Local copy so a concurrent setItem cannot change the item between the two field reads
        // below.
        com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem item = this.item;

        // Example: right after the constructor the flags are 2, and 2 & 3 is nonzero, so the texts
        // are set; a null item leaves both ids at 0, and those zeros are still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemDescResInt = item.descRes;
                    itemTitleRes = item.titleRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText(int) treats each value as a string resource id.
            this.descText.setText(itemDescResInt);
            this.titleText.setText(itemTitleRes);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
