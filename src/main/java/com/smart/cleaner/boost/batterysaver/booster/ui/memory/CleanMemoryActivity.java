/*
 * Hosts the memory boost flow and swaps fragments in one container in response to the shared
 * MemoryScanViewModel. onCreate binds the view model before choosing the first fragment, so the
 * completed and finished observers exist before any result can arrive. The scan screen sits under
 * a scanning overlay until the view model reports completion. A clean then fires finished, which
 * swaps in BoostOptimizeFragment, and that fragment's end callback marks the item optimized and
 * shows OptimizeFinishFragment. Fragments get the same view model from this activity, and
 * dependencies come from Dagger through the injected factory and fragment injector.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.memory;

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
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class CleanMemoryActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {


    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;


    MemoryScanViewModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, CleanMemoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK makes
     * it begin a fresh task; the boolean extra is not read in this class.
     */
    public static void startFromBackground(Context context){
        Intent intent = new Intent(context, CleanMemoryActivity.class);
        intent.putExtra("KEY_NEED_BACK_ACTIVITY",true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_memory);
        bindViewModel();
        // Skipped on restore because the fragment manager brings back the existing fragments
        // itself; adding them again would stack duplicates.
        if (savedInstanceState == null) {
            showInitialFragment();
        }
    }


    private void showInitialFragment() {
        // Below Android O usage access counts as granted; from O on it is checked. When the item
        // is already optimized or access is missing, no scan fragment is added and completion is
        // simply posted after 2000 ms.
        boolean hasUsageAccess = !VersionUtils.isAtLeast(Build.VERSION_CODES.O)||UsageAccessUtil.hasUsageAccess(this);
        boolean isOptimized = AppPrefs.isItemOptimized("phone_booster");
        if(isOptimized||!hasUsageAccess){
            viewModel.scheduleCompletion(2000);
        }else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, MemoryScanFragment.newInstance())
                    .commitAllowingStateLoss();
        }

        // Committed after the replace, so the scanning overlay lies on top of the scan list; its
        // tag lets removeScanningFragment find it later.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, ScanningFragment.newInstance(R.drawable.img_ram, getString(R.string.scanning_notice)), "scanning")
                .commitAllowingStateLoss();
    }




    @SuppressLint("CheckResult")
    private void bindViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MemoryScanViewModel.class);
        viewModel.finished().observe(this, this::onCleanFinished);
        viewModel.completed().observe(this, this::onScanCompleted);

        // Signals with code 1 close the activity; filtering happens before the switch to the main
        // thread, so finish runs there.
        EventBus.getInstance().toObservable(Signal.class)
                .compose(Live.bind(CleanMemoryActivity.this))
                .filter((signal)->isPhoneBoostEvent(signal))
                .compose(MainThreadTransformer.getInstance())
                .subscribe((signal->onBoostEvent(signal)));
    }

    private void onCleanFinished(Void aVoid) {
        showBoostOptimizeFragment();
    }

    /**
     * Goes straight to the result when the item is already optimized, when no list was ever
     * published (the scheduleCompletion path), or on API 26+ without usage access; otherwise the
     * scan list stays visible for the user to pick apps.
     */
    private void onScanCompleted(Boolean result) {
        removeScanningFragment();
        if(AppPrefs.isItemOptimized("phone_booster")){
            showOptimizeResult();
            return;
        }
        if(!viewModel.hasItems()){
            showOptimizeResult();
            return;
        }
        boolean accessDenied = VersionUtils.isAtLeast(26)&&!UsageAccessUtil.hasUsageAccess(this);
        if(accessDenied){
            showOptimizeResult();
        }
    }

    private static boolean isPhoneBoostEvent(Signal signal) throws Exception {
        return signal.code==1;
    }

    private void onBoostEvent(Signal signal) throws Exception {
        finish();
    }

    private void removeScanningFragment() {
        Fragment scanningFragment = getSupportFragmentManager().findFragmentByTag("scanning");
        if (scanningFragment != null) {
            try {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(0, R.anim.down_out)
                        .remove(scanningFragment)
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The listener passed here is what later marks the item optimized; it runs when the rocket
     * animation ends.
     */
    private void showBoostOptimizeFragment(){
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, BoostOptimizeFragment.newInstance(()-> onOptimizeFinished()))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onOptimizeFinished(){
        AppPrefs.markItemOptimized("phone_booster");
        showOptimizeResult();
    }

    private void showOptimizeResult() {
        // The finish screen takes its title from the view model's description and its message from
        // the view model's title, using string resources when either was never set.
        String title = viewModel.getDescription();
        title = title==null? getString(R.string.boost_optimized_title):title;
        String message = viewModel.getTitle();
        message = message==null?getString(R.string.boost_optimized_desc):message;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, OptimizeFinishFragment.newInstance(getString(R.string.icon_phone_booster), title, message))
                .commitAllowingStateLoss();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
