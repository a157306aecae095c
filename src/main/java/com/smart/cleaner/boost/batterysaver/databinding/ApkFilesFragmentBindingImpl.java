/*
 * Binds the fragment_apk_files views and routes clicks on its two buttons to the current
 * ActionListener. The constructor finds all six views through mapBindings, creates one
 * BindingClickListener per button keyed by a source id, and invalidates. executeBindings then
 * attaches those listeners. Clicks come back through _internalCallbackOnClick, which reads
 * mHandler at that moment, so replacing the handler takes effect without reattaching listeners.
 * mDirtyFlags is guarded by synchronized(this) and records pending work: bit 0x1 for a handler
 * change and bit 0x2 for a full invalidation.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppFilesFragment;

public class ApkFilesFragmentBindingImpl extends ApkFilesFragmentBinding implements BindingClickListener.ClickHandler  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 2 (the root and both
        // buttons) are not listed because mapBindings finds those views by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;

    public ApkFilesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 5 hold the root, the two buttons and the
        // three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ApkFilesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[4]
            );
        // Once the views are found, their lookup tags are no longer needed, so they are cleared.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil can return this same instance for
        // that view.
        setRootTag(root);
        // listeners
        secondaryClickListener = new BindingClickListener(this, 2);
        primaryClickListener = new BindingClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That changes nothing,
                // because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the handler variable
        if (2 == variableId) {
            setHandler((com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppFilesFragment.ActionListener) variable);
        }
        else {
            // Ids other than 2 return false, so a caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppFilesFragment.ActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so a new handler leaves
            // the listeners in place. Clicks still reach the new handler because they read
            // mHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 2, the same id that setVariable accepts, that the handler
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so nothing here ever triggers a
        // rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a concurrent setHandler or invalidateAll
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppFilesFragment.ActionListener handler = mHandler;
        // Example: after construction the flags are 0x2, so both listeners are set. After only
        // setHandler they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 2: {
                // localize the handler for thread safety
                AppFilesFragment.ActionListener handler = mHandler;
                // With a null handler the click is dropped.
                if (handler != null) {
                    handler.onCleanClicked();
                }
                break;
            }
            case 1: {
                AppFilesFragment.ActionListener handler = mHandler;
                if (handler != null) {
                    handler.onToggleSelection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
