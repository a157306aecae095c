/*
 * Runs the junk-clean screen as a set of fragments swapped in one container, driven by a
 * CleanViewModel scoped to this activity and shared with CleanScanFragment. On first creation it
 * adds a tagged scanning overlay. It also either adds the scan list or asks the view model to
 * finish scanning on its own after two seconds. When the scan finishes, the overlay is removed and
 * the result may be shown at once. When optimizing starts, the optimize fragment takes over, and
 * its end callback marks junk as optimized and shows the result. A Signal with code 2 on the
 * EventBus closes the activity.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.clean;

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
import com.smart.cleaner.boost.batterysaver.booster.rx.Live;
import com.smart.cleaner.boost.batterysaver.booster.rx.event.Signal;
import com.smart.cleaner.boost.batterysaver.booster.rx.scheduler.MainThreadTransformer;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.NeedBackHomeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimizeFinishFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ScanningFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.JunkStats;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CleanActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {

    /**
     * Builds the CleanViewModel; CleanScanFragment asks the same factory with getActivity(), so
     * both receive one shared instance.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Assigned in bindViewModel, which onCreate runs before showScanStage, because the skip branch
     * there calls the view model.
     */
    CleanViewModel viewModel;

    /**
     * Start {@link CleanActivity}
     *
     * @param context Context
     */
    public static void start(Context context) {
        // A failed startActivity is only printed, so the caller is not told that the launch
        // failed.
        try {
            // clean junk
            context.startActivity(new Intent(context, CleanActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start {@link CleanActivity} in a new task with the need-back flag set.
     *
     * @param context Context
     */
    public static void startWithBackHome(Context context) {
        try {
            // clean junk
            Intent intent = new Intent(context, CleanActivity.class);
            // NEW_TASK with CLEAR_TASK leaves this activity alone in a fresh task; NEW_TASK also
            // lets a non-activity context start it.
            intent.putExtra("KEY_NEED_BACK_ACTIVITY", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean);
        bindViewModel();
        // After recreation the fragment manager restores the old fragments, so adding them again
        // would stack duplicates.
        if (savedInstanceState == null) {
            showScanStage();
        }
    }

    private void showScanStage() {
        // Below API 26 no usage access is needed, so hasPermission is true there.
        boolean hasPermission = !VersionUtils.isAtLeast(Build.VERSION_CODES.O) || UsageAccessUtil.hasUsageAccess(this);
        // Example: on API 26 without usage access, no scan list is added and the view model is
        // told to end scanning after 2000 ms.
        if (!AppPrefs.isItemOptimized("junk_files") && hasPermission) {
            // show scanning
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, CleanScanFragment.newInstance())
                    .commitAllowingStateLoss();
        } else {
            // already did Junk scan or No permission, Just show the result
            viewModel.autoScanningFinish(TimeUnit.SECONDS.toMillis(2));
        }
        // Added in both branches and after the scan list, so it sits on top; the tag lets
        // removeScanningFragment find it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, ScanningFragment.newInstance(R.drawable.img_storage,
                        getString(R.string.scanning_notice)),
                        "scanning")
                .commitAllowingStateLoss();
    }

    @SuppressLint("CheckResult")
    private void bindViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CleanViewModel.class);

        // observe data from viewModel
        viewModel.getOptimizeStartLiveData().observe(this, this::onOptimizeStart);
        viewModel.getAppScanFinishLiveData().observe(this, this::onScanFinished);

        EventBus.getDefault().toObservable(Signal.class)
                .compose(Live.bind(this))
                .filter(CleanActivity::isOptimizeDone)
                .compose(MainThreadTransformer.getInstance())
                .subscribe(this::onOptimizeFinished);

    }

    private void onOptimizeStart(Void aVoid) {
        showOptimizeFragment();
    }

    /**
     * Always drops the overlay; the result replaces the list only when junk is already marked
     * optimized or usage access is missing on API 26+, otherwise the scan list stays for the user.
     */
    private void onScanFinished(Boolean aBoolean) {
        removeScanningFragment();
        if (AppPrefs.isItemOptimized("junk_files")) {
            showResultFragment();
        }

        if(VersionUtils.isAtLeast(Build.VERSION_CODES.O) &&
                !UsageAccessUtil.hasUsageAccess(CleanActivity.this)){
            // no usage access: go straight to the result
            showResultFragment();
        }
    }

    private static boolean isOptimizeDone(Signal signal) throws Exception {
        // Only signals whose code is 2 pass, and each one that passes finishes the activity.
        return signal.code == 2;
    }

    private void onOptimizeFinished(Signal signal) throws Exception {
        finish();
    }

    private void removeScanningFragment() {
        Fragment f = getSupportFragmentManager().findFragmentByTag("scanning");
        if (f != null) {
            try {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(0, R.anim.down_out)
                        .remove(f)
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * replace clears everything in the container, scan list included, before the optimize fragment
     * is shown.
     */
    private void showOptimizeFragment() {
        try {
            // show optimizing fragment
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, CleanOptimizeFragment.newInstance(this::onOptimizeComplete))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marking junk_files optimized means a later showScanStage skips the scan and goes straight to
     * the result.
     */
    private void onOptimizeComplete() {
        JunkStats.reset();
        AppPrefs.markItemOptimized("junk_files");
        showResultFragment();
    }

    private void showResultFragment() {
        // show result fragment
        String title = viewModel.getResultTitle();
        // Falls back to string resources when the view model holds no title or description, as
        // when the scan was skipped.
        if (title == null) {
            title = getString(R.string.clean_optimized_title);
        }
        String desc = viewModel.getResultDesc();
        if (desc == null) {
            desc = getString(R.string.clean_result_title);
        }
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, OptimizeFinishFragment.newInstance(getString(R.string.icon_junk_files),
                            title,
                            desc))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Lets Dagger inject fragments attached here, such as CleanScanFragment.
        return fragmentInjector;
    }
}
