/*
 * Produces a sorted list of running apps, each with its memory use, label and application info.
 * buildObservable takes what RunningAppsObservable emits, flattens it through ListFilter, and sums
 * each entity's private dirty memory with memoryMapper. It drops zero-memory entries on older
 * platforms, attaches the label and ApplicationInfo with appInfoMapper, and drops entries still
 * lacking a name. The rest become AppItems, sorted with selected items first and then by most
 * recent use. Both mapper fields use the PackageManager and ActivityManager captured in the
 * constructor.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.AppItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppEntity;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.rx.filter.ListFilter;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RunningProcessesLoader extends BaseLoader<List<AppItem>, Void> {
  private final PackageManager packageManager;
  private final ActivityManager activityManager;
  private App app;
  private AppInfoCache labelCache;
  private int loadCount = 0;
  private AppItemMapper model;

  @Inject
  RunningProcessesLoader(
      App app,
      AppInfoCache labelCache,
      AppItemMapper model,
      TaskExecutor executor,
      SchedulerProvider scheduler) {
    super(executor, scheduler);
    this.app = app;
    this.labelCache = labelCache;
    this.model = model;
    packageManager = app.getPackageManager();
    // Looked up once per loader; memoryMapper depends on it for per-process memory queries.
    activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
  }

  @Override
  io.reactivex.Observable<List<AppItem>> buildObservable(Void arg) {
    return new RunningAppsObservable(app)
        .flatMapIterable(ListFilter.getInstance())
        .map(memoryMapper)
        .filter((io.reactivex.functions.Predicate<RunningAppEntity>) runningAppEntity -> {
          return filterByMemory(runningAppEntity);
        })
        .map(appInfoMapper)
        .filter((io.reactivex.functions.Predicate<RunningAppEntity>) entity -> {
          // Drops entities that have no name, including ones whose package lookup above failed if
          // no name had been set before it.
          return entity.getAppName() != null;
        })
        .map(model.toItem)
        .toSortedList((Comparator<AppItem>) (left, right) -> compareRunningApps(left, right))
        .toObservable();
  }

  private static boolean filterByMemory(RunningAppEntity it) throws Exception {
    // From API 26 on, memory is not used as a filter and every entity passes; before that, only
    // entities with a positive summed size remain.
    if (VersionUtils.isAtLeastSdk(26)) {
      return true;
    }
    return it.getMemorySize() > 0;
  }

  private static int compareRunningApps(AppItem left, AppItem right) {
    // Selected items come first; within each group, the larger lastUsed value comes first, so
    // times 500 and 200 order as 500, 200.
    if (ObjectsCompat.equals(left.isSelected(), right.isSelected())) {
      return Long.compare(right.getLastUsed(), left.getLastUsed());
    } else {
      return left.isSelected() ? -1 : 1;
    }
  }

  private io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity> appInfoMapper =
      new io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity>() {
        public RunningAppEntity apply(RunningAppEntity entity) throws Exception {
          try {
            PackageManager pm = packageManager;
            ApplicationInfo applicationInfo;
            // MATCH_UNINSTALLED_PACKAGES replaced GET_UNINSTALLED_PACKAGES in API 24; both let the
            // lookup also find packages that were uninstalled but still keep their data.
            if (VersionUtils.isAtLeastSdk(24)) {
              applicationInfo = pm.getApplicationInfo(entity.getPackageName(), PackageManager.MATCH_UNINSTALLED_PACKAGES);
            } else {
              applicationInfo = pm.getApplicationInfo(entity.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);

            }
            String label = labelCache.getInfo(entity.getPackageName());
            if (TextUtils.isEmpty(label)) {
              label = applicationInfo.loadLabel(packageManager).toString();
              labelCache.putInfo(entity.getPackageName(), label);
            }
            entity.setAppName(label);
            entity.setApplicationInfo(applicationInfo);
          } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
          }
          return entity;
        }
      };

  private io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity> memoryMapper = new io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity>() {
    @Override
    public RunningAppEntity apply(RunningAppEntity entity) throws Exception {
      // Copies the boxed pids into the int array that getProcessMemoryInfo takes, which returns
      // one MemoryInfo per pid.
      int[] memoryInfoArr = new int[entity.getPids().size()];
      for (int index = 0; index < entity.getPids().size(); index++) {
        memoryInfoArr[index] = entity.getPids().get(index).intValue();
      }
      Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(memoryInfoArr);
      long size = 0;
      // A null result leaves the size at zero, which filterByMemory rejects below API 26.
      if (memoryInfoArray != null) {
        for (Debug.MemoryInfo memoryInfo : memoryInfoArray) {
          // getTotalPrivateDirty reports kilobytes, so multiplying by 1024 gives bytes; pids at
          // 3000 and 1000 KB sum to 4,096,000.
          size += (long) (memoryInfo.getTotalPrivateDirty() * 1024);
        }
      }
      entity.setMemorySize(size);
      return entity;
    }
  };
}
