/*
 * Implements the memory scan binding so that the boost button forwards taps to the current
 * BoostClickListener. Construction maps fourteen view slots with mapBindings and hands them to the
 * base constructor in its parameter order. It then creates one BindingClickListener with source id
 * 1 and calls invalidateAll, so the next executeBindings attaches that listener to boostButton.
 * setListener, also reached through setVariable with id 2, only stores the listener and sets a
 * dirty bit, because onClick reads mListener when the tap happens. The setters and executeBindings
 * access mDirtyFlags under synchronized(this).
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class MemoryScanBindingImpl extends MemoryScanBinding implements com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ly_header, 4);
        sViewsWithIds.put(R.id.tv_sum_memory, 5);
        sViewsWithIds.put(R.id.tv_sum_memory_note, 6);
        sViewsWithIds.put(R.id.tv_sum_memory_unit, 7);
        sViewsWithIds.put(R.id.gradient_bar, 8);
        sViewsWithIds.put(R.id.ly_running_app_num, 9);
        sViewsWithIds.put(R.id.tv_apps_num, 10);
        sViewsWithIds.put(R.id.ly_notification_toggle, 11);
        sViewsWithIds.put(R.id.img_tag, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MemoryScanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, where 13 (recycler_view) is the highest slot given in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MemoryScanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order; for
        // example, bindings[8] becomes dividerView and bindings[13] becomes appList. Any edit here
        // must follow the base parameter list.
        super(bindingComponent, root, 0
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[1]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.support.v7.widget.RecyclerView) bindings[13]
                , (android.support.v7.widget.Toolbar) bindings[2]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[10]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[5]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[6]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[7]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3]
        );
        // Clears the tag that mapBindings relied on to find boostButton.
        this.boostButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 1);
        // Must follow the creation of mCallback1, which the scheduled bind attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit that makes executeBindings attach the click listener. The assignment
            // also drops any pending 0x1 bit.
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
        // Id 2 is the same property id that setListener notifies. Other ids return false.
        if (2 == variableId) {
            setListener((com.smart.cleaner.boost.batterysaver.booster.ui.memory.MemoryScanFragment.BoostClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.memory.MemoryScanFragment.BoostClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 2 that the listener changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs in the meantime
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.memory.MemoryScanFragment.BoostClickListener listener = mListener;


        // Only bit 0x2 attaches the listener, so this happens once per invalidateAll, not on each
        // setListener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.boostButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // callback bound data
        com.smart.cleaner.boost.batterysaver.booster.ui.memory.MemoryScanFragment.BoostClickListener listener = mListener;
        // callback is not null
        if (listener != null) {
            // Taps before any setListener, or after setting null, do nothing. sourceId is unused
            // because there is only one listener.
            listener.onBoostBtnClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because localFieldCount is 0, so there are no observed fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
