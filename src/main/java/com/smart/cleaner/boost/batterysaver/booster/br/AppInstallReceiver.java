/*
 * Reacts to package install, update and removal broadcasts by opening tip screens. On an install
 * it scans APK files off the main thread, keeps only scanned entries whose package matches the
 * installed one, and opens the install-clean tip for each match. On a removal that is not part of
 * an update it opens an uninstall tip, at most once per minute, using a static timestamp shared by
 * every instance. createIntentFilter builds the filter that a caller registering this receiver
 * needs.
 */
package com.smart.cleaner.boost.batterysaver.booster.br;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.model.ApkInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.rx.SchedulerTransformers;
import com.smart.cleaner.boost.batterysaver.booster.rx.scheduler.MainThreadTransformer;
import com.smart.cleaner.boost.batterysaver.booster.scan.ApkFileScanner;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.InstallApkCleanTipActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.UninstallAppTipActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class AppInstallReceiver extends BroadcastReceiver {

    /**
     * Wall-clock time of the last uninstall tip. It is zero until the first tip, so the first
     * removal passes the one-minute cooldown.
     */
    private static long lastTipTime;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null || intent.getAction() == null) {
            return;
        }
        if (TextUtils.isEmpty(intent.getDataString())) {
            return;
        }
        // The data string has the form "package:com.example", so removing the prefix leaves the
        // bare package name.
        String packageName = intent.getDataString().replace("package:", "");
        // EXTRA_REPLACING is true when the add or removal belongs to an update of an already
        // installed package.
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        switch (intent.getAction()) {
            case Intent.ACTION_PACKAGE_ADDED:
                LogHelper.setTagPrefix("全局广播: 安装");

                // Skips the scan when the preference reports a recent install clean.
                if (AppPrefs.isInstallCleanRecent()) {
                    return;
                }

                // The scan runs on the computation scheduler and its results are delivered on the
                // main thread, where the filter and the activity start run. Every matching APK
                // starts a tip, so several matching files produce several tips.
                ApkFileScanner.scanApkFiles()
                        .compose(SchedulerTransformers.computationToMain())
                        .compose(MainThreadTransformer.getInstance())
                        .filter((Predicate<ApkInfoModel>) installNode -> isSamePackage(packageName, installNode))
                        .subscribe((Consumer<ApkInfoModel>) installNode -> showInstallTip(packageName, context, replacing, installNode));
                break;

            // An update broadcast only sets the log prefix and opens nothing.
            case Intent.ACTION_PACKAGE_REPLACED:
                LogHelper.setTagPrefix("全局广播: 更新");

                break;

            case Intent.ACTION_PACKAGE_REMOVED:

                try {
                    // The removal half of an update also arrives as ACTION_PACKAGE_REMOVED with
                    // replacing set to true. Skipping it means only real uninstalls show a tip.
                    if (!replacing) {
                        LogHelper.setTagPrefix("全局广播: 卸载");

                        showUninstallTip(context, packageName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Scanned entries without parsed ApplicationInfo never match and are dropped.
     */
    private static boolean isSamePackage(String newPackageName, ApkInfoModel model) throws Exception {
        return model.applicationInfo != null && model.applicationInfo.packageName.equals(newPackageName);
    }

    private static void showInstallTip(String packageName, Context context, boolean replace, ApkInfoModel item) throws Exception {
        // Stores the installed package name on the model before the tip activity receives it.
        item.setPackageName(packageName);
        InstallApkCleanTipActivity.start(context, item, replace);
    }

    @SuppressLint("CheckResult")
    private void showUninstallTip(Context context, String packageName) {

        if (!isCooldownElapsed()) {
            return;
        }

        // The label comes from the cache first, then PackageManager, then the raw package name.
        // The PackageManager lookup can throw for a package that is already removed; that
        // exception is caught and the code falls through to the package name.
        String appName = AppInfoCache.getPackageInfo(packageName);
        if (appName == null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                appName = ai.loadLabel(packageManager).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (appName == null) {
            appName = packageName;
        }
        long size;
        // Picks the size at random from ten values. A value of 9 gives 1 to 11 MiB: for example,
        // nextInt(11) returning 4 gives 5 * 1024 * 1024 = 5,242,880. Values 6 to 8 give 4, 8 or 12
        // KiB, and values 0 to 5 give 4 KiB. The largest product, 11 * 1024 * 1024, still fits in
        // an int.
        int value = new Random().nextInt(10);
        if (value >= 9) {
            size = (new Random().nextInt(11) + 1) * 1024 * 1024;
        } else if (value >= 6) {
            size = (new Random().nextInt(3) + 1) * 4 * 1024;
        } else {
            size = 4 * 1024;
        }
        UninstallAppTipActivity.start(context, appName, null, size);

        // The stamp is set only after the activity starts. If start throws, the exception reaches
        // the catch in onReceive and the cooldown is not renewed.
        lastTipTime = System.currentTimeMillis();
    }

    /**
     * Returns false while less than one minute has passed since lastTipTime. For example, after a
     * tip at time t, a removal at t + 30 s is dropped and one at t + 60 s is allowed.
     */
    private boolean isCooldownElapsed() {

        final long delayInterval = TimeUnit.MINUTES.toMillis(1);
        final long thisTime = System.currentTimeMillis();
        if (thisTime - lastTipTime < delayInterval) {
            return false;
        }
        return true;
    }

    public static IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: URI, so the filter needs this scheme or it would not
        // match them.
        filter.addDataScheme("package");
        return filter;
    }
}
