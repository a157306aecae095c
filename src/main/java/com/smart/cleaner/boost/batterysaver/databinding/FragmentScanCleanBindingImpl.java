/*
 * Connects the clean-scan layout to its binding. A static id table assigns sixteen views to slots
 * 2 through 17, mapBindings fills an eighteen-slot array from the inflated tree, and the
 * constructor casts each slot into the matching parent field. The clean button, in slot 1, gets a
 * single reusable click listener on the first binding pass, and each press goes to onClick, which
 * calls whatever callback is set at that moment. Dirty flag 0x1 records callback changes and 0x2
 * the listener setup, and only 0x2 leads to any work in executeBindings.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class FragmentScanCleanBindingImpl extends FragmentScanCleanBinding implements com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root and slot 1 to the clean button, which has no entry here, so
        // the table starts at 2.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ly_accessibilty_enable, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_clean_tip_title, 6);
        sViewsWithIds.put(R.id.btn_enable_accessiblity, 7);
        sViewsWithIds.put(R.id.tv_clean_tip_desc, 8);
        sViewsWithIds.put(R.id.ly_notification_toggle, 9);
        sViewsWithIds.put(R.id.img_tag, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.sticky_container, 12);
        sViewsWithIds.put(R.id.ly_header, 13);
        sViewsWithIds.put(R.id.tv_sum_size, 14);
        sViewsWithIds.put(R.id.tv_sum_size_note, 15);
        sViewsWithIds.put(R.id.tv_size_unit, 16);
        sViewsWithIds.put(R.id.gradient_bar, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentScanCleanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots hold the root, the clean button and the sixteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentScanCleanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot. For example, R.id.gradient_bar maps to
        // slot 17 and is passed as a plain View for gradientBar, while R.id.tv_title maps to slot
        // 3 and becomes titleText.
        super(bindingComponent, root, 0
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[1]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[8]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[6]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[16]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[14]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[15]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3]
            );
        // The clean button is found by its tag rather than by its id, so the tag is cleared once
        // the view has been found.
        this.cleanButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to 0x2 so that the next pass attaches the clean button's
                // listener.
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
        // Id 2 goes to setCallback and must carry a CleanButtonListener, or the cast throws. Any
        // other id returns false and stores nothing.
        if (2 == variableId) {
            setCallback((com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanScanFragment.CleanButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanScanFragment.CleanButtonListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // The flag is ORed in so that a pending 0x2 from invalidateAll survives; a plain
            // assignment would drop the listener setup from the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the id that setVariable routes to this setter.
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
            // Copying and clearing the flags under the lock keeps any flags set by a concurrent
            // setCallback for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanScanFragment.CleanButtonListener callback = this.callback;
        // For example, a pass after only setCallback sees 0x1, and 0x1 & 0x2 is 0, so the listener
        // is not set again. The first pass sees 0x2 and sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cleanButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {

        com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanScanFragment.CleanButtonListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // A press does nothing before any callback is set, or after the callback has been set to
        // null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Neither argument to onClick is used, so the same call is made whichever view or id
            // triggered it.
            callback.onCleanBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
        flag mapping end*/
}
