/*
 * Observable that, on each subscription, gathers running apps as RunningAppEntity objects and
 * emits them as one list followed by onComplete, on the subscribing thread. The source depends on
 * the VersionUtils level checks: usage stats at 26 and above, running services at 24 and 25, and
 * ProcessManager's process list below that.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppEntity;
import com.smart.cleaner.boost.batterysaver.booster.util.ProcessManager;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RunningAppsObservable extends Observable<List<RunningAppEntity>> {

  private Context context;

  /**
   * Set when any subscriber disposes; it is checked once before collection starts.
   */
  private boolean disposed = false;

  RunningAppsObservable(Context context) {
    // Keeps only the application context, so a subscription does not hold on to a caller's
    // activity.
    this.context = context.getApplicationContext();
  }

  @Override
  protected void subscribeActual(Observer<? super List<RunningAppEntity>> observer) {
    // onSubscribe is called before any work, as RxJava requires; MainThreadDisposable runs
    // onDispose on the main thread.
    observer.onSubscribe(
        new MainThreadDisposable() {
          @Override
          protected void onDispose() {
            disposed = true;
          }
        });
    // Disposal after this check does not stop an emission already under way.
    if (!disposed) {
      observer.onNext(
          VersionUtils.isAtLeast(26)
              ? collectFromUsageStats()
              : VersionUtils.isAtLeast(24) ? collectFromRunningServices() : collectFromProcessList());
      observer.onComplete();
    }
  }

  private List<RunningAppEntity> collectFromProcessList() {
    List<ProcessManager.Process> processes = ProcessManager.getRunningProcesses();
    List<RunningAppEntity> apps = new ArrayList<>();
    // Groups processes by package: two processes of "a.b" with pids 100 and 101 give one entity,
    // created with the first process's uid and holding both pids.
    for (ProcessManager.Process process : processes) {
      RunningAppEntity item = findByPackage(apps, process.getPackageName());
      if (item == null) {
        item = new RunningAppEntity(process.uid, process.getPackageName());
        apps.add(item);
      }
      item.addProcess(process.pid, process.getPackageName());
    }
    return apps;
  }

  private List<RunningAppEntity> collectFromRunningServices() {
    final List<RunningServiceInfo> infos =
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
            .getRunningServices(Integer.MAX_VALUE);
    List<RunningAppEntity> apps = new ArrayList<>();
    // Uses the same grouping as the process list, giving one entity per service package.
    for (RunningServiceInfo info : infos) {
      RunningAppEntity item = findByPackage(apps, info.service.getPackageName());
      if (item == null) {
        item = new RunningAppEntity(info.uid, info.service.getPackageName());
        apps.add(item);
      }
      item.addProcess(info.pid, info.service.getPackageName());
    }

    return apps;
  }

  @RequiresApi(api = Build.VERSION_CODES.N)
  private List<RunningAppEntity> collectFromUsageStats() {
    // Without usage access the result is an empty list rather than an error.
    if (!UsageAccessUtil.hasUsageAccess(context)) {
      return Collections.emptyList();
    }
    long time = System.currentTimeMillis();
    UsageStatsManager manager =
        (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
    // packages used within the last minute that are not inactive
    List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 60, time);
    List<String> packages = new ArrayList<>();
    // Keeps each package once and drops those the manager reports as inactive.
    for (UsageStats stat : stats) {
      String packageName = stat.getPackageName();
      if (packageName != null
          && !packages.contains(packageName)
          && !manager.isAppInactive(packageName)) {
        packages.add(packageName);
      }
    }

    List<RunningAppEntity> runningApps = new ArrayList<>();
    for (String packageName : packages) {
      // Usage stats carry no uid or pid, so each entry gets uid 0 and no processes.
      runningApps.add(new RunningAppEntity(0, packageName));
    }
    return runningApps;
  }

  @Nullable
  private RunningAppEntity findByPackage(List<RunningAppEntity> entities, String packageName) {
    // Linear scan, so the grouping above grows quadratically with the number of processes.
    for (RunningAppEntity entity : entities) {
      if (entity.getPackageName().equals(packageName)) {
        return entity;
      }
    }
    return null;
  }
}
