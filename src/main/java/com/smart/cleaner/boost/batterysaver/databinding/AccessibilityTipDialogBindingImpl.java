/*
 * Wires two text views of the accessibility tip dialog to the presenter's confirm and cancel
 * actions. The constructor maps the layout's views into an indexed array, passes the image and
 * text views to the parent, creates two BindingClickListener instances with ids 1 and 2, and then
 * calls invalidateAll. That sets flag 0x2, so the first executeBindings attaches both listeners. A
 * later setPresenter only sets 0x1, which executeBindings does not act on, because handleClick
 * reads the current presenter at click time. mDirtyFlags is read and written only while holding
 * the lock on this binding.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener;

public class AccessibilityTipDialogBindingImpl extends AccessibilityTipDialogBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: img_img to 3, tv_title to 4, tv_desc to 5.
        // Slots 0 to 2 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_img, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView mboundView1;
    @NonNull
    private final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mConfirmCallback;
    @Nullable
    private final android.view.View.OnClickListener mCancelCallback;

    public AccessibilityTipDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessibilityTipDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount because no observable fields are tracked, which matches
        // onFieldChange always returning false. Slot 5 (tv_desc) becomes description and slot 4
        // (tv_title) becomes title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[5]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified this view while the views were being mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mConfirmCallback = new BindingClickListener(this, 1);
        mCancelCallback = new BindingClickListener(this, 2);
        // Must come after the listeners are created, since the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone triggers the listener binding, and no step in
                // executeBindings needs 0x1.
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
        // Id 2 is the presenter variable, the same id passed to notifyPropertyChanged. Any other
        // id returns false, which tells the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setPresenter((com.smart.cleaner.boost.batterysaver.booster.ui.common.AccessibilityTipDialog.TipActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.common.AccessibilityTipDialog.TipActionListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Marks the presenter as changed; executeBindings clears this bit without acting on
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Runs after the field is stored, so observers that react to the notification read the new
        // presenter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under a single lock, so a flag set while bindings
            // run is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.common.AccessibilityTipDialog.TipActionListener presenter = this.presenter;
        // Attaches listeners only on a 0x2 pass. After construction the flags are 0x2 and both
        // listeners are set; after a later setPresenter the flags are 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mConfirmCallback);
            this.mboundView2.setOnClickListener(mCancelCallback);
        }
    }

    // Forwards a click on a bound view to the presenter by callback id
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // The presenter is read when the click happens, so a presenter set after binding takes
        // effect without a rebind. A null presenter or an unknown id does nothing.
        switch (sourceId) {
            case 1: {
                com.smart.cleaner.boost.batterysaver.booster.ui.common.AccessibilityTipDialog.TipActionListener presenter = this.presenter;
                if (presenter != null) {
                    presenter.onConfirm();
                }
                break;
            }
            case 2: {
                com.smart.cleaner.boost.batterysaver.booster.ui.common.AccessibilityTipDialog.TipActionListener presenter = this.presenter;
                if (presenter != null) {
                    presenter.onCancel();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag: 0x1 presenter changed, 0x2 click listeners need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
