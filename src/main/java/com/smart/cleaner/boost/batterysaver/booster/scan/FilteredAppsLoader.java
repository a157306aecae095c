/*
 * Loads the installed user apps that qualify for boosting, as AppModel items sorted by name.
 * buildObservable reads the boost and removed sets from AppSettings once. It then passes every
 * installed package through four filters in turn: not the literal package, not a system app, not
 * in the removed set, and either boost-listed or marked as a game. Survivors get a cached or
 * freshly loaded label in buildAppInfo and are collected into one sorted list. Removal wins over
 * boost listing, because the removed-set filter runs before isSelectedByDefault.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class FilteredAppsLoader extends BaseLoader<List<AppModel>, Void> {

    private AppInfoCache appInfoCache;
    private App app;

    @Inject
    FilteredAppsLoader(App app, AppInfoCache appInfoCache, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        super(taskExecutor, schedulerProvider);
        this.app = app;
        this.appInfoCache = appInfoCache;
    }

    @Override
    io.reactivex.Observable<List<AppModel>> buildObservable(Void aVoid) {
        final PackageManager pm = app.getPackageManager();
        //noinspection deprecation
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.GET_META_DATA);
        // Both sets are read when the observable is built, not when it is subscribed, so changes
        // made in between are not seen.
        final Set<String> boostPackages = AppSettings.GameBoostSettings.getBoostList(app);
        final Set<String> ignoredPackages = AppSettings.GameBoostSettings.getRemoveList(app);

        return io.reactivex.Observable.fromIterable(packageInfoList)
                .filter((io.reactivex.functions.Predicate<PackageInfo>) (packageInfo) -> isNotSelf(packageInfo))
                .filter((io.reactivex.functions.Predicate<PackageInfo>) (packageInfo) -> isNotSystemApp(packageInfo))
                .filter((io.reactivex.functions.Predicate<PackageInfo>) (packageInfo) -> isNotInSet(ignoredPackages,packageInfo))
                .filter((io.reactivex.functions.Predicate<PackageInfo>) (packageInfo) -> isSelectedByDefault(boostPackages,packageInfo))
                .map((packageInfo) -> buildAppInfo(pm,packageInfo))
                .toSortedList((Comparator<AppModel>) (o1, o2) -> {
                    if (o1.getName() != null && o2.getName() != null)
                        return o1.getName().compareTo(o2.getName());
                    else
                        return 0;
                })
                .toObservable();
    }

    private static boolean isNotSelf(PackageInfo packageInfo) throws Exception {
        return !packageInfo.packageName.equals("com.smart.cleaner.boost.batterysaver");
    }

    private static boolean isNotSystemApp(PackageInfo packageInfo) throws Exception {
        return ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0);
    }

    private static boolean isNotInSet(Set<String> blacklist, PackageInfo packageInfo) throws Exception{
        return !blacklist.contains(packageInfo.packageName);
    }

    /**
     * Returns true for a boost-listed package. Otherwise it returns true on API 21 and above when
     * FLAG_IS_GAME is set, and otherwise when the metadata holds the games app-id key. Below API
     * 21 the flag test is skipped. The metadata is present only because the packages were fetched
     * with GET_META_DATA. Packages that match none of these are dropped from the result.
     */
    private static boolean isSelectedByDefault(Set<String> boostlist, PackageInfo packageInfo) throws Exception{
        if (boostlist.contains(packageInfo.packageName))
            return true;
        else if (Build.VERSION.SDK_INT >= 21 && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME)
            return true;
        else
            return packageInfo.applicationInfo.metaData != null && packageInfo.applicationInfo.metaData.containsKey("com.google.android.gms.games.APP_ID");
    }

    /**
     * The label is looked up under packageInfo.packageName but stored under
     * applicationInfo.packageName. A null or empty cached value counts as a miss and triggers
     * loadLabel.
     */
    private AppModel buildAppInfo(PackageManager pm, PackageInfo packageInfo) throws Exception{
        String name = appInfoCache.getInfo(packageInfo.packageName);
        if (TextUtils.isEmpty(name)) {
            name = packageInfo.applicationInfo.loadLabel(pm).toString();
            appInfoCache.putInfo(packageInfo.applicationInfo.packageName, name);
        }
        AppModel appInfo = new AppModel(packageInfo.packageName, name);
        appInfo.setApplicationInfo(packageInfo.applicationInfo);
        return appInfo;
    }

}
