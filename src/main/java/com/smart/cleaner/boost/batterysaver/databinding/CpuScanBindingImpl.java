/*
 * Binds the CPU scan layout so that one clickable view forwards taps to an
 * OnOptimizeBtnClickListener. The constructor locates views with mapBindings and creates a single
 * BindingClickListener with source id 1. It then calls invalidateAll, which schedules
 * executeBindings to attach that listener to headerText. setCallback, called directly or through
 * setVariable with id 2, only stores the callback and raises a dirty bit, because onClick reads
 * mCallback at tap time. So replacing or clearing the callback takes effect without re-attaching
 * anything. mDirtyFlags is the state shared by the setters and executeBindings, and they access it
 * under synchronized(this).
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class CpuScanBindingImpl extends FragmentScanCpuBinding implements com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ly_header, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_temp, 5);
        sViewsWithIds.put(R.id.tv_temp_unit, 6);
        sViewsWithIds.put(R.id.tv_temp_note, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CpuScanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: indices 0 to 8, where 8 is the highest slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CpuScanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (android.support.v7.widget.Toolbar) bindings[3]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[5]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[7]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[6]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[4]
        );
        // Clears the tag that mapBindings used to find this view, which leaves the view's tag free
        // for other code.
        this.headerText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root, so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 1);
        // Must come after mCallback1 is created, because the bind it schedules attaches mCallback1
        // to headerText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, the listener-wiring bit, and overwrites any 0x1 bit.
            // executeBindings never tests 0x1, so nothing is lost by overwriting it.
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
        // 2 is the same property id that setCallback passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable was not used.
        if (2 == variableId) {
            setCallback((com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuScanFragment.OnOptimizeBtnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuScanFragment.OnOptimizeBtnClickListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Sets bit 0x1, which executeBindings does not act on. The rebind it requests changes no
        // view, since the click path reads mCallback directly.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuScanFragment.OnOptimizeBtnClickListener callback = mCallback;


        // This bit is true only after construction or invalidateAll. So the listener is attached
        // once, not again on each callback change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerText.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // callback bound data
        com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuScanFragment.OnOptimizeBtnClickListener callback = mCallback;
        // callback is not null
        if (callback != null) {
            // sourceId is ignored because mCallback1 with id 1 is the only listener. A null
            // callback makes the tap do nothing.
            callback.onOptimizeBtnClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (localFieldCount is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
