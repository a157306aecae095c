/*
 * Measures the cache size of each launchable app and emits the results as a list of AppModel,
 * ordered from largest to smallest. buildObservable gathers unique launcher package names, drops
 * this app's own package and asks the platform for each one's cache size. On API 26 and later it
 * uses StorageStatsManager; on older releases it uses the hidden getPackageSizeInfo method, found
 * by reflection in the constructor. Each per-package source emits at most one RunningAppInfo and
 * then completes. The injected CacheItemMapper converts results to AppModel, which are then
 * filtered by a size threshold and sorted.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.RemoteException;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.CacheItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppInfo;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;
import android.support.v4.util.ObjectsCompat;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;

import io.reactivex.ObservableSource;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class CacheSizeLoader extends BaseLoader<List<AppModel>, Void> {
    private final PackageManager packageManager;
    /**
     * Used for getSystemService on the API 26 and later path.
     */
    private App app;
    private AppInfoCache labelCache;
    /**
     * Stays null when the reflective lookup fails; queryLegacySize then yields no item for any
     * package.
     */
    private Method packageSizeInfoMethod;
    private CacheItemMapper cacheRepository;
    private int offset = 0;

    @Inject
    CacheSizeLoader(App app,
                    AppInfoCache labelCache,
                    CacheItemMapper cacheRepository,
                    TaskExecutor taskExecutor,
                    SchedulerProvider schedulerProvider) {
        super(taskExecutor, schedulerProvider);
        this.app = app;
        this.labelCache = labelCache;
        this.cacheRepository = cacheRepository;

        this.packageManager = app.getPackageManager();
        try {
            // Looks up the two-argument getPackageSizeInfo(String, IPackageStatsObserver) on the
            // runtime class of the PackageManager. If it is missing, only a stack trace is printed
            // and construction continues.
            packageSizeInfoMethod = packageManager.getClass().getMethod("getPackageSizeInfo",
                    new Class[]{String.class, IPackageStatsObserver.class});
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    io.reactivex.Observable<List<AppModel>> buildObservable(Void junk) {
        // Same launcher query and first-occurrence dedupe as in AppListLoader, but with no
        // fallback: an empty launcher result yields an empty list.
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> installedInfos = packageManager.queryIntentActivities(launcherIntent, 0);
        List<String> packageNames = new ArrayList<>();
        for (ResolveInfo item : installedInfos) {
            if (item.activityInfo.packageName != null && !packageNames.contains(item.activityInfo.packageName)) {
                packageNames.add(item.activityInfo.packageName);
            }
        }

        // flatMap subscribes to every size query and merges results in completion order.
        // toSortedList imposes the final order only after all of them have completed.
        return io.reactivex.Observable.fromIterable(packageNames)
                .filter((io.reactivex.functions.Predicate<String>) CacheSizeLoader::isNotOwnPackage)
                .flatMap(this::loadCacheSize)
                .map(cacheRepository.toItem)
                .filter((io.reactivex.functions.Predicate<AppModel>) CacheSizeLoader::isLargeEnough)
                .toSortedList((Comparator<AppModel>) CacheSizeLoader::compareBySize)
                .toObservable();
    }

    private static boolean isNotOwnPackage(String packageName) throws Exception {
        return !ObjectsCompat.equals(packageName, "com.smart.cleaner.boost.batterysaver");
    }

    /**
     * The path is chosen per package from the runtime API level; on API 26 and later the
     * reflective method is never used.
     */
    private ObservableSource loadCacheSize(String packageName) throws Exception {
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
            return queryStorageSize(packageName);
        } else {
            return queryLegacySize(packageName);
        }
    }

    private static boolean isLargeEnough(AppModel model) throws Exception {
        // Keeps models whose size() is at least 17 * 1024 = 17,408; for example, 17,407 is dropped
        // and 17,408 is kept.
        return model.size() >= 17 * 1024;
    }

    private static int compareBySize(AppModel lhs, AppModel rhs) {
        // Arguments are swapped to sort in descending order. For sizes 5 and 9, Long.compare(9, 5)
        // is positive, so the size-5 model goes after the size-9 one.
        return Long.compare(rhs.getSize(), lhs.getSize());
    }

    private io.reactivex.Observable<RunningAppInfo> queryLegacySize(String packageName) {
        // With no reflective method there is nothing to call, so the package contributes no item
        // and completes at once.
        if (packageSizeInfoMethod == null) {
            return io.reactivex.Observable.empty();
        }
        return io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe<RunningAppInfo>) emitter -> queryPackageSize(packageName, emitter));
    }

    private void queryPackageSize(String packageName, io.reactivex.ObservableEmitter emitter) throws Exception {
        // The stats arrive later through the observer callback rather than from this call, so
        // completion is signalled from inside onGetStatsCompleted.
        packageSizeInfoMethod.invoke(packageManager, packageName, new IPackageStatsObserver.Stub() {
            @Override
            public void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException {
                // A disposed emitter receives neither an item nor onComplete.
                if (emitter.isDisposed()) {
                    return;
                }

                // Stats that are null or belong to another package produce no item, but the source
                // still completes below.
                if (stats != null && ObjectsCompat.equals(stats.packageName, packageName)) {
                    try {
                        // reports the cache size as measured by the system
                        long size = stats.cacheSize;
                        // A zero-byte cache produces no item.
                        if (size > 0) {
                            String label = labelCache.getInfo(stats.packageName);
                            // Fetched before the label check because it is also attached to the
                            // item; a NameNotFoundException here drops the item.
                            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                            if (TextUtils.isEmpty(label)) {
                                label = appInfo.loadLabel(packageManager).toString();
                                labelCache.putInfo(stats.packageName, label);
                            }

                            RunningAppInfo item = new RunningAppInfo(packageName, label);
                            item.setApplicationInfo(appInfo);
                            item.setMemorySize(size);
                            emitter.onNext(item);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                // Reached in every non-disposed case, including a lookup failure, so toSortedList
                // is not left waiting on this package.
                emitter.onComplete();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private io.reactivex.Observable<RunningAppInfo> queryStorageSize(String packageName) {
        // Obtained once per package source and captured by the lambda.
        StorageStatsManager storageStatsManager = (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);
        return io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe<RunningAppInfo>) emitter -> queryStorageStats(packageName, storageStatsManager, emitter));
    }

    private void queryStorageStats(String packageName, StorageStatsManager storageStatsManager, io.reactivex.ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) {
            return;
        }

        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // Stats are requested by the app's storage volume UUID and uid, both read from its
            // ApplicationInfo.
            StorageStats stats = storageStatsManager.queryStatsForUid(appInfo.storageUuid, appInfo.uid);
            if (stats.getCacheBytes() > 0) {
                // The label is loaded directly here; AppInfoCache is neither read nor updated on
                // this path.
                RunningAppInfo item = new RunningAppInfo(packageName, appInfo.loadLabel(packageManager).toString());
                item.setApplicationInfo(appInfo);
                item.setMemorySize(stats.getCacheBytes());
                emitter.onNext(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        emitter.onComplete();
    }
}
