/*
 * Data binding for the delete-photo dialog. The constructor maps five views from the inflated
 * layout, exposes the recycler and description, and builds two click callbacks. executeBindings
 * attaches them to the two text buttons, and handleClick forwards each click to the listener
 * variable as onCancel or onConfirm. setListener only stores the variable and schedules a rebind,
 * yet a listener set after the first bind still takes effect.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener;

/**
 * Binding for dialog_delete_photo. It has no separate base class: it holds the public views itself
 * and wires the cancel and confirm buttons to the listener.
 */
public class DialogDeletePhotoBinding extends ViewDataBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids land in slots 3 and 4; slots 0 to 2 are the root and two tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView description;
    @Bindable
    protected com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.DeletePhotosDialogFragment.DeleteDialogListener listener;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the view whose clicks call onCancel.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2, the view whose clicks call onConfirm.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public DialogDeletePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: three tagged views plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeletePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never has work.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[3];
        this.description = (TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the layout's binding tags after mapping; setRootTag stores this binding on the
        // root so it can be found from there.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values handleClick switches on: 1 cancels, 2 confirms.
        mCallback2 = new BindingClickListener(this, 2);
        // Sets flag 0x2 so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x2, dropping any pending 0x1, which executeBindings never reads
                // anyway.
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
        // 2 is the id of the listener variable; any other id returns false so the caller knows it
        // was not taken.
        if (2 == variableId) {
            setListener((com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.DeletePhotosDialogFragment.DeleteDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    public com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.DeletePhotosDialogFragment.DeleteDialogListener getListener() {
        return listener;
    }

    public void setListener(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.DeletePhotosDialogFragment.DeleteDialogListener listener) {
        // The field is written first, so a click right after this call already sees the new
        // listener.
        this.listener = listener;
        synchronized(this) {
            // Flag 0x1 marks the change, but executeBindings reacts only to 0x2, so the rebind
            // attaches nothing new.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 on this binding are told the listener changed.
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
        // Reading and clearing under the lock means a flag set during binding waits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once, on the first pass. They read the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // Forwards a click on a bound view to the listener by callback id
    @Override
    public final void handleClick(int sourceId , View view) {
        // A local copy keeps the null check and the call on the same object even if setListener
        // runs in between.
        com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.DeletePhotosDialogFragment.DeleteDialogListener listener = this.listener;
        // With no listener set, clicks do nothing.
        if (listener == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                listener.onCancel();
                break;
            case 2:
                listener.onConfirm();
                break;
            // Other source ids are ignored.
            default:
                break;
        }
    }
    @NonNull
    public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogDeletePhotoBinding>inflate(inflater, R.layout.dialog_delete_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout root's layout parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogDeletePhotoBinding>inflate(inflater, R.layout.dialog_delete_photo, null, false, bindingComponent);
    }

    public static DialogDeletePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDeletePhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from the dialog_delete_photo layout; the result is cast to this
        // class.
        return (DialogDeletePhotoBinding)bind(bindingComponent, view, R.layout.dialog_delete_photo);
    }
    // dirty flag: 0x1 listener changed, 0x2 click listeners need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
