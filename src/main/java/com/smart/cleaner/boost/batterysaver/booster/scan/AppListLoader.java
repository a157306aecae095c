/*
 * Loads the launchable apps on the device as a sorted list of ListItemModel rows, each holding a
 * package name and its display label. buildObservable queries launcher activities and collapses
 * them to unique package names. It drops this app's own package and turns each remaining name into
 * a one-shot source through loadAppInfo and emitAppInfo. Labels are read from the injected
 * AppInfoCache first and written back on a miss, so repeated loads skip loadLabel. The package
 * query runs when buildObservable is called, not when the result is subscribed.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.smart.cleaner.boost.batterysaver.booster.model.ListItemModel;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppListLoader extends BaseLoader<List<ListItemModel>, Void> {
    /**
     * Label store keyed by package name; a null or empty value counts as a miss in emitAppInfo.
     */
    private final AppInfoCache labelCache;
    private final PackageManager packageManager;

    @Inject
    public AppListLoader(Context context,
                         TaskExecutor taskExecutor,
                         SchedulerProvider schedulerProvider,
                         AppInfoCache labelCache) {
        super(taskExecutor, schedulerProvider);
        this.labelCache = labelCache;
        this.packageManager = context.getPackageManager();
    }

    @Override
    protected io.reactivex.Observable<List<ListItemModel>> buildObservable(Void junk) {
        // An ACTION_MAIN plus CATEGORY_LAUNCHER query returns one ResolveInfo per launcher
        // activity, so an app with two launcher icons appears twice before the dedupe below.
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> installedInfos = packageManager.queryIntentActivities(launcherIntent, 0);
        List<String> packageNames = new ArrayList<>();
        // Keeps only the first occurrence of each non-null name; for example, activities from
        // packages a, b, a yield the names [a, b].
        for (ResolveInfo item : installedInfos) {
            if (item.activityInfo.packageName != null && !packageNames.contains(item.activityInfo.packageName)) {
                packageNames.add(item.activityInfo.packageName);
            }
        }

        // Reached only when the loop above collected no names; it looks at no more than the first
        // ten resolved entries and skips two fixed package names.
        if(packageNames.isEmpty()){
            for (int i = 0; i < Math.min(10, installedInfos.size()); i++) {
                ResolveInfo item = installedInfos.get(i);
                // skip the Play Store and the own package
                if (!item.activityInfo.packageName.equals("com.android.vending") &&
                        !item.activityInfo.packageName.equals("com.smart.cleaner.boost.batterysaver")) {
                    packageNames.add(item.activityInfo.packageName);
                }
            }
        }

        // Each name maps to an inner source that emits at most one item. flatMap merges these
        // sources, and toSortedList waits for all of them to complete before emitting one list in
        // ListItemModel's natural ordering.
        return io.reactivex.Observable.fromIterable(packageNames)
                .filter((io.reactivex.functions.Predicate<String>) AppListLoader::isNotSelf)
                .flatMap(this::loadAppInfo)
                .toSortedList()
                .toObservable();
    }

    /**
     * Uses a null-tolerant comparison, so a null name passes the filter instead of throwing.
     */
    private static boolean isNotSelf(String packageName) throws Exception {
        return !ObjectsCompat.equals(packageName, "com.smart.cleaner.boost.batterysaver");
    }

    private io.reactivex.Observable<ListItemModel> loadAppInfo(String packageName) {
        // Deferred: the lookup runs only when flatMap subscribes to the returned source.
        return io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe<ListItemModel>) emitter -> emitAppInfo(packageName, emitter));
    }

    private void emitAppInfo(String packageName, io.reactivex.ObservableEmitter emitter) throws Exception {
        // Does nothing for a subscriber that is already disposed; no onComplete is sent in that
        // case.
        if (emitter.isDisposed()) {
            return;
        }

        try {
            // Throws NameNotFoundException if the package is gone; the catch below then drops the
            // row, but the source still completes.
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            String label = labelCache.getInfo(packageName);
            if (TextUtils.isEmpty(label)) {
                label = appInfo.loadLabel(packageManager).toString();
                labelCache.putInfo(packageName, label);
            }

            ListItemModel item = new ListItemModel();
            item.subtitle = packageName;
            item.sortKey = label;
            emitter.onNext(item);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs on both success and failure, so one missing package never holds back toSortedList.
        emitter.onComplete();
    }
}
