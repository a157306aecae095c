/*
 * Builds a sorted list of the running apps that are not system apps, with their memory use and
 * display labels. RunningAppsObservable supplies the running apps. memoryResolver sums each app's
 * memory, isCleanable drops zero-memory apps below API 26, labelResolver adds the label, and
 * isSelectable drops system apps. Each survivor becomes a RunningAppStamp, is dropped if the stamp
 * has no name, and is mapped to a SortableSizeModel by JunkItemMapper. The sorted list is emitted
 * once through the threading set up in BaseLoader.execute.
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
import com.smart.cleaner.boost.batterysaver.booster.model.SortableSizeModel;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.JunkItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppEntity;
import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppStamp;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.rx.filter.ListFilter;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;

import java.util.Comparator;
import java.util.List;

/**
 * Loads the running apps with their memory use and labels.
 */
public class AppInfoLoader extends BaseLoader<List<SortableSizeModel>, Void> {

  /**
   * Used by labelResolver to look up ApplicationInfo and to load labels.
   */
  private PackageManager packageManager;
  private App app;
  /**
   * Maps package names to labels; labelResolver reads it first and fills it on a miss.
   */
  private AppInfoCache labelCache;
  private JunkItemMapper appStore;
  /**
   * Obtained once in the constructor; memoryResolver asks it for per-process memory.
   */
  private final ActivityManager activityManager;

  @javax.inject.Inject
  AppInfoLoader(App app, AppInfoCache labelCache,
                JunkItemMapper appStore, TaskExecutor threadScheduler,
                SchedulerProvider mainScheduler) {
    super(threadScheduler, mainScheduler);
    this.app = app;
    this.appStore = appStore;
    this.packageManager = app.getPackageManager();
    this.labelCache = labelCache;

    activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
  }

  @Override
  io.reactivex.Observable<List<SortableSizeModel>> buildObservable(Void v) {

    // The order matters: memoryResolver must run before isCleanable reads the size, and
    // labelResolver before hasData checks the name. ListFilter turns each emitted value into an
    // iterable whose elements flow on one by one, and toSortedList waits for completion before it
    // emits one list.
    return new RunningAppsObservable(app)
        .flatMapIterable(ListFilter.getInstance())
        .map(memoryResolver)
        .filter((io.reactivex.functions.Predicate<RunningAppEntity>) AppInfoLoader::isCleanable)
        .map(labelResolver)
        .filter((io.reactivex.functions.Predicate<RunningAppEntity>) AppInfoLoader::isSelectable)
        .map((io.reactivex.functions.Function<RunningAppEntity, RunningAppStamp>) AppInfoLoader::toAppItem)
        .filter((io.reactivex.functions.Predicate<RunningAppStamp>) AppInfoLoader::hasData)
        .map(appStore.toItem)
        .toSortedList((Comparator<SortableSizeModel>) AppInfoLoader::compareApps)
        .toObservable();
  }

  /**
   * Below API 26, an app whose summed private dirty memory is zero is dropped here.
   */
  private static boolean isCleanable(RunningAppEntity entity) throws Exception {
    if (VersionUtils.isAtLeast(26)) {
      // From API 26 on, apps are kept regardless of their memory size.
      return true;
    }
    return entity.getMemorySize() > 0;
  }

  private static boolean isSelectable(RunningAppEntity entity) throws Exception {
    // Skip system apps.
    return !entity.isSystemApp();
  }

  private static RunningAppStamp toAppItem(RunningAppEntity entity) throws Exception {
    RunningAppStamp appStamp = new RunningAppStamp(entity);
    long time = 0L;
    // Keeps the largest PackageUtils.getPidMemory value across the app's pids as the timestamp; an
    // app with no pids keeps 0.
    for (Integer pid : appStamp.getPids()) {
      time = Math.max(PackageUtils.getPidMemory(pid), time);
    }
    appStamp.setTimestamp(time);
    return appStamp;
  }

  private static boolean hasData(RunningAppStamp stamp) throws Exception {
    return stamp.getAppName() != null;
  }

  /**
   * Selected items sort before unselected ones; within the same selection state the larger
   * getLastUsed comes first, e.g. 5 sorts before 3.
   */
  private static int compareApps(SortableSizeModel a, SortableSizeModel b) {
    if (ObjectsCompat.equals(a.isSelected(), b.isSelected())) {
      return a.getLastUsed() < b.getLastUsed() ? 1 : (a.getLastUsed() > b.getLastUsed() ? -1 : 0);
    } else if (a.isSelected()) {
      return -1;
    } else {
      return 1;
    }
  }

  private io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity> labelResolver = new io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity>() {
    public RunningAppEntity apply(RunningAppEntity entity) throws Exception {
      try {
        PackageManager pm = packageManager;
        // This lookup runs before the cache check, so a package that no longer resolves throws
        // NameNotFoundException, is logged, and gets no name or ApplicationInfo from this step.
        ApplicationInfo applicationInfo = pm.getApplicationInfo(entity.getPackageName(),
            VersionUtils.isAtLeast(24) ? PackageManager.MATCH_UNINSTALLED_PACKAGES
                : PackageManager.GET_UNINSTALLED_PACKAGES);
        String appName = labelCache.getInfo(entity.getPackageName());
        // An empty cached label counts as a miss and is loaded again from the package.
        if (TextUtils.isEmpty(appName)) {
          appName = applicationInfo.loadLabel(packageManager).toString();
          labelCache.putInfo(entity.getPackageName(), appName);
        }
        entity.setAppName(appName);
        entity.setApplicationInfo(applicationInfo);
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
      return entity;
    }
  };

  private io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity> memoryResolver = new io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity>() {
    @Override
    public RunningAppEntity apply(RunningAppEntity runningAppEntity) throws Exception {

      long size = 0;

      // getProcessMemoryInfo takes an int array, so the pid list is copied into one.
      int[] pids = new int[runningAppEntity.getPids().size()];
      for (int i = 0; i < runningAppEntity.getPids().size(); i++) {
        pids[i] = runningAppEntity.getPids().get(i);
      }
      android.os.Debug.MemoryInfo[] infos = activityManager.getProcessMemoryInfo(pids);

      if (infos != null) {
        for (Debug.MemoryInfo memoryInfo : infos) {
          // Private dirty memory is reported in kilobytes, so multiplying by 1024 gives bytes;
          // e.g. two processes at 1500 and 500 KB total 2,048,000.
          size += memoryInfo.getTotalPrivateDirty() * 1024;
        }
      }

      runningAppEntity.setMemorySize(size);

      return runningAppEntity;
    }
  };
}
