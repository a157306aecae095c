/*
 * Fills SplashFragmentBinding's view fields from the splash layout and binds nothing else. The
 * constructor maps nine views, passes eight to the parent, tags the root and calls invalidateAll.
 * executeBindings only clears the pending flag, because no variable or listener is bound.
 * dirtyFlags is the only state, and each method that touches it holds the lock on this.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CountTimeView;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public class SplashFragmentBindingImpl extends SplashFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // All eight non-root views are found by id and placed in slots 1 to 8; slot 0 is the root
        // RelativeLayout.
        sparseIds.put(R.id.ly_logo_desc, 1);
        sparseIds.put(R.id.img_logo, 2);
        sparseIds.put(R.id.tv_title, 3);
        sparseIds.put(R.id.tv_slogan, 4);
        sparseIds.put(R.id.ly_ad, 5);
        sparseIds.put(R.id.native_view, 6);
        sparseIds.put(R.id.timer_progress, 7);
        sparseIds.put(R.id.tv_time, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The single bit 0x1 marks a pending pass; invalidateAll replaces the initial -1 with it.
     */
    private long dirtyFlags = -1;

    public SplashFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in sparseIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sparseIds));
    }

    private SplashFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor's parameters, not the slot numbers: slot 2 is
        // logoImage, 5 is adContainer, 1 is logoDescLayout, and so on.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (FrameLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (NativeView) bindings[6]
                , (CountTimeView) bindings[7]
                , (CustomTextView) bindings[4]
                , (TextView) bindings[8]
                , (CustomTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass whose only effect is clearing dirtyFlags, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock; with nothing bound there is no further work.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and any value while storing nothing and requesting no rebind.
        boolean variableSet = true;
        return variableSet;
    }
}
