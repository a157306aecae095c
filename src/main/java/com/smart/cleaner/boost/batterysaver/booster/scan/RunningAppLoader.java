/*
 * Builds the list of running apps, each carrying its private memory use and label. ListFilter
 * flattens the emissions of RunningAppsObservable into RunningAppEntity values. memoryEnricher
 * sums private dirty memory over each entity's pids, and labelEnricher attaches ApplicationInfo
 * and a label through the injected AppInfoCache. Entities that fail the memory or name checks are
 * dropped before AppItemMapper converts the rest. The final list puts selected items first, and
 * within each group the most recently used first.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.support.annotation.Nullable;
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

public class RunningAppLoader extends BaseLoader<List<AppItem>, Void> {
  /**
   * Fetched once in the constructor; within this class only memoryEnricher uses it.
   */
  private final ActivityManager activityManager;
  private final PackageManager packageManager;
  private App app;
  private AppInfoCache labelCache;
  private AppItemMapper processRepository;
  private int offset = 0;

  @Inject
  RunningAppLoader(App app,
                   AppInfoCache labelCache,
                   AppItemMapper processRepository,
                   TaskExecutor taskExecutor,
                   SchedulerProvider schedulerProvider) {
    super(taskExecutor, schedulerProvider);
    this.app = app;
    this.labelCache = labelCache;
    this.processRepository = processRepository;

    this.activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    this.packageManager = app.getPackageManager();
  }

  @Override
  io.reactivex.Observable<List<AppItem>> buildObservable(Void junk) {
    // Stage order matters: memory must be attached before isEligible tests it, and the label
    // before hasAppName checks it.
    return new RunningAppsObservable(app)
        .flatMapIterable(ListFilter.getInstance())
        .map(memoryEnricher)
        .filter((io.reactivex.functions.Predicate<RunningAppEntity>) RunningAppLoader::isEligible)
        .map(labelEnricher)
        .filter((io.reactivex.functions.Predicate<RunningAppEntity>) RunningAppLoader::hasAppName)
        .map(processRepository.toItem)
        .toSortedList((Comparator<AppItem>) RunningAppLoader::compareRunningApps)
        .toObservable();
  }

  private static boolean isEligible(RunningAppEntity app) throws Exception {
    // On API 26 and later every entity passes, whatever memory was measured; on older releases,
    // entities with zero measured memory are dropped.
    if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
      return true;
    }
    return app.getMemorySize() > 0;
  }

  private static boolean hasAppName(RunningAppEntity app) throws Exception {
    // labelEnricher leaves the name unchanged on NameNotFoundException, so such an entity is
    // dropped here if its name was null.
    return app.getAppName() != null;
  }

  private static int compareRunningApps(AppItem item1, AppItem item2) {
    // Selected items come before unselected ones, and within a group a larger lastUsed comes
    // first. For example, unselected A (lastUsed 100) and selected B (50) sort as B, A, and two
    // unselected items with 100 and 50 sort as 100, then 50.
    if (ObjectsCompat.equals(item1.isSelected(), item2.isSelected())) {
      return Long.compare(item2.getLastUsed(), item1.getLastUsed());
    }
    return item1.isSelected() ? -1 : 1;
  }

  private io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity> memoryEnricher = new io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity>() {
    @Override
    public RunningAppEntity apply(RunningAppEntity input) throws Exception {
      return attachMemory(input);
    }

    public RunningAppEntity attachMemory(RunningAppEntity item) {
      // Each getPids() element is cast to Integer, so every element must be an Integer or the cast
      // throws ClassCastException.
      int[] pids = new int[item.getPids().size()];
      for (int i = 0; i < item.getPids().size(); i++) {
        pids[i] = (Integer) item.getPids().get(i);
      }

      // Returns one MemoryInfo per requested pid, so a package running several processes has all
      // of them summed.
      Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(pids);
      long totalPrivateSize = 0;
      if (memoryInfo != null) {
        for (Debug.MemoryInfo info : memoryInfo) {
          // getTotalPrivateDirty reports kilobytes, and multiplying by 1024 gives bytes; for
          // example, 2,048 KB becomes 2,097,152.
          totalPrivateSize += info.getTotalPrivateDirty() * 1024;
        }
      }
      item.setMemorySize(totalPrivateSize);
      return item;
    }
  };

  private io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity> labelEnricher = new io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity>() {
    @Override
    public RunningAppEntity apply(RunningAppEntity input) throws Exception {
      return attachLabel(input);
    }

    public RunningAppEntity attachLabel(RunningAppEntity item) throws Exception {
      try {
        // The flag depends on API level: MATCH_UNINSTALLED_PACKAGES on N and later, and its older
        // name GET_UNINSTALLED_PACKAGES before that.
        ApplicationInfo appInfo = packageManager.getApplicationInfo(item.getPackageName(),
                VersionUtils.isAtLeast(Build.VERSION_CODES.N) ? PackageManager.MATCH_UNINSTALLED_PACKAGES : PackageManager.GET_UNINSTALLED_PACKAGES);
        String label = labelCache.getInfo(item.getPackageName());
        // A null or empty cached label counts as a miss; the freshly loaded label is stored for
        // later lookups.
        if (TextUtils.isEmpty(label)) {
          label = appInfo.loadLabel(packageManager).toString();
          labelCache.putInfo(item.getPackageName(), label);
        }
        item.setAppName(label);
        item.setApplicationInfo(appInfo);
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }

      return item;
    }
  };

  @Nullable
  private RunningAppEntity findProcessInfo(List<RunningAppEntity> list, String packageName) {
    RunningAppEntity result = null;
    for (RunningAppEntity item : list) {
      if (item.getPackageName().equals(packageName)) {
        result = item;
        break;
      }
    }
    return result;
  }
}
