/*
 * Binds the backup progress dialog by mapping ten views into a BackUpDialogBinding, showing the
 * backup folder in pathText and routing clicks on title to the listener's onOkBtnClicked.
 * mDirtyFlags is guarded by synchronized(this): 0x2 means a full invalidate and 0x1 means a
 * replaced listener. The folder text is read from AppPrefs only when 0x2 is set, so it shows the
 * path as of the last full invalidate rather than tracking later changes.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.BackupDialogFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public class BackupProgressBindingImpl extends BackUpDialogBinding implements com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener.ClickHandler {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 come from view ids. Slots 0 to 2 are views without such entries, which
        // mapBindings locates itself.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ly_back_up_progress, 4);
        sViewsWithIds.put(R.id.tv_pkg, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.ly_completed, 8);
        sViewsWithIds.put(R.id.tv_result, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener okClickListener;
    @NonNull
    private final CustomTextView pathText;
    private long mDirtyFlags = -1L;

    public BackupProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BackupProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the base class's title field, which is why its tag is cleared through
        // this.title below.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (ProgressBar) bindings[7]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[3]
        );
        this.title.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pathText = (CustomTextView) bindings[1];
        this.pathText.setTag(null);
        setRootTag(root);
        // This is the only click listener, with id 1. onActionClick ignores the id, so any click
        // it delivers calls onOkBtnClicked.
        this.okClickListener = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 1);
        // Runs after the listener exists, because the first binding pass attaches it to title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit, since a full pass covers it.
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
        // Variable id 2 maps to setListener, and every other id returns false. A value of the
        // wrong type fails the cast.
        if (2 == variableId) {
            setListener((BackupDialogFragment.BackupDialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable BackupDialogFragment.BackupDialogListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Set under the lock so the bit cannot be lost between executeBindings reading and
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together, so updates arriving mid-pass leave new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackupDialogFragment.BackupDialogListener listener = this.listener;
        String androidxDatabindingViewDataBindingSafeUnboxListenerTvPathAndroidStringFormatPathListenerPath = null;

        // Only a full invalidate computes the path text. When only 0x1 is set, the text stays null
        // and the view update below is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // read AppPrefs.getBackupPath()
            java.lang.String appPrefsGetBackupPath = AppPrefs.getBackupPath();


            // Fills R.string.format_path with the backup path and appends "/". The string comes
            // from pathText's resources, so it follows that view's configuration.
            androidxDatabindingViewDataBindingSafeUnboxListenerTvPathAndroidStringFormatPathListenerPath = pathText.getResources().getString(R.string.format_path, appPrefsGetBackupPath) + "/";
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The click listener and the path text are both set in the same full pass.
            this.title.setOnClickListener(this.okClickListener);
            TextViewBindingAdapter.setText(this.pathText, androidxDatabindingViewDataBindingSafeUnboxListenerTvPathAndroidStringFormatPathListenerPath);
        }
    }

    // callback impls
    @Override
    public final void onActionClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BackupDialogFragment.BackupDialogListener listener = this.listener;



        boolean listenerJavaLangObjectNull = false;



        // Checks the local copy of listener, so the check and the call see the same reference.
        // With no listener the click is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onOkBtnClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

}
