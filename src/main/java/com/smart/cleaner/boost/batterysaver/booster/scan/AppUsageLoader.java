/*
 * Turns a list of AppModel into AppUsage records, each with the launcher time read from
 * AppInfoCache and a last-used value. When usage access is granted, the last-used value comes from
 * UsageStatsManager. Without access, it is only a 1 or 0 flag that marks the package saved as the
 * latest launcher. Both branches keep the input order and emit one list.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.annotation.SuppressLint;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.support.v4.util.ObjectsCompat;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Loads usage data for the given apps.
 */
public class AppUsageLoader extends BaseLoader<List<AppUsage>, List<AppModel>> {

  private App app;
  /**
   * Only getLauncherTime is called on it, keyed by package name.
   */
  private AppInfoCache cacheSizeReader;

  @javax.inject.Inject
  AppUsageLoader(App app, AppInfoCache cacheSizeReader,
                 TaskExecutor threadScheduler,
                 SchedulerProvider mainScheduler) {
    super(threadScheduler, mainScheduler);
    this.app = app;
    this.cacheSizeReader = cacheSizeReader;
  }

  @Override
  @SuppressLint("NewApi")
  io.reactivex.Observable<List<AppUsage>> buildObservable(List<AppModel> models) {
    if (UsageAccessUtil.isGranted(app)) {
      UsageStatsManager usageStatsManager = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
      return io.reactivex.Observable.fromIterable(models)
          .map(it -> buildUsageWithManager(usageStatsManager, it))
          .toList()
          .toObservable();
    }

    String launcherPkg = AppSettings.GameBoostSettings.getLatestLauncher(app);

    return io.reactivex.Observable.fromIterable(models)
        .map(it -> buildUsageWithCurrent(launcherPkg, it))
        .toList()
        .toObservable();
  }

  private AppUsage buildUsageWithManager(UsageStatsManager usageStatsManager, AppModel model) throws Exception {
    AppUsage usage = new AppUsage(model);
    Map<String, UsageStats> stats = usageStatsManager
        .queryAndAggregateUsageStats(System.currentTimeMillis() + 3000 - TimeUnit.DAYS.toMillis(2),
            System.currentTimeMillis() + 3000);
    UsageStats stat = stats.get(model.getPackageName());

    long startupTime = cacheSizeReader.getLauncherTime(model.getPackageName());
    usage.setLauncherTime(startupTime);

    // With no stats entry for the package, lastUsed keeps whatever AppUsage starts with.
    if (stat != null) {
      usage.setLastUsed(stat.getLastTimeUsed());
    }
    return usage;
  }

  private AppUsage buildUsageWithCurrent(String launcherPkg, AppModel model) throws Exception {
    boolean isForeground = ObjectsCompat.equals(model.getPackageName(), launcherPkg);
    long startupTime = cacheSizeReader.getLauncherTime(model.getPackageName());

    AppUsage usage = new AppUsage(model);
    usage.setLauncherTime(startupTime);
    // The value is 1 for the saved launcher package and 0 otherwise; ObjectsCompat.equals also
    // accepts a null on either side.
    usage.setLastUsed(isForeground ? 1 : 0);

    return usage;
  }
}
