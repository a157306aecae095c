/*
 * Emits one CacheItem per launchable, non-system app, leaving out one fixed package name.
 * buildObservable queries launcher activities and keeps one name per package. It drops that fixed
 * name, resolves each remaining one to a labelled RunningAppInfo through appInfoMapper, filters
 * out system apps, and converts the rest through CacheItemMapper and CacheItem.fromBase. Items
 * come out one at a time in query order, with no sorting and no collecting into a list.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.model.CacheItem;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.CacheItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppInfo;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;
import android.support.v4.util.ObjectsCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LauncherAppsLoader2 extends BaseLoader<CacheItem, Void> {
  private App app;
  private AppInfoCache labelCache;
  private CacheItemMapper appModel;
  private final PackageManager packageManager;

  @Inject
  LauncherAppsLoader2(
      App app,
      AppInfoCache labelCache,
      CacheItemMapper appModel,
      TaskExecutor executor,
      SchedulerProvider scheduler) {
    super(executor, scheduler);
    this.app = app;
    this.labelCache = labelCache;
    this.appModel = appModel;
    packageManager = app.getPackageManager();
  }

  @Override
  io.reactivex.Observable<CacheItem> buildObservable(Void aVoid) {
    Intent intent = new Intent(Intent.ACTION_MAIN, null);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);

    List<ResolveInfo> infoList;

    try {
      // A failing query gives an empty stream instead of an error, so subscribers see only
      // completion.
      infoList = packageManager.queryIntentActivities(intent, 0);
    } catch (Exception e) {
      return io.reactivex.Observable.empty();
    }

    final List<String> packageNames = new ArrayList<>();
    // Removes repeats and keeps first-seen order, since one package may own several launcher
    // activities.
    for (ResolveInfo info : infoList) {
      if (info.activityInfo.packageName != null
          && !packageNames.contains(info.activityInfo.packageName)) {
        packageNames.add(info.activityInfo.packageName);
      }
    }

    return io.reactivex.Observable.fromIterable(packageNames)
        .filter((io.reactivex.functions.Predicate<String>) packageName -> {
          // Exact string comparison, so other packages that share this prefix still pass.
          return !ObjectsCompat.equals((Object)packageName, (Object)"com.smart.cleaner.boost.batterysaver");
        })
        .map(appInfoMapper)
        .filter((io.reactivex.functions.Predicate<RunningAppInfo>) runningAppInfo -> {
          return !runningAppInfo.isSystemApp();
        })
        .map(appModel.toItem)
        .map((io.reactivex.functions.Function<AppModel, CacheItem>) CacheItem::fromBase);
  }

  private io.reactivex.functions.Function<String, RunningAppInfo> appInfoMapper = new io.reactivex.functions.Function<String, RunningAppInfo>() {
    public RunningAppInfo apply(String packageName) {
      // Created with a null label first, so a package that cannot be found still comes out with
      // only its name set.
      RunningAppInfo appInfo = new RunningAppInfo(packageName, null);
      try {
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        String label = labelCache.getInfo(packageName);
        // A missing or empty cached label is loaded from the package manager and cached for later
        // lookups.
        if (TextUtils.isEmpty(label)) {
          label = applicationInfo.loadLabel(packageManager).toString();
          labelCache.putInfo(packageName, label);
        }
        appInfo.setAppLabel(label);
        appInfo.setApplicationInfo(applicationInfo);
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
      return appInfo;
    }
  };
}
