/*
 * Declares the view fields and the presenter slot for the battery-analyze layout, together with
 * static factories that create a binding for R.layout.fragment_battery_analyze. The inflate and
 * bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads then call DataBindingUtil or ViewDataBinding.bind with
 * this layout id. A subclass provides setPresenter and supplies every view through the protected
 * constructor.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class BatteryAnalyzeFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Set only through the subclass's setPresenter. It may be null, in which case clicks are
     * ignored.
     */
    @Bindable
    protected BatteryAnalyzeFragment.ActionListener mPresenter;
    /**
     * Each view field is final and filled once by the constructor, so it stays the same view for
     * the life of the binding.
     */
    @NonNull
    public final android.widget.ImageView mIvBack;
    @NonNull
    public final CustomTextView mTvDesc;
    @NonNull
    public final com.dinuscxj.progressbar.CircleProgressBar mCircleProgressBar;
    @NonNull
    public final android.widget.RelativeLayout mLayoutHeader;
    @NonNull
    public final android.widget.LinearLayout mLayoutRunningAppNum;
    @NonNull
    public final android.support.v7.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar mToolBar;
    @NonNull
    public final CustomTextView mTvAppsNum;
    @NonNull
    public final CustomTextView mTvPercent;
    @NonNull
    public final CustomTextView mTvTimeLeft;
    @NonNull
    public final CustomTextView mTvTitle;
    @NonNull
    public final android.view.View mViewDivide;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding. The views must arrive in the order of the parameters, because
     * each one is stored only by its position.
     */
    protected BatteryAnalyzeFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView mIvBack
            , CustomTextView mTvDesc
            , com.dinuscxj.progressbar.CircleProgressBar mCircleProgressBar
            , android.widget.RelativeLayout mLayoutHeader
            , android.widget.LinearLayout mLayoutRunningAppNum
            , android.support.v7.widget.RecyclerView mRecyclerView
            , android.support.v7.widget.Toolbar mToolBar
            , CustomTextView mTvAppsNum
            , CustomTextView mTvPercent
            , CustomTextView mTvTimeLeft
            , CustomTextView mTvTitle
            , android.view.View mViewDivide
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIvBack = mIvBack;
        this.mTvDesc = mTvDesc;
        this.mCircleProgressBar = mCircleProgressBar;
        this.mLayoutHeader = mLayoutHeader;
        this.mLayoutRunningAppNum = mLayoutRunningAppNum;
        this.mRecyclerView = mRecyclerView;
        this.mToolBar = mToolBar;
        this.mTvAppsNum = mTvAppsNum;
        this.mTvPercent = mTvPercent;
        this.mTvTimeLeft = mTvTimeLeft;
        this.mTvTitle = mTvTitle;
        this.mViewDivide = mViewDivide;
    }

    /**
     * Must store the presenter and schedule a rebind. The subclass also notifies observers of the
     * change.
     */
    public abstract void setPresenter(@Nullable BatteryAnalyzeFragment.ActionListener presenter);

    @Nullable
    public BatteryAnalyzeFragment.ActionListener getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static BatteryAnalyzeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards the root and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BatteryAnalyzeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // can still supply layout parameters.
        return (BatteryAnalyzeFragmentBinding) android.databinding.DataBindingUtil.<BatteryAnalyzeFragmentBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_battery_analyze, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BatteryAnalyzeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BatteryAnalyzeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view hierarchy.
        return (BatteryAnalyzeFragmentBinding) android.databinding.DataBindingUtil.<BatteryAnalyzeFragmentBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_battery_analyze, null, false, bindingComponent);
    }

    public static BatteryAnalyzeFragmentBinding bind(@NonNull View view) {
        // Binds to a view that has already been inflated from fragment_battery_analyze, using the
        // default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BatteryAnalyzeFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id so that the library can check the view and build the matching
        // binding for it.
        return (BatteryAnalyzeFragmentBinding) bind(bindingComponent, view, com.smart.cleaner.boost.batterysaver.R.layout.fragment_battery_analyze);
    }

}
