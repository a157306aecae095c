/*
 * Wires the photo-browser layout to its binding. mapBindings collects the views into six slots,
 * the constructor passes them to the parent, and one click listener is created once and attached
 * to the delete button on the first binding pass. A press reaches onClick, which reads the
 * callback field at that moment, so a callback set later through setVariable or setCallback takes
 * effect without the listener being attached again. Dirty flag 0x1 tracks the callback and 0x2 the
 * one-time listener setup, and executeBindings acts only on 0x2.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class FragmentPhotoBrowserBindingImpl extends FragmentPhotoBrowserBinding implements com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 come from ids. Slot 0 is the root and slot 1 is the delete button, which
        // has no entry in this table and is found by mapBindings in another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.tv_photo_size, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPhotoBrowserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the delete button and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBrowserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        // The delete button is found by its tag rather than by its id, so the tag is cleared once
        // the view has been found.
        this.deleteButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 flag, which is the one executeBindings checks before it
                // attaches the click listener.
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
        // Routes id 2 to setCallback, where a value of another type fails the cast with a
        // ClassCastException. Any other id returns false, which tells the caller this binding does
        // not hold that variable.
        if (2 == variableId) {
            setCallback((com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.PhotoBrowserFragment.DeleteButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.PhotoBrowserFragment.DeleteButtonListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Flag 0x1 on its own makes hasPendingBindings true and triggers a pass, but
            // executeBindings does nothing for it, because onClick reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of id 2, the same id that setVariable routes to this setter,
        // that the value has changed.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a flag set by another thread
            // during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.PhotoBrowserFragment.DeleteButtonListener callback = this.callback;
        // True after the constructor's invalidateAll and after every later invalidateAll. A
        // callback change alone skips it: after only setCallback the flags are 0x1, and 0x1 & 0x2
        // is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.deleteButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {

        com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.PhotoBrowserFragment.DeleteButtonListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // With no callback set, a press is ignored instead of throwing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onDeleteBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
        flag mapping end*/
}
