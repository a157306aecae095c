/*
 * Attaches click listeners to the back image and the description text of the battery-analyze
 * layout, and sends each click to a nullable BatteryAnalyzeFragment.ActionListener presenter. The
 * constructor maps a 13-slot view array, clears the tags, creates two numbered listeners and calls
 * invalidateAll. executeBindings attaches the listeners when the full-refresh bit 0x2 is set.
 * _internalCallbackOnClick reads the current presenter on each click, so replacing the presenter
 * needs no re-attachment.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;
import com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener;

public class BatteryAnalyzeFragmentBindingImpl extends BatteryAnalyzeFragmentBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 12. Slots 0 to 2 (the root, mIvBack and mTvDesc) are not
     * listed here, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ly_header, 5);
        sViewsWithIds.put(R.id.circle_progress_bar, 6);
        sViewsWithIds.put(R.id.tv_percent, 7);
        sViewsWithIds.put(R.id.tv_time_left, 8);
        sViewsWithIds.put(R.id.view_divide, 9);
        sViewsWithIds.put(R.id.ly_running_app_num, 10);
        sViewsWithIds.put(R.id.tv_apps_num, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * The two listeners carry ids 1 and 2, and _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackTwo;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOne;

    /**
     * Starts with all bits set, so a binding is pending before invalidateAll. Bit 0x1 marks a
     * presenter change and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public BatteryAnalyzeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot index used (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BatteryAnalyzeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View
            root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, for example slot 6 becomes
        // mCircleProgressBar and slot 3 becomes mToolBar.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (CustomTextView) bindings[2]
                , (com.dinuscxj.progressbar.CircleProgressBar) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.support.v7.widget.RecyclerView) bindings[12]
                , (android.support.v7.widget.Toolbar) bindings[3]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[4]
                , (android.view.View) bindings[9]
        );
        // Clears the tags of the tagged views once their slots are filled.
        this.mIvBack.setTag(null);
        this.mTvDesc.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTwo = new BindingClickListener(this, 2);
        mCallbackOne = new BindingClickListener(this, 1);
        // Called last so that the first pass has bit 0x2 set and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, which also drops a pending 0x1 bit.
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
        // Only variable id 2 is accepted, and a value of the wrong type throws ClassCastException.
        // Any other id returns false.
        if (2 == variableId) {
            setPresenter((BatteryAnalyzeFragment.ActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BatteryAnalyzeFragment.ActionListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Sets bit 0x1 only. executeBindings never tests it, because clicks read mPresenter
            // when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits together under the lock keeps a change made meanwhile
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BatteryAnalyzeFragment.ActionListener presenter = this.mPresenter;
        // On a full refresh, mIvBack gets listener 1 and mTvDesc gets listener 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mIvBack.setOnClickListener(mCallbackOne);
            this.mTvDesc.setOnClickListener(mCallbackTwo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        BatteryAnalyzeFragment.ActionListener presenter = mPresenter;


        // Takes a local copy of mPresenter first, so the null check and the call use the same
        // reference.
        presenterJavaLangObjectNull = (presenter) != (null);
        // Example: tapping mTvDesc sends sourceId 2 and calls onStartOptimize, and tapping mIvBack
        // sends 1 and calls onShowUsage. With a null presenter, both do nothing.
        switch (sourceId) {
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.onStartOptimize();
                }
                break;
            }
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.onShowUsage();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so there is nothing to observe and nothing to rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
