/*
 * Static helpers for the cleaner screens. They query packages and open system screens for them,
 * kill background processes, copy an apk to the backup folder, read storage, memory and wifi
 * state, and build a pulse animation. Many methods are one-line aliases that forward to another
 * method here or in UsageAccessUtil and DimensionUtil. The install and uninstall launches catch
 * and log their failures, while backupApp lets I/O errors reach the caller.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Debug;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.model.PackageStatsModel;
import com.smart.cleaner.boost.batterysaver.booster.model.StorageUsage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Package, process, storage, memory, wifi and string helpers.
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        // Only null and zero length count as empty; a string of spaces does not.
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /**
     * Compares ignoring case, like the removal loops in AppPrefs.
     */
    public static boolean containsItem(String[] items, String item) {
        // A null array or a null entry throws NullPointerException; a null item simply never
        // matches.
        for (String one : items) {
            if (one.equalsIgnoreCase(item)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasUsageStatsPermission(Context context) {
        // This method and the next two all forward to UsageAccessUtil.hasUsageAccess.
        return UsageAccessUtil.hasUsageAccess(context);
    }

    public static boolean canQueryUsageStats(Context context) {
        return UsageAccessUtil.hasUsageAccess(context);
    }

    public static boolean isUsageAccessGranted(Context context) {
        return UsageAccessUtil.hasUsageAccess(context);
    }

    /**
     * True when the usage access settings screen, which the access dialog opens, exists.
     */
    public static boolean isAccessibilitySupported(Context context) {
        // resolveActivity returns null when no installed activity handles the action.
        return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Memory (PSS) of one process in bytes, 0 when it cannot be read.
     */
    public static long getPidMemory(int pid) {
        try {
            ActivityManager am = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
            Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{pid});
            // getTotalPss is in kilobytes. Multiplying by 1024L converts to bytes in long
            // arithmetic, so 51200 KB becomes 52,428,800 bytes without int overflow.
            return infos != null && infos.length > 0 ? infos[0].getTotalPss() * 1024L : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * From API 24 the apk is handed over through the FileProvider "&lt;package&gt;.fileprovider".
     */
    public static void installPackage(Context context, String apkPath) {
        try {
            File file = new File(apkPath);
            Uri uri = VersionUtils.isAtLeast(24)
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                    : Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void uninstallPackage(Context context, String pkg) {
        try {
            // ACTION_DELETE with a package uri opens the system uninstall prompt; the new-task
            // flag lets non-activity contexts start it.
            context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pkg))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void uninstall(Context context, String pkg) {
        uninstallPackage(context, pkg);
    }

    /**
     * Copies the app's apk into the backup folder and describes the copy the way
     * AppManagerViewModel.loadBackupItem does: cacheDir holds the package name, dataDir the
     * version name, versionName (the icon path) stays null.
     */
    public static PackageStatsModel backupApp(AppModel app) throws Exception {
        File folder = new File(AppPrefs.getBackupPath());
        if (!folder.exists()) {
            // If the folder cannot be created, the FileOutputStream below throws and the exception
            // reaches the caller.
            folder.mkdirs();
        }
        // There is one file per package name, so backing up the same app again overwrites the
        // earlier copy.
        File target = new File(folder, app.getPackageName() + ".apk");
        InputStream in = new FileInputStream(app.getSourceDir());
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                // Copies in 64 KB chunks. The nested finally blocks close the output and then the
                // input, even when a read or write fails.
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        // Built after both streams are closed, so length and lastModified describe the finished
        // copy.
        PackageStatsModel model = new PackageStatsModel(app.getName(), target.getPath(), null,
                app.getPackageName(), app.getVersionName(), target.length(), target.lastModified());
        model.setApplicationInfo(app.getApplicationInfo());
        // Installed, and kept in a folder whose name contains "backup".
        model.setHidden(true);
        model.setIgnored(true);
        return model;
    }

    public static void killProcesses(Context context, List<?> packageNames) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (Object pkg : packageNames) {
            try {
                // Each package is tried on its own, so one failure does not stop the rest.
                // String.valueOf turns any element into its text, and a null into "null".
                am.killBackgroundProcesses(String.valueOf(pkg));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void stopApps(Context context, List<?> packageNames) {
        // Same as killProcesses; no package is stopped by any other means.
        killProcesses(context, packageNames);
    }

    public static void deletePackages(Context context, List<?> packageNames) {
        // Also only kills background processes; nothing is uninstalled.
        killProcesses(context, packageNames);
    }

    /**
     * Kills the background processes of every installed non-system app except this one.
     */
    public static void killRunningProcesses(Context context) {
        List<String> packages = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            // Skips apps with the FLAG_SYSTEM bit set, and skips this app itself, so this app's
            // own package is not in the kill list.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                packages.add(info.packageName);
            }
        }
        killProcesses(context, packages);
    }

    public static boolean isPackageInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Any package the package manager does not know reports false.
            return false;
        }
    }

    public static boolean isInstalled(Context context, String pkg) {
        return isPackageInstalled(context, pkg);
    }

    /**
     * Keeps the package names of the user's apps (the game box list).
     */
    public static void saveApps(Context context, List<?> packageNames) {
        // The set drops duplicate names. The stored set replaces any earlier one, and apply writes
        // it asynchronously.
        Set<String> names = new HashSet<>();
        for (Object pkg : packageNames) {
            names.add(String.valueOf(pkg));
        }
        context.getSharedPreferences("user_apps", Context.MODE_PRIVATE).edit().putStringSet("packages", names).apply();
    }

    public static String formatSize(long size) {
        // Formats with the application context, so the units follow its locale.
        return Formatter.formatFileSize(App.getInstance(), size);
    }

    public static StorageUsage getInternalStorageUsage() {
        File dir = Environment.getDataDirectory();
        // Usable space leaves out blocks the system reserves, so it can be below the free space.
        return new StorageUsage(dir.getTotalSpace(), dir.getUsableSpace());
    }

    /**
     * The removable SD card (the second external files dir), or null when there is none.
     */
    public static StorageUsage getExternalStorageUsage(Context context) {
        File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
        // Index 0 is the primary external storage and index 1 the first secondary one; an entry is
        // null while that storage is unavailable.
        if (dirs.length < 2 || dirs[1] == null) {
            return null;
        }
        return new StorageUsage(dirs[1].getTotalSpace(), dirs[1].getUsableSpace());
    }

    private static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // A fresh MemoryInfo is filled by the system on each call; both readers below take their
        // byte counts from it.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public static long getAvailableMemory(Context context) {
        return getMemoryInfo(context).availMem;
    }

    public static long getTotalMemory(Context context) {
        return getMemoryInfo(context).totalMem;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Needs an active network that is connected and of wifi type; mobile data or no network
        // gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The SSID without the quotes the system puts around it.
     */
    public static String getWifiName(Context context) {
        // WifiManager is taken from the application context, so it does not hold on to an activity
        // context.
        WifiInfo info = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        String ssid = info != null ? info.getSSID() : null;
        // Every double quote is removed, so a reported "Home" becomes Home; no info or no SSID
        // gives an empty string.
        return ssid != null ? ssid.replace("\"", "") : "";
    }

    public static float dpToPx(Resources resources, float dp) {
        // Scales by the display density, so 16 dp at density 2.0 is 32.0 px, with no rounding.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        // Both screen-size methods forward to DimensionUtil.
        return DimensionUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DimensionUtil.getScreenHeight(context);
    }

    /**
     * A repeating 1 - 1.2 - 1 scale pulse of the view.
     */
    public static ObjectAnimator createBounceAnimator(View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f));
        animator.setDuration(300);
        // Repeats until cancelled; each cycle runs 300 ms, going from 1 to 1.2 and back to 1 on
        // both axes. The caller must start it, and cancel it when the view goes away.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
