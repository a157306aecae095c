/*
 * Connects the storage-capacity layout to a StorageCapacityFragment.CleanClickListener. The
 * constructor maps nine views, passes six to the parent and keeps the memory and storage rows
 * privately. It also creates two BindingClickListener objects with ids 1 and 2 and calls
 * invalidateAll to schedule the first executeBindings pass. That pass attaches the listeners to
 * the two rows, and clicks return through handleClick, which calls the current presenter.
 * dirtyFlags carries the pending work, and each method that touches it holds the lock on this.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.StorageCapacityFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;
import com.smart.cleaner.boost.batterysaver.booster.view.RatioImageView;

public class StorageCapacityFragmentBindingImpl extends StorageCapacityFragmentBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Six views are found by id and placed in slots 3 to 8; slots 0 to 2 are the root and the
        // two clickable rows kept in private fields.
        sparseIds.put(R.id.ram_dist_layout, 3);
        sparseIds.put(R.id.tv_memory_progress, 4);
        sparseIds.put(R.id.tv_memory_info, 5);
        sparseIds.put(R.id.tv_storage_progress, 6);
        sparseIds.put(R.id.tv_storage_info, 7);
        sparseIds.put(R.id.img_rocket, 8);
    }

    /**
     * callback1 reports id 1 and callback2 reports id 2; both are final and reused on each full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The memory and storage rows are not exposed by the parent; here they serve only to receive
     * clicks.
     */
    @NonNull
    private final LinearLayout memoryLayout;
    @NonNull
    private final LinearLayout storageLayout;
    /**
     * 0x1 marks a presenter change and 0x2 a full rebind; the constructor's invalidateAll replaces
     * the initial -1 with 0x2.
     */
    private long dirtyFlags = -1;

    public StorageCapacityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root, memory row, storage row and the six ids in sparseIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sparseIds));
    }

    private StorageCapacityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent parameters: rocketImage is slot 8, ramDistLayout 3,
        // memoryInfoView 5, memoryProgressView 4, storageInfoView 7 and storageProgressView 6.
        super(bindingComponent, root, 0, (RatioImageView) bindings[8]
                , (LinearLayout) bindings[3]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memoryLayout = (LinearLayout) bindings[1];
        this.memoryLayout.setTag(null);
        this.storageLayout = (LinearLayout) bindings[2];
        this.storageLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new BindingClickListener(this, 1);
        callback2 = new BindingClickListener(this, 2);
        // Must come after both callbacks are created, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting is enough: 0x2 reattaches both listeners, and 0x1 alone leads to no work
            // in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only accepted variable; anything else returns false and changes nothing, and
        // a value of another type fails at the cast.
        if (2 == variableId) {
            setPresenter((StorageCapacityFragment.CleanClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable StorageCapacityFragment.CleanClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change for id 2 and schedules a pass. Clicks pick up the new presenter
        // without reattachment, since handleClick reads the field.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a flag set during the update leads
            // to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StorageCapacityFragment.CleanClickListener presenter = this.presenter;
        // Example: after the constructor dirtyFlags is 0x2, so the first pass wires memoryLayout
        // to callback1 and storageLayout to callback2. A later setPresenter sets only 0x1, and
        // this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.memoryLayout.setOnClickListener(callback1);
            this.storageLayout.setOnClickListener(callback2);
        }
    }

    // callbacks

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        StorageCapacityFragment.CleanClickListener presenter;
        // The memory row (id 1) calls onMemoryCleanClicked and the storage row (id 2) calls
        // onStorageCleanClicked; a null presenter or an unknown id drops the click.
        switch (sourceId) {
            case 1: {
                presenter = this.presenter;
                // presenter != null
                boolean presenterAndroidViewBoolean = false;
                boolean presenterBoolean = false;
                presenterBoolean = (presenter) != (null);
                presenterAndroidViewBoolean = (presenterBoolean);
                if (presenterAndroidViewBoolean) {
                    presenter.onMemoryCleanClicked();
                }
                break;
            }
            case 2: {
                presenter = this.presenter;
                // presenter != null
                boolean presenterAndroidViewBoolean_1 = false;
                boolean presenterBoolean_1 = false;
                presenterBoolean_1 = (presenter) != (null);
                presenterAndroidViewBoolean_1 = (presenterBoolean_1);
                if (presenterAndroidViewBoolean_1) {
                    presenter.onStorageCleanClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change requests a rebind.
        return false;
    }
}
