/*
 * Runs the CPU cooling flow in one container, switching fragments in response to signals from a
 * CpuViewModel that it shares with the scan fragment. onCreate obtains the view model and, on a
 * fresh start only, shows either the scan list or a timed short path, with a "scanning" overlay
 * added on top either way. The finished signal removes the overlay and goes straight to the result
 * when cooling was already done, no list was published or usage access is missing. The complete
 * signal, raised from the scan list, shows the cooling animation, and the end of that animation
 * leads to the result screen, which marks cpu_cooler as optimized.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cpu;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.NeedBackHomeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimizeFinishFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ScanningFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

public class CpuOptizedActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {

  @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
  @Inject ViewModelProvider.Factory viewModelFactory;
  CpuViewModel viewModel;

  public static void start(Context context) {
    Intent starter = new Intent(context, CpuOptizedActivity.class);
    context.startActivity(starter);
  }

  public static void startWithBack(Context context) {
    Intent intent = new Intent(context, CpuOptizedActivity.class);
    // Adds the back extra and clears the task, so this activity starts as the only one in a new
    // task.
    intent.putExtra("KEY_NEED_BACK_ACTIVITY", true);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_cpu);

    // Must run before setupFragments, which may call viewModel.scheduleFinish.
    observeViewModel();
    // On recreation the fragment manager restores the fragments itself, so they are added only on
    // a fresh start.
    if (savedInstanceState == null) {
      setupFragments();
    }
  }

  private void setupFragments() {
    // True on API 26 or higher when usage access has not been granted.
    boolean usageAccessRequired = VersionUtils.isAtLeastSdk(26)
        && !UsageAccessUtil.hasUsageAccess(this);
    if (AppPrefs.isItemOptimized("cpu_cooler") || usageAccessRequired) {
      // Short path with no scan list: the finished signal fires after 2000 ms and onScanResult
      // goes straight to the result.
      viewModel.scheduleFinish(2_000);
    } else {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, CpuScanFragment.newInstance())
          .commitAllowingStateLoss();
    }

    // Committed after the replace, so the replace cannot remove it; the tag lets
    // removeScanningFragment find it later.
    getSupportFragmentManager().beginTransaction()
        .add(R.id.container, ScanningFragment.newInstance(R.drawable.img_cpu,
            getString(R.string.scanning_notice)), "scanning")
        .commitAllowingStateLoss();
  }

  private void observeViewModel() {
    viewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(CpuViewModel.class);

    viewModel.getCompleteLiveData().observe(this, this::onScanComplete);
    viewModel.getFinishedLiveData().observe(this, this::onScanResult);
  }

  private void onScanComplete(Void aVoid) {
    showCoolerOptimize();
  }

  private void onScanResult(Boolean aBoolean) {
    removeScanningFragment();
    if (AppPrefs.isItemOptimized("cpu_cooler")) {
      showResult();
      return;
    }
    // hasItems is true once any list has been published, even an empty one.
    if (!viewModel.hasItems()) {
      showResult();
      return;
    }

    boolean usageAccessRequired = VersionUtils.isAtLeastSdk(26)
        && !UsageAccessUtil.hasUsageAccess(this);
    // If none of the checks match, nothing more happens here: the scan list stays, and the flow
    // continues through the optimize button and the complete signal.
    if (usageAccessRequired) {
      showResult();
      return;
    }
  }

  private void removeScanningFragment() {
    Fragment scanning = getSupportFragmentManager().findFragmentByTag("scanning");
    if (scanning != null) {
      try {
        getSupportFragmentManager().beginTransaction()
            .setCustomAnimations(0, R.anim.down_out)
            .remove(scanning)
            .commitAllowingStateLoss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void showCoolerOptimize() {
    try {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, CoolerOptimizeFragment.newInstance(this::onOptimizeCompleted))
          .commitAllowingStateLoss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void onOptimizeCompleted() {
    showResult();
  }

  private void showResult() {
    String subTitle = viewModel.getTitle();
    if (subTitle == null) {
      subTitle = getString(R.string.cpu);
    }
    String result;
    if (AppPrefs.isItemOptimized("cpu_cooler")) {
      result = getString(R.string.cpu_result_cooling);
    } else {
      // The shown drop is random in [2, 6), e.g. nextFloat 0.5 gives 4.0.
      float temp = 2 + new Random().nextFloat() * 4;
      result = getString(R.string.cpu_result_droped, formatTemperature(temp));
    }
    // Recorded after the text is chosen, so the first run shows a drop and later runs show the
    // cooling message.
    AppPrefs.markItemOptimized("cpu_cooler");

    try {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, OptimizeFinishFragment.newInstance(getString(R.string.icon_cpu_cooler),
              subTitle, result))
          .commitAllowingStateLoss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private String formatTemperature(float temp) {
    // Any value other than 0 picks the Fahrenheit sign; the number gets one decimal in the default
    // locale, e.g. 3.47 prints as 3.5.
    int tempType = AppSettings.getTempType(this); // 0摄氏度 1 华氏度
    if (tempType == 0) {
      return String.format(Locale.getDefault(), "%.1f℃", temp);
    } else {
      return String.format(Locale.getDefault(), "%.1f℉", temp);
    }
  }

  @Override public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }
}
