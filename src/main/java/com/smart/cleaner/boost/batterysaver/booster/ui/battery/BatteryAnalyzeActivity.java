/*
 * Runs the battery saver flow and shares one activity-scoped BatteryViewModel with the fragments
 * it hosts. On first creation it puts the analysis fragment in the container, unless
 * "battery_saver" is already marked optimized in AppPrefs or usage access is missing on Android O
 * and later; in those cases it calls scheduleFinish with 2000 ms instead. In every case it then
 * adds a scanning overlay tagged "scanning". A scan-finished event removes the overlay and may
 * show the finish screen. The running-app list leads either to the optimize animation or straight
 * to the finish screen. An EventBus Signal with code 1 closes the activity.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.vellaria.common.bus.EventBus;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.model.SortableSizeModel;
import com.smart.cleaner.boost.batterysaver.booster.rx.Live;
import com.smart.cleaner.boost.batterysaver.booster.rx.event.Signal;
import com.smart.cleaner.boost.batterysaver.booster.rx.scheduler.MainThreadTransformer;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.NeedBackHomeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimizeFinishFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ScanningFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

/**
 * 电池管理
 *
 */
public class BatteryAnalyzeActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {
    /**
     * Returned by supportFragmentInjector, so injectable child fragments get their dependencies
     * from this activity.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in observeViewModel, which onCreate runs before setupFragments, so setupFragments can
     * call scheduleFinish on it.
     */
    BatteryViewModel viewModel;

    public static void start(Context context) {
        Intent starter = new Intent(context, BatteryAnalyzeActivity.class);
        context.startActivity(starter);
    }

    /**
     * Starts the activity in a new task with nothing under it, and carries the
     * "KEY_NEED_BACK_ACTIVITY" extra set to true.
     */
    public static void startNeedBackHome(Context context) {
        Intent starter = new Intent(context, BatteryAnalyzeActivity.class);
        starter.putExtra("KEY_NEED_BACK_ACTIVITY", true);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_battery);

        // Must come before setupFragments, because the else branch there uses viewModel.
        observeViewModel();
        // After recreation the fragment manager restores the fragments itself, so adding them
        // again would stack a second scanning overlay.
        if (savedInstanceState == null) {
            setupFragments();
        }
    }

    private void setupFragments() {
        // Below O no usage access check is made, so granted stays true and only the optimized flag
        // decides.
        boolean granted = true;
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
            granted = UsageAccessUtil.hasUsageAccess(this);
        }
        // For example, not optimized but on O without usage access: granted is false, so the
        // analysis fragment is skipped and scheduleFinish runs.
        if (!AppPrefs.isItemOptimized("battery_saver") && granted) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, BatteryAnalyzeFragment.newInstance())
                    .commitAllowingStateLoss();
        } else {
            viewModel.scheduleFinish(2000L);
        }

        // Added after the replace, so the overlay sits above whatever content was just placed; the
        // tag lets removeScanningFragment find it later.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, ScanningFragment.newInstance(R.drawable.img_battery, getString(R.string.scanning_notice)), "scanning")
                .commitAllowingStateLoss();
    }

    @SuppressLint("CheckResult")
    private void observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BatteryViewModel.class);
        viewModel.getRunningApps().observe(this, this::showOptimizeFragment);
        viewModel.getScanFinished().observe(this, this::onAnalysisComplete);

        // The lifecycle binding ends the subscription with the activity, and the filter runs
        // before the switch to the main thread, so only code 1 signals reach finish.
        EventBus.getDefault().observe(Signal.class)
                .compose(Live.bindToLifecycle(this))
                .filter(BatteryAnalyzeActivity::isChargingEvent)
                .compose(MainThreadTransformer.getInstance())
                .subscribe(this::onPowerStateDone);
    }
    /**
     * The overlay is removed first in every case, and the complete value itself is not read. If
     * none of the three checks applies, the container keeps its current fragment.
     */
    private void onAnalysisComplete(Boolean complete) {
        removeScanningFragment();

        //check optimized or not? show finish directly
        if (AppPrefs.isItemOptimized("battery_saver")) {
            showFinishFragment();
            return;
        }

        //nothing to optimize, show finish directly
        if (!viewModel.hasAppItems()) {
            showFinishFragment();
            return;
        }

        //from Android O on, usage access is needed
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)
                && !UsageAccessUtil.hasUsageAccess(this)) {
            showFinishFragment();
        }
    }

    /**
     * Only a Signal whose code is 1 passes; every other code is dropped.
     */
    private static boolean isChargingEvent(Signal event) throws Exception {
        return event.code == 1;
    }

    private void onPowerStateDone(Signal event) throws Exception {
        finish();
    }

    /**
     * The lookup finds nothing once the overlay is gone, and then no transaction runs; a failing
     * commit is printed, not thrown.
     */
    private void removeScanningFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("scanning");
        if (fragment != null) {
            try {
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(0, R.anim.down_out)
                        .remove(fragment)
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null or empty list means there is nothing to optimize, so the item is marked done at once.
     * Otherwise the optimize animation replaces the container and reports back through
     * onOptimizeDone.
     */
    private void showOptimizeFragment(List<SortableSizeModel> list) {
        if (list == null || list.isEmpty()) {
            AppPrefs.markItemOptimized("battery_saver");
            showFinishFragment();
            return;
        }

        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, BatteryOptimizeFragment.newInstance(this::onOptimizeDone, list))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marking before showing the finish screen means the next launch skips analysis in
     * setupFragments.
     */
    private void onOptimizeDone() {
        AppPrefs.markItemOptimized("battery_saver");
        showFinishFragment();
    }

    /**
     * Title and subtitle come from the view model, with string resources used when either is null.
     */
    private void showFinishFragment() {
        String text = viewModel.getTitle();
        if (text == null) {
            text = getString(R.string.battery);
        }
        String subTitle = viewModel.getSubtitle();
        if (subTitle == null) {
            subTitle = getString(R.string.optimized);
        }
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, OptimizeFinishFragment.newInstance(getString(R.string.icon_battery_saver), text, subTitle))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
