/*
 * Builds a list of installed non-system packages as AppModel items, each carrying an APK size and
 * a display label. buildObservable reads every installed package with its metadata and keeps only
 * user apps. It then drops repeated package names and turns each package into a RunningAppInfo
 * through buildAppDetail. Each RunningAppInfo is mapped to an AppModel through CacheItemMapper,
 * and the result is emitted as one list. Both the size and the label are looked up in the shared
 * AppInfoCache first and written back on a miss, so later loads skip the file and label lookups.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.CacheItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppInfo;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class AppDetailLoader extends BaseLoader<List<AppModel>, Void> {
    private App app;
    private CacheItemMapper appInfoMapper;
    private AppInfoCache appInfoCache;

    @Inject
    AppDetailLoader(App app, AppInfoCache appInfoCache, CacheItemMapper appInfoMapper, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        super(taskExecutor, schedulerProvider);
        this.app = app;
        this.appInfoMapper = appInfoMapper;
        this.appInfoCache = appInfoCache;
    }

    @Override
    io.reactivex.Observable<List<AppModel>> buildObservable(Void aVoid) {
        final PackageManager pm = app.getPackageManager();

        //noinspection deprecation
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.GET_META_DATA);

        // The package list is fetched eagerly, before any subscriber exists. The chain then emits
        // a single list once every package has passed through, or an error if any step throws.
        return io.reactivex.Observable.fromIterable(packageInfoList)
                .filter((io.reactivex.functions.Predicate<PackageInfo>) (packageInfo) -> isUserApp(packageInfo))
                .distinct((app) -> getPackageName(app))
                .map((packageInfo) -> buildAppDetail(pm,packageInfo))
                .map((runningAppInfo)-> addDisposable(runningAppInfo))
                .toList()
                .toObservable();
    }

    /**
     * Accepts a package only when its name is non-null, FLAG_SYSTEM is clear, and it is not the
     * literal package. The null check runs first, so equals is never called on a null name.
     */
    private static boolean isUserApp(PackageInfo packageInfo) throws Exception{
        return packageInfo.packageName != null && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !packageInfo.packageName.equals("com.smart.cleaner.boost.batterysaver");
    }

    private static String getPackageName(PackageInfo packageInfo) throws Exception{
        return packageInfo.packageName;
    }

    /**
     * A cached size of 0 counts as a miss, so the size is re-read from sourceDir with File.length.
     * File.length returns 0 for a missing file, which keeps that entry a miss on every later load
     * too.
     */
    private RunningAppInfo buildAppDetail(PackageManager pm, PackageInfo packageInfo) throws Exception{
        long size = appInfoCache.getApkSize(packageInfo.packageName);
        if (size == 0) {
            File sourceFile = new File(packageInfo.applicationInfo.sourceDir);
            size = sourceFile.length();
            appInfoCache.putApkSize(packageInfo.packageName, size);
        }

        // A null or empty cached label is a miss. loadLabel then resolves the label through the
        // PackageManager, and the result is cached under the same package name.
        String name = appInfoCache.getInfo(packageInfo.packageName);
        if (TextUtils.isEmpty(name)) {
            name = packageInfo.applicationInfo.loadLabel(pm).toString();
            appInfoCache.putInfo(packageInfo.packageName, name);
        }

        RunningAppInfo appInfo = new RunningAppInfo(packageInfo.packageName, name);
        appInfo.setDataSize(packageInfo.lastUpdateTime);
        appInfo.setProcessName(packageInfo.versionName);
        appInfo.setApplicationInfo(packageInfo.applicationInfo);
        appInfo.setCacheSize(size);

        return appInfo;
    }

    /**
     * Every mapped item starts unselected, overriding whatever selection the mapper produced.
     */
    private AppModel addDisposable(RunningAppInfo app) throws Exception {
        AppModel appInfo = appInfoMapper.mapItem(app);
        appInfo.setSelected(false);
        return appInfo;
    }
}
