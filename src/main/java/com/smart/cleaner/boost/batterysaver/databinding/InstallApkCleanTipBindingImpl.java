/*
 * Wires the install clean tip layout's checkbox and two text views to the handler supplied through
 * setHandler. The constructor finds views through mapBindings, creates three callback objects
 * numbered 1, 2 and 3, and then calls invalidateAll, whose flag bit 0x2 makes the next
 * executeBindings attach those callbacks. Events come back through onCheckedChanged and
 * handleClick, which read mHandler at that moment, so replacing the handler needs no rewiring.
 * Dirty flags, guarded by the instance lock, decide whether executeBindings has work to do.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class InstallApkCleanTipBindingImpl extends InstallApkCleanTipBinding implements com.smart.cleaner.boost.batterysaver.generated.callback.OnCheckedChangeCallback.Listener, com.smart.cleaner.boost.batterysaver.generated.callback.OnClickCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Lists the seven views reached only by id, in slots 4 to 10; slots 0 to 3 (the root
        // FrameLayout, the checkbox and the two bound text views) do not appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_dialog, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ly_desc, 7);
        sViewsWithIds.put(R.id.img_apk_icon, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.ly_buttons, 10);
    }
    @NonNull
    private final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView mboundView2;
    @NonNull
    private final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mCallback2 and mCallback3 become the click listeners of mboundView2 and mboundView3, and
     * mCallback1 becomes the checkbox listener; the constructor creates each one once, and each
     * forwards back into this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setHandler reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (2 == variableId) {
            setHandler((com.smart.cleaner.boost.batterysaver.booster.ui.main.InstallApkCleanTipFragment.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.main.InstallApkCleanTipFragment.ActionListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Sets only bit 0x1, while executeBindings acts on bit 0x2, so a new handler triggers
            // no view update; it still takes effect because the callbacks read mHandler at event
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.main.InstallApkCleanTipFragment.ActionListener handler = mHandler;

        // Listeners are attached only after a full invalidation. The constructor's invalidateAll
        // leaves 0x2, so the first pass wires all three, while a later setHandler leaves only 0x1
        // and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // A null inverse listener means the checked state is not written back to any variable;
            // only mCallback1 hears the change.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback1, (InverseBindingListener) null);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onCheckedChanged(int arg0, android.widget.CompoundButton arg1, boolean onBoolean){
        // The int argument is not read, since this layout has a single checked-change callback;
        // when no handler is set the change is ignored.
        com.smart.cleaner.boost.batterysaver.booster.ui.main.InstallApkCleanTipFragment.ActionListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onCheckedChanged(arg1, onBoolean);
        }
    }

    @Override
    public final void handleClick(int flag, android.view.View arg1){
        com.smart.cleaner.boost.batterysaver.booster.ui.main.InstallApkCleanTipFragment.ActionListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Case 2 pairs with mCallback2, created with 2 and attached to mboundView2, and leads to
        // onDismiss. Case 3 pairs with mCallback3 on mboundView3 and leads to onClean. Any other
        // flag, or a null handler, does nothing.
        switch(flag){
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDismiss();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClean();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InstallApkCleanTipBindingImpl(@Nullable
    android.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // 11 slots: the seven ids in sViewsWithIds at slots 4 to 10, plus slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }

    private InstallApkCleanTipBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, so slot 1 (the checkbox)
        // goes first and slot 6 last; a slot cast to the wrong type throws during construction.
        super(bindingComponent, root, 0, (android.support.v7.widget.AppCompatCheckBox) bindings[1], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[4], (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[9], (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[6]);
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.smart.cleaner.boost.batterysaver.generated.callback.OnCheckedChangeCallback(this, 1);
        // The numbers 3 and 2 must match the cases in handleClick, or clicks on that view fall
        // through without reaching the handler.
        mCallback3 = new com.smart.cleaner.boost.batterysaver.generated.callback.OnClickCallback(this, 3);
        mCallback2 = new com.smart.cleaner.boost.batterysaver.generated.callback.OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 is the bit that makes
            // executeBindings attach the listeners.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // local field count of 0.
        return false;
    }
}
