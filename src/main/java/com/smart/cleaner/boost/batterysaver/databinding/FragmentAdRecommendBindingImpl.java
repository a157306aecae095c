/*
 * Connects an inflated view tree to the FragmentHomeBinding fields by finding each view by id and
 * handing it to the superclass constructor. The public constructor asks mapBindings to fill an
 * array of 11 slots, with sViewsWithIds choosing each view's slot, and the private constructor
 * casts those slots into the superclass parameters. Dirty flags, guarded by the instance lock,
 * record whether a rebind is pending. executeBindings only clears them, because this binding has
 * no variables or observed fields.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class FragmentAdRecommendBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * ten ids fill slots 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_same_size_box, 1);
        sViewsWithIds.put(R.id.native_ad_image, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.recycler_view_tools, 6);
        sViewsWithIds.put(R.id.ly_recommend, 7);
        sViewsWithIds.put(R.id.img_recommend, 8);
        sViewsWithIds.put(R.id.img_recommend_close, 9);
        sViewsWithIds.put(R.id.txt_recommend, 10);
    }

    public FragmentAdRecommendBindingImpl(@Nullable
                                          android.databinding.DataBindingComponent bindingComponent, @NonNull
                                                  View root) {
        // 11 is the slot count: the ten ids in sViewsWithIds plus slot 0 for the root view, which
        // the private constructor casts to NestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }

    private FragmentAdRecommendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[1] comes
        // first and bindings[3] last; pairing a slot with the wrong cast throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (com.smart.cleaner.boost.batterysaver.booster.view.RatioImageView) bindings[8], (android.widget.ImageView) bindings[9], (me.relex.circleindicator.CircleIndicator) bindings[4], (android.widget.RelativeLayout) bindings[7], (com.smart.cleaner.boost.batterysaver.booster.view.RatioImageView) bindings[2], (android.support.v7.widget.RecyclerView) bindings[5], (android.support.v7.widget.RecyclerView) bindings[6], (android.support.v4.widget.NestedScrollView) bindings[0], (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[10], (com.smart.cleaner.boost.batterysaver.booster.view.CustomViewPager) bindings[3]);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Field initializers have already set every flag bit by this point; invalidateAll narrows
        // them to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable
            Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the same lock means a concurrent invalidateAll is either
        // consumed here or left pending, never lost; afterwards hasPendingBindings reports false,
        // and no view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
