/*
 * Wires five clickable views of the app info dialog to the presenter's backup, details,
 * clear-data, dismiss and uninstall actions. The constructor maps twelve slots, passes the six
 * views that have ids to the parent, keeps the root and five other views locally, and creates five
 * BindingClickListener instances with ids 1 to 5. invalidateAll then sets flag 0x2, so the first
 * executeBindings attaches the listeners. On a click, handleClick uses the listener's id to choose
 * the presenter method, reading the presenter at click time. mDirtyFlags is changed only while
 * holding the lock on this binding.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener;

public class AppInfoDialogBindingImpl extends AppInfoDialogBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 6 to 11: icon 6, title 7, package 8, version 9, date 10, size
        // 11. Slots 0 to 5 hold the root and the clickable views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_package, 8);
        sViewsWithIds.put(R.id.tv_version, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_size, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView mboundView4;
    @NonNull
    private final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mUninstallCallback;
    @Nullable
    private final android.view.View.OnClickListener mDismissCallback;
    @Nullable
    private final android.view.View.OnClickListener mClearDataCallback;
    @Nullable
    private final android.view.View.OnClickListener mDetailsCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackupCallback;

    public AppInfoDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppInfoDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent's fields by position: 10 to date, 8 to packageName, 11 to size, 7
        // to title and 9 to version.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[10]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[8]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[11]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[7]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this view while the views were being mapped; the same is
        // done for slots 1 to 5.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mUninstallCallback = new BindingClickListener(this, 5);
        mDismissCallback = new BindingClickListener(this, 4);
        mClearDataCallback = new BindingClickListener(this, 3);
        mDetailsCallback = new BindingClickListener(this, 2);
        mBackupCallback = new BindingClickListener(this, 1);
        // Must come after the listeners exist, since the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; that bit alone drives the listener binding.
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
        // Id 2 is the presenter variable, the same id passed to notifyPropertyChanged. Other ids
        // return false so the caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setPresenter((com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppInfoDialog.AppInfoActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppInfoDialog.AppInfoActions presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Marks the presenter as changed; executeBindings clears this bit without acting on
            // it, because clicks read the presenter directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies after the field is stored, so observers read the new presenter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under a single lock, so flags set during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppInfoDialog.AppInfoActions presenter = this.presenter;
        // Runs only on a 0x2 pass. Slot 1 gets backup, 2 details, 3 clear data, 4 dismiss and 5
        // uninstall. For example, a tap on slot 3 fires the listener with id 3, which calls
        // onClearDataRequested.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mBackupCallback);
            this.mboundView2.setOnClickListener(mDetailsCallback);
            this.mboundView3.setOnClickListener(mClearDataCallback);
            this.mboundView4.setOnClickListener(mDismissCallback);
            this.mboundView5.setOnClickListener(mUninstallCallback);
        }
    }

    // Forwards a click on a bound view to the presenter by callback id
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // The presenter is read when the click happens, so a later setPresenter takes effect
        // without a rebind. A null presenter or an id outside 1 to 5 does nothing.
        switch (sourceId) {
            case 1: {
                com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppInfoDialog.AppInfoActions presenter = this.presenter;
                if (presenter != null) {
                    presenter.onBackupRequested();
                }
                break;
            }
            case 2: {
                com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppInfoDialog.AppInfoActions presenter = this.presenter;
                if (presenter != null) {
                    presenter.onAppDetailsRequested();
                }
                break;
            }
            case 3: {
                com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppInfoDialog.AppInfoActions presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClearDataRequested();
                }
                break;
            }
            case 4: {
                com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppInfoDialog.AppInfoActions presenter = this.presenter;
                if (presenter != null) {
                    presenter.onDismissRequested();
                }
                break;
            }
            case 5: {
                com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppInfoDialog.AppInfoActions presenter = this.presenter;
                if (presenter != null) {
                    presenter.onUninstallRequested();
                }
                break;
            }
            default:
                break;
        }
    }

    // dirty flag: 0x1 presenter changed, 0x2 click listeners need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
