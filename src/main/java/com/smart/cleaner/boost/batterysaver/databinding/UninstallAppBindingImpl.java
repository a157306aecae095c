/*
 * Concrete binding for fragment_uninstall_app that finds the dialog's views, keeps an
 * ActionListener and routes two clicks to it. The constructor has mapBindings fill an eight-slot
 * array, passes five id'd views to the parent and keeps the root plus two untagged text views,
 * slots 1 and 2, as the clickable buttons. Each button gets a BindingClickListener carrying this
 * binding and a source id; handleClick switches on that id and calls onCancelClicked or
 * onCleanClicked on the listener read at click time. mDirtyFlags, guarded by synchronized(this),
 * tracks work: bit 0x1 means a new listener, and bit 0x2 means a full rebind, the only bit that
 * attaches the click listeners.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class UninstallAppBindingImpl extends UninstallAppBinding implements com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots for the id'd views; slots 1 and 2 have no id entry and hold the two button text
        // views.
        sViewsWithIds.put(R.id.ly_dialog, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.ly_buttons, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView mboundView1;
    @NonNull
    private final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public UninstallAppBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: root, the two button views and five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UninstallAppBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange returns false. Slots follow
        // sViewsWithIds: 4 icon, 7 buttons layout, 3 dialog layout, 6 description, 5 title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[6]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These tags are cleared once the views are mapped, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 1);
        // Source ids 1 and 2 are the values handleClick switches on: 1 for mboundView1, 2 for
        // mboundView2. Both callbacks must exist before invalidateAll, because the first bind
        // attaches them.
        mCallback2 = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing any pending 0x1 with a full rebind that covers
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including a lone listener bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the listener; this layout has no other variable, so every other id
        // returns false.
        if (2 == variableId) {
            // A non-ActionListener object throws ClassCastException; null is allowed and turns
            // both clicks into no-ops.
            setListener((com.smart.cleaner.boost.batterysaver.booster.ui.main.UninstallAppTipFragment.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.main.UninstallAppTipFragment.ActionListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Listener bit from the flag mapping below; executeBindings acts on 0x2 alone, so this
            // bit changes no view, since clicks read the field live.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 as setVariable, so property-change callbacks registered on this
        // binding hear of the new listener.
        notifyPropertyChanged(2);
        // Schedules a pass of executeBindings, which here clears the flags.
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
            // Copying and clearing under one lock keeps bits set later by another thread for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.main.UninstallAppTipFragment.ActionListener listener = this.listener;

        // Only a full rebind reattaches the click listeners; a new listener needs no reattachment,
        // since each callback looks up this.listener when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    /**
     * Runs for each button click. Example: a tap on mboundView2 comes in with sourceId 2 and calls
     * onCleanClicked; an id other than 1 or 2 does nothing.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
        case 1 : {
            // listener != null
            boolean listenerJavaLangObjectNull = false;
            // listener
            com.smart.cleaner.boost.batterysaver.booster.ui.main.UninstallAppTipFragment.ActionListener listener = this.listener;

            // Read at click time rather than at bind time, so a listener set after binding still
            // gets the click, and a null listener makes the tap a no-op.
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {




                listener.onCancelClicked();
            }
            break;
        }
        case 2 : {
            // listener != null
            boolean listenerJavaLangObjectNull = false;
            // listener
            com.smart.cleaner.boost.batterysaver.booster.ui.main.UninstallAppTipFragment.ActionListener listener = this.listener;

            // Same null check as case 1; a missing listener drops the clean tap without error.
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {




                listener.onCleanClicked();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
