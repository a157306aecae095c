/*
 * Picks a short set of launcher apps and emits them as checked ListItemModel entries in natural
 * order. buildObservable queries every activity that handles MAIN with the LAUNCHER category and
 * keeps the package names found in popularPackages, in query order and without repeats. If none
 * match, it falls back to the first ten launcher entries. Each name then goes through loadApp,
 * which wraps fetchAppInfo in its own observable. A package that cannot be resolved emits nothing
 * and is dropped instead of failing the list. Labels come from the shared AppInfoCache and are
 * written back on a miss.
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
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LauncherAppsLoader extends BaseLoader<List<ListItemModel>, Void> {
    private final PackageManager packageManager;
    private final AppInfoCache appInfoCache;
    /**
     * Fixed allow-list of package names; only launcher entries whose package appears here are used
     * in the first pass. Membership is checked with List.contains, so each lookup is a linear scan
     * over the array.
     */
    private String[] popularPackages = new String[]{
            "cn.xender",
            "com.UCMobile.intl",
            "com.android.browser",
            "com.android.calendar",
            "com.android.contacts",
            "com.android.dialer",
            "com.android.email",
            "com.android.gallery3d",
            "com.android.mms",
            "com.android.music",
            "com.android.providers.downloads.ui",
            "com.android.settings",
            "com.android.stk",
            "com.appstar.callrecorder",
            "com.asus.message",
            "com.bbm",
            "com.bsb.hike",
            "com.facebook.katana",
            "com.facebook.lite",
            "com.facebook.orca",
            "com.gbwhatsapp",
            "com.gionee.gallery",
            "com.google.android.apps.books",
            "com.google.android.apps.docs",
            "com.google.android.apps.magazines",
            "com.google.android.apps.maps",
            "com.google.android.apps.messaging",
            "com.google.android.apps.photos",
            "com.google.android.apps.plus",
            "com.google.android.contacts",
            "com.google.android.dialer",
            "com.google.android.gm",
            "com.google.android.music",
            "com.google.android.play.games",
            "com.google.android.talk",
            "com.google.android.videos",
            "com.google.android.youtube",
            "com.hanista.mobogram",
            "com.htc.contacts",
            "com.imo.android.imoim",
            "com.imo.android.imoimbeta",
            "com.instagram.android",
            "com.jb.gosms",
            "com.jrdcom.android.gallery3d",
            "com.kakao.talk",
            "com.lenovo.anyshare.gps",
            "com.lenovo.ideafriend",
            "com.lge.email",
            "com.mediatek.filemanager",
            "com.mediatek.videoplayer",
            "com.miui.gallery",
            "com.motorola.MotGallery2",
            "com.mxtech.videoplayer.ad",
            "com.nemo.vidmate",
            "com.opera.mini.android",
            "com.opera.mini.native",
            "com.oppo.gallery3d",
            "com.samsung.android.app.memo",
            "com.samsung.android.video",
            "com.samsung.everglades.video",
            "com.samsung.video",
            "com.sec.android.app.camera",
            "com.sec.android.app.music",
            "com.sec.android.app.myfiles",
            "com.sec.android.app.sbrowser",
            "com.sec.android.gallery3d",
            "com.sec.android.widgetapp.diotek.smemo",
            "com.skype.raider",
            "com.snapchat.android",
            "com.sonyericsson.album",
            "com.sonyericsson.android.socialphonebook",
            "com.sonyericsson.conversations",
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "com.truecaller",
            "com.twitter.android",
            "com.uc.browser.en",
            "com.viber.voip",
            "com.vkontakte.android",
            "com.whatsapp",
            "com.zhiliaoapp.musically",
            "com.zing.zalo",
            "jp.naver.line.android",
            "kik.android",
            "org.telegram.messenger",
            "org.telegram.plus",
            "ru.ok.android"
    };

    @Inject
    public LauncherAppsLoader(Context context, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider, AppInfoCache appInfoCache) {
        super(taskExecutor, schedulerProvider);
        this.packageManager = context.getPackageManager();
        this.appInfoCache = appInfoCache;
    }

    @Override
    protected io.reactivex.Observable<List<ListItemModel>> buildObservable(Void aVoid) {
        // An ACTION_MAIN intent with CATEGORY_LAUNCHER matches the activities a launcher lists as
        // app entry points. Passing flags 0 to queryIntentActivities adds no extra filtering.
        final Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> infos = packageManager.queryIntentActivities(launcherIntent, 0);

        List<String> packageNames = new ArrayList<>();

        // The array is wrapped once, outside the loop, so that contains can be used for each
        // entry.
        List<String> popularPackageList = Arrays.asList(popularPackages);
        for (ResolveInfo info : infos) {
            if (popularPackageList.contains(info.activityInfo.packageName) && info.activityInfo.packageName != null) {
                // A package with several launcher activities appears once per activity in infos.
                // This check keeps one entry per package while preserving query order.
                if (!packageNames.contains(info.activityInfo.packageName)) {
                    packageNames.add(info.activityInfo.packageName);
                }
            }
        }
        // No popular app installed: fall back to the first launcher apps
        if (packageNames.isEmpty()) {
            // These two names are checked only in the fallback pass. The first pass needs no such
            // check, because neither name appears in popularPackages.
            String[] ignoredPackages = new String[]{"com.android.vending", "com.smart.cleaner.boost.batterysaver"};
            // Only the first ten entries are examined, and ignored or repeated packages among them
            // are skipped. For example, 15 entries with both ignored packages in the first ten give
            // at most 8 names.
            for (int i = 0; i < Math.min(10, infos.size()); i++) {
                ResolveInfo info = infos.get(i);
                if (!info.activityInfo.packageName.equals(ignoredPackages[0]) && !info.activityInfo.packageName.equals(ignoredPackages[1])
                        && !packageNames.contains(info.activityInfo.packageName)) {
                    packageNames.add(info.activityInfo.packageName);
                }
            }
        }


        // flatMap does not guarantee input order, so the final order comes only from toSortedList,
        // which uses ListItemModel's natural ordering. If every lookup fails, the result is an
        // empty list, not an error.
        return io.reactivex.Observable.fromIterable(packageNames)
                .filter((io.reactivex.functions.Predicate<String>) (packageName) -> isNotSelf(packageName))
                .flatMap((packageName) -> loadApp(packageName))
                .toSortedList()
                .toObservable();
    }

    /**
     * ObjectsCompat.equals tolerates null, so a null name compares unequal to the literal and
     * passes this filter.
     */
    private static boolean isNotSelf(String packageName) throws Exception {
        return !ObjectsCompat.equals(packageName, "com.smart.cleaner.boost.batterysaver");
    }

    /**
     * Each package gets its own cold observable. fetchAppInfo runs on subscription, on the
     * subscribing thread, and emits at most one item before completing.
     */
    private io.reactivex.Observable<ListItemModel> loadApp(String packageName) {
        return io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe<ListItemModel>) emitter -> {
            fetchAppInfo(packageName, emitter);
        });
    }

    private void fetchAppInfo(String packageName, io.reactivex.ObservableEmitter emitter) throws Exception {
        // Returns early when the subscriber has already disposed, and in that case sends no
        // onComplete either.
        if (emitter.isDisposed()) return;

        try {
            // getApplicationInfo throws NameNotFoundException if the package is gone since the
            // launcher query. The catch below swallows it, so that package just yields no item.
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            String name = appInfoCache.getInfo(packageName);
            if (TextUtils.isEmpty(name)) {
                name = appInfo.loadLabel(packageManager).toString();
                appInfoCache.putInfo(packageName, name);
            }

            ListItemModel dialogItem = new ListItemModel();
            // The label is stored as sortKey and the package name as subtitle, and every entry
            // starts checked.
            dialogItem.sortKey = name;
            dialogItem.checked = true;
            dialogItem.subtitle = packageName;

            emitter.onNext(dialogItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after success and after a caught failure alike, so every inner observable
        // terminates and flatMap can complete the list. Errors are never passed to the emitter.
        emitter.onComplete();
    }
}
