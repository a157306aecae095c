/*
 * Binds the dialog_upgrade_info views and routes clicks on the close and upgrade buttons to the
 * current DialogActionListener. The constructor finds nine views through mapBindings, makes one
 * BindingClickListener per button keyed by a source id, and invalidates. executeBindings then
 * attaches the listeners on the bit 0x2 pass. _internalCallbackOnClick reads mInfo when a click
 * arrives, so setInfo can swap or clear the listener without touching the views. mDirtyFlags is
 * guarded by synchronized(this) and uses 0x1 for a listener change and 0x2 for a full
 * invalidation.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.UpgradeInfoDialog;

public class UpgradeInfoDialogBindingImpl extends UpgradeInfoDialogBinding implements BindingClickListener.ClickHandler  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 (the root, the close button and the upgrade button) are not listed because
        // mapBindings finds them by their tags. The six ids fill slots 3 to 8.
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.bg_bottom, 5);
        sViewsWithIds.put(R.id.img_title, 6);
        sViewsWithIds.put(R.id.text_first, 7);
        sViewsWithIds.put(R.id.text_second, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener upgradeClickListener;

    public UpgradeInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: three tagged views plus six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UpgradeInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's order: bottom background 5, top background 4, upgrade 2,
        // close 1, title 6, text layouts 7 and 8, top layout 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The tags on both buttons and the root were only needed to find those views, so they are
        // cleared.
        this.upgradeButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new BindingClickListener(this, 1);
        upgradeClickListener = new BindingClickListener(this, 2);
        // Overwrites the initial all-ones flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the binding id of the dialog listener variable
        if (2 == variableId) {
            setInfo((com.smart.cleaner.boost.batterysaver.booster.ui.main.UpgradeInfoDialog.DialogActionListener) variable);
        }
        else {
            // Ids other than 2 return false, so a caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.main.UpgradeInfoDialog.DialogActionListener Info) {
        this.mInfo = Info;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so a new listener reuses the click listeners
            // already attached.
            mDirtyFlags |= 0x1L;
        }
        // This is the same id 2 that setVariable accepts, so observers of that property hear about
        // the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so bits set by a concurrent setInfo are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.main.UpgradeInfoDialog.DialogActionListener info = mInfo;
        // Example: after construction the flags are 0x2, so both listeners attach. A later setInfo
        // alone gives 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.upgradeButton.setOnClickListener(upgradeClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // localize the listener for thread safety
                UpgradeInfoDialog.DialogActionListener info = mInfo;
                if (info != null) {
                    info.onCloseClicked();
                }
                break;
            }
            case 2: {
                UpgradeInfoDialog.DialogActionListener info = mInfo;
                // As in the close case, a click with no listener is dropped.
                if (info != null) {
                    info.onUpgradeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
