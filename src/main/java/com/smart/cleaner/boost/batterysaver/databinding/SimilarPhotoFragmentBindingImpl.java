/*
 * Connects the similar-photo layout to a SimilarPhotoFragment.SimilarActionListener. The
 * constructor gathers five views, passes four to the parent, creates two BindingClickListener
 * objects with ids 1 and 2, and calls invalidateAll to schedule the first executeBindings pass.
 * That pass attaches the listeners to titleView and container, and clicks return through
 * handleClick, which calls the current presenter. setPresenter, invalidateAll and executeBindings
 * coordinate through dirtyFlags, and each method that touches it holds the lock on this.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.SimilarPhotoFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class SimilarPhotoFragmentBindingImpl extends SimilarPhotoFragmentBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // The recycler view and the loading indicator are found by id and placed in slots 3 and 4;
        // slots 0 to 2 are the root, titleView and container.
        sparseIds.put(R.id.recycler_view, 3);
        sparseIds.put(R.id.indicator, 4);
    }

    /**
     * callback1 reports id 1 and callback2 reports id 2 to handleClick; both are final and reused
     * on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 means the presenter changed and 0x2 means a full rebind; invalidateAll in the
     * constructor replaces the initial -1 with 0x2.
     */
    private long dirtyFlags = -1;

    public SimilarPhotoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, titleView, container, recycler view and indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sparseIds));
    }

    private SimilarPhotoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor (titleView, indicator, container,
        // recyclerView), which is why slot 4 comes before slots 2 and 3.
        super(bindingComponent, root, 0, (CustomTextView) bindings[1]
                , (AVLoadingIndicatorView) bindings[4]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new BindingClickListener(this, 1);
        callback2 = new BindingClickListener(this, 2);
        // Runs after both callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because 0x2 reattaches both listeners and 0x1
            // alone triggers nothing in executeBindings.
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
        // Only id 2, the presenter, is accepted; other ids return false without side effects.
        if (2 == variableId) {
            setPresenter((SimilarPhotoFragment.SimilarActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SimilarPhotoFragment.SimilarActionListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Fires the property change for id 2 and schedules a pass. The new presenter needs no
        // reattachment because handleClick reads the field on each click.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so flags raised during the update
            // schedule another pass rather than vanish.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimilarPhotoFragment.SimilarActionListener presenter = this.presenter;
        // Example: after the constructor dirtyFlags is 0x2, so the first pass wires titleView to
        // callback1 and container to callback2. A later setPresenter sets only 0x1, and this
        // branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(callback1);
            this.container.setOnClickListener(callback2);
        }
    }

    // callbacks

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        SimilarPhotoFragment.SimilarActionListener presenter;
        // Clicking the container (id 2) calls onCleanClick, and clicking titleView (id 1) calls
        // onDeleteClick. With no presenter set, or with an unknown id, the click is dropped.
        switch (sourceId) {
            case 2: {
                presenter = this.presenter;
                // presenter != null
                boolean presenterAndroidViewBoolean = false;
                boolean presenterBoolean = false;
                presenterBoolean = (presenter) != (null);
                presenterAndroidViewBoolean = (presenterBoolean);
                if (presenterAndroidViewBoolean) {
                    presenter.onCleanClick();
                }
                break;
            }
            case 1: {
                presenter = this.presenter;
                // presenter != null
                boolean presenterAndroidViewBoolean_1 = false;
                boolean presenterBoolean_1 = false;
                presenterBoolean_1 = (presenter) != (null);
                presenterAndroidViewBoolean_1 = (presenterBoolean_1);
                if (presenterAndroidViewBoolean_1) {
                    presenter.onDeleteClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }
}
