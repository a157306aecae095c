/*
 * Loads every installed user app as an AppModel sorted by name, with a selection flag preset from
 * the game-boost settings. buildObservable reads the boost and removed sets once and filters out
 * the literal package and system apps. It then builds each model through buildAppInfo, using a
 * cached or freshly loaded label, and sets the selected flag from the sets and the game markers.
 * Unlike FilteredAppsLoader, no app is dropped for being a non-game or for being removed; such
 * apps just start unselected.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

/**
 * Lists every installed non-system package except the one excluded in isNotSelf, ordered by
 * getName(). Boost-listed apps and games start selected.
 */
public class UserAppsLoader extends BaseLoader<List<AppModel>, Void> {
    private AppInfoCache appInfoCache;
    private App app;

    @Inject
    UserAppsLoader(App app, AppInfoCache appInfoCache, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        super(taskExecutor, schedulerProvider);
        this.app = app;
        this.appInfoCache = appInfoCache;
    }

    @Override
    io.reactivex.Observable<List<AppModel>> buildObservable(Void aVoid) {
        final PackageManager pm = app.getPackageManager();
        //noinspection deprecation
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.GET_META_DATA);
        // Both sets are read once, while the observable is built. A package listed in both sets
        // ends up selected, because the boost check is evaluated first.
        final Set<String> boostPackages = AppSettings.GameBoostSettings.getBoostList(app);
        final Set<String> ignoredPackages = AppSettings.GameBoostSettings.getRemoveList(app);

        // Example: a game that is in the removed set and not boost-listed gets selected false. The
        // same game in neither set gets true, and a non-game in the boost set also gets true.
        return io.reactivex.Observable.fromIterable(packageInfoList)
                .filter((io.reactivex.functions.Predicate<PackageInfo>) (packageInfo) -> isNotSelf(packageInfo))
                .filter((io.reactivex.functions.Predicate<PackageInfo>) (packageInfo) -> isNotSystemApp(packageInfo))
                .map((packageInfo) -> buildAppInfo(pm, packageInfo))
                .map((appModel) -> {
                    // Boost-listed apps are selected; otherwise games are, unless the user removed them
                    appModel.setSelected(boostPackages.contains(appModel.getPackageName()) || (!ignoredPackages.contains(appModel.getPackageName())
                            && ((appModel.getApplicationInfo().flags & ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME
                            || appModel.getApplicationInfo().metaData != null && appModel.getApplicationInfo().metaData.containsKey("com.google.android.gms.games.APP_ID"))));
                    // The same model instance is returned with its selection set in place, and the
                    // following identity map passes it through unchanged.
                    return appModel;
                })
                .map((appModel) -> appModel)
                .toSortedList((Comparator<AppModel>) (o1, o2) -> {
                    // String.compareTo makes the order case-sensitive, and a pair where either
                    // name is null compares as equal.
                    if (o1.getName() != null && o2.getName() != null)
                        return o1.getName().compareTo(o2.getName());
                    else
                        return 0;
                })
                .toObservable();
    }

    private static boolean isNotSelf(PackageInfo packageInfo) throws Exception {
        // Excludes only the exact literal package name; every other package reaches the system-app
        // check.
        return !packageInfo.packageName.equals("com.smart.cleaner.boost.batterysaver");
    }

    private static boolean isNotSystemApp(PackageInfo packageInfo) throws Exception {
        return ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0);
    }

    /**
     * A null or empty cached label is a miss. The fresh label is cached under
     * applicationInfo.packageName, while the lookup uses packageInfo.packageName.
     */
    private AppModel buildAppInfo(PackageManager pm, PackageInfo packageInfo) throws Exception {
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
