/*
 * Keeps small pieces of app state in the shared preferences returned by App.getPrefs(): timestamps
 * that limit how often actions repeat, on/off settings, a password and its type, a sort choice,
 * and two package lists packed into strings. Most time checks read a stored epoch-millisecond
 * value (default 0) and test whether its age is inside a fixed window, so the matching mark method
 * must run before a "recent" check can return true. Selected packages are stored as names each
 * followed by "|", and the package log as "package|time," entries. Writes use apply(), and many
 * methods catch and print any exception, then return false or 0.
 */
package com.smart.cleaner.boost.batterysaver.booster;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.IntRange;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AppPrefs {


    /**
     * Returns true only if markItemOptimized ran for this package within the last 180000 ms (3
     * minutes). With no stored time the default 0 makes the age huge, so the result is false; any
     * exception also gives false.
     */
    public static boolean isItemOptimized(String pkg) {
        try {
            long r = App.getPrefs().getLong("optimized_item_" + pkg, 0);
            return System.currentTimeMillis() - r < 180000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the key that markItemOptimized("junk_files") writes ("optimized_item_" +
     * "junk_files"), returning 0 when absent or on any exception.
     */
    public static long getJunkOptimizedTime() {
        try {
            return App.getPrefs().getLong("optimized_item_junk_files", 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * 标记成优化项
     */
    public static void markItemOptimized(String pkg) {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putLong("optimized_item_" + pkg, System.currentTimeMillis());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean isAlertAdRecent() {
        try {
            long r = App.getPrefs().getLong("last_alert_ad_time", 0L);
            // 5 * 60 * 1000 = 300000 ms, so the check stays true for five minutes after
            // markAlertAdShown.
            final long KEEP_DURATION = 5 * 60 * 1000;
            return System.currentTimeMillis() - r < KEEP_DURATION;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Unlike the other mark methods there is no try/catch here, so an exception from the
     * preferences propagates to the caller.
     */
    public static void markAlertAdShown() {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putLong("last_alert_ad_time", System.currentTimeMillis());
        editor.apply();
    }

    @SuppressLint("NewApi")
    public static boolean isAppInForeground() {
        try {
            // With usage-stats access, scans the events of the last 60 seconds and keeps the
            // package of the latest MOVE_TO_FOREGROUND event; any such event, from any package,
            // makes the result true. Without access it falls back to ActivityManager.
            if (PackageUtils.hasUsageStatsPermission(App.getContext())) {
                long millis = System.currentTimeMillis();
                UsageStatsManager usageStatsManager = (UsageStatsManager) App.getContext().getSystemService(Context.USAGE_STATS_SERVICE);
                UsageEvents events = usageStatsManager.queryEvents(millis - 60 * 1000, millis);
                UsageEvents.Event event = new UsageEvents.Event();
                String pkg = "";
                while (events.hasNextEvent()) {
                    events.getNextEvent(event);
                    if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        pkg = event.getPackageName();
                    }
                }
                if (!PackageUtils.isNullOrEmpty(pkg)) {
                    return true;
                }
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { //之前的基于activity的判断方案
                    // Pre-Lollipop path: looks only at the top running task, and get(0) on an
                    // empty list throws, which the catch below turns into false.
                    ActivityManager.RunningTaskInfo info = ((ActivityManager) App.getContext().getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0);
                    ComponentName componentName = info.topActivity;
                    if (componentName != null) {
                        return true;
                    }
                } else {  //注意，这里是5.0以上获取前台ActivityManager.getRunningAppProcesses可以获取到状态为ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND的前台进程
                    ActivityManager am = (ActivityManager) App.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                    // Only the first process in the list is checked for IMPORTANCE_FOREGROUND; a
                    // null list throws and ends as false through the catch.
                    List<ActivityManager.RunningAppProcessInfo> appList = am.getRunningAppProcesses();
                    if (appList.size() > 0) {
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = appList.get(0);
                        if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) { //进程状态为前台状态
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isActiveRecently() {
        try {
            long r = App.getPrefs().getLong("last_active_time", 0L);
            // 6 * 60 * 60 * 1000 = 21600000 ms, a six-hour window after markActive.
            final long KEEP_DURATION = 6 * 60 * 60 * 1000;
            return System.currentTimeMillis() - r < KEEP_DURATION;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void markActive() {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putLong("last_active_time", System.currentTimeMillis());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean isNotifiedRecently() {
        try {
            long r = App.getPrefs().getLong("last_notification_time", 0L);
            // 2 * 60 * 60 * 1000 = 7200000 ms, a two-hour window after markNotified.
            final long KEEP_DURATION = 2 * 60 * 60 * 1000;
            return System.currentTimeMillis() - r < KEEP_DURATION;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasBoostShortcut() {
        return App.getPrefs().getBoolean("has_add_boost_shortcut", false);
    }

    public static void setBoostShortcutAdded() {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putBoolean("has_add_boost_shortcut", true);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void markNotified() {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putLong("last_notification_time", System.currentTimeMillis());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getNotificationTimes() {
        return App.getPrefs().getInt("notification_times", 0);
    }

    public static int getZeroValue() {
        return 0;
    }

    public static void incrementNotificationTimes() {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            // Reads the current count with default 0 before adding one, so the first call stores
            // 1.
            editor.putInt("notification_times", App.getPrefs().getInt("notification_times", 0) + 1);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getBackupPath() {
        // Joins the external storage directory's string form with "/CleanerBackUp"; nothing is
        // created on disk here.
        return Environment.getExternalStorageDirectory() + "/CleanerBackUp";
    }

    public static final String KEY_APP_SORT_TYPE = "APP_SORT_TYPE";

    /**
     * The 0..2 range is only an annotation for lint; stored values are not checked at runtime, and
     * 0 is returned when unset.
     */
    @IntRange(from = 0, to = 2)
    public static int getAppSortType() {
        return App.getPrefs().getInt(KEY_APP_SORT_TYPE, 0);
    }

    public static void setAppSortType(@IntRange(from = 0, to = 2) int type) {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putInt(KEY_APP_SORT_TYPE, type);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every earlier entry for this package, then appends a fresh "pkg|now," entry at the
     * end, so entries stay ordered by their last recording. Example: log "a|100,b|200," and
     * recording "a" at 300 gives "b|200,a|300,".
     */
    public static void recordPackageDetail(String pkg) { // entries are stored as "package|time,"
        if (PackageUtils.isNullOrEmpty(pkg)) {
            return;
        }
        // Nothing is recorded while the 3-minute check setting is off (its default).
        if (!is3MinuteCheckEnabled()) {
            return;
        }
        if ("com.smart.cleaner.boost.batterysaver".equalsIgnoreCase(pkg)) { //不记录自己
            return;
        }
        String originDetail = getPackagesDetail();
        //去除最近的所有相同的
        if (!PackageUtils.isNullOrEmpty(originDetail)) {
            String[] pDetails = originDetail.split(",");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < pDetails.length; i++) {
                // Matching on pkg + "|" rather than pkg alone keeps "com.a" from removing an entry
                // for "com.ab".
                if (!pDetails[i].startsWith(pkg + "|")) {
                    builder.append(pDetails[i]).append(",");
                }
            }
            originDetail = builder.toString();
        }
        String s = pkg + "|" + System.currentTimeMillis() + ",";
        setPackagesDetail(originDetail + s);
    }

    public static void setPackagesDetail(String detail) {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putString("key_packages_detail", detail);
        editor.apply();
    }

    public static String getPackagesDetail() {
        return App.getPrefs().getString("key_packages_detail", "");
    }

    public static int getPasswordType() {
        return App.getPrefs().getInt("key_pswd_type", 1);
    }

    public static void setPasswordType(int type) {
        // Only 1 and 2 are stored; any other value is ignored, and the getter falls back to 1.
        if ((type != 1) && (type != 2)) {
            return;
        }
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putInt("key_pswd_type", type);
        editor.apply();
    }

    public static String getPassword() {
        return App.getPrefs().getString("key_pswd", "");
    }

    public static void setPassword(String password) {
        // Null or empty input is ignored, so hasPassword cannot be turned back to false through
        // this setter.
        if (PackageUtils.isNullOrEmpty(password)) {
            return;
        }
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putString("key_pswd", password);
        editor.apply();
    }

    public static boolean hasPassword() {
        return !PackageUtils.isNullOrEmpty(getPassword());
    }

    public static void setTheme(int type) {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putInt("key_setting_theme", type);
        editor.apply();
    }

    public static boolean isAppLockEnabled() {
        // Defaults to true when the setting was never written.
        return App.getPrefs().getBoolean("key_setting_applock", true);
    }

    public static void setAppLockEnabled(boolean enabled) {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putBoolean("key_setting_applock", enabled);
        editor.apply();
    }

    public static boolean isVibrateEnabled() {
        return App.getPrefs().getBoolean("key_setting_vibrate", true);
    }

    public static void setVibrateEnabled(boolean enabled) {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putBoolean("key_setting_vibrate", enabled);
        editor.apply();
    }

    public static boolean is3MinuteCheckEnabled() {
        // Defaults to false; while false, recordPackageDetail stores nothing and
        // isRecentlyOptimizedPackage always returns false.
        return App.getPrefs().getBoolean("key_setting_3minutes", false);
    }

    public static void set3MinuteCheckEnabled(boolean enabled) {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putBoolean("key_setting_3minutes", enabled);
        editor.apply();
    }

    public static boolean isScreenOffEnabled() {
        return App.getPrefs().getBoolean("key_setting_screenoff", true);
    }

    public static void setScreenOffEnabled(boolean enabled) {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putBoolean("key_setting_screenoff", enabled);
        editor.apply();
    }

    public static boolean isHidePathEnabled() {
        return App.getPrefs().getBoolean("key_setting_hidepath", false);
    }

    public static void setHidePathEnabled(boolean enabled) {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putBoolean("key_setting_hidepath", enabled);
        editor.apply();
    }


    public static String getSelectedPackages() {
        return App.getPrefs().getString("key_selected_packages", "");
    }

    public static void setSelectedPackages(String packages) {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putString("key_selected_packages", packages);
        editor.apply();
    }

    public static String[] getSelectedPackageList() {
        if (PackageUtils.isNullOrEmpty(getSelectedPackages())) {
            return new String[]{};
        } else {
            // The "|" is escaped because split takes a regex in which "|" means alternation.
            // String.split drops trailing empty strings, so "a|b|" gives ["a", "b"].
            return getSelectedPackages().split("\\|");
        }
    }

    public static boolean isPackageSelected(String packageName) {
        if (PackageUtils.isNullOrEmpty(packageName)) {
            return false;
        }
        // The app's own package name, compared ignoring case, is never reported as selected.
        if (App.getContext().getPackageName().equalsIgnoreCase(packageName)) {
            return false;
        }
        return PackageUtils.containsItem(getSelectedPackageList(), packageName);
    }

    public static void addSelectedPackage(String pkg) {
        if (PackageUtils.isNullOrEmpty(pkg)) {
            return;
        }
        if (isPackageSelected(pkg)) {
            return;
        }
        // Keeps the trailing "|" after each name, the format getSelectedPackageList splits on.
        setSelectedPackages(AppPrefs.getSelectedPackages() + pkg + "|");
    }

    public static void appendSelectedPackage(String pkg) {
        if (PackageUtils.isNullOrEmpty(pkg)) {
            return;
        }
        if (isPackageSelected(pkg)) {
            return;
        }
        // Gives the same stored result as addSelectedPackage, writing the key directly instead of
        // through setSelectedPackages.
        String ori = getSelectedPackages();
        App.getPrefs().edit().putString("key_selected_packages", ori + pkg + "|").apply();
    }

    public static void removeSelectedPackage(String pkg) {
        if (PackageUtils.isNullOrEmpty(pkg)) {
            return;
        }
        if (!isPackageSelected(pkg)) {
            return;
        }
        // Rebuilds the list, skipping every name equal to pkg ignoring case and ending each kept
        // name with "|". Example: "a|B|c|" with pkg "b" becomes "a|c|".
        StringBuilder builder = new StringBuilder();
        String[] pl = getSelectedPackageList();
        for (int i = 0; i < pl.length; i++) {
            if (!pl[i].equalsIgnoreCase(pkg)) {
                builder.append(pl[i]).append("|");
            }
        }
        App.getPrefs().edit().putString("key_selected_packages", builder.toString()).apply();
    }

    public static void removeSelectedPackageAndSave(String pkg) {
        if (PackageUtils.isNullOrEmpty(pkg)) {
            return;
        }
        if (!isPackageSelected(pkg)) {
            return;
        }
        // Same rebuild as removeSelectedPackage, but saved through setSelectedPackages.
        StringBuilder builder = new StringBuilder();
        String[] pl = getSelectedPackageList();
        for (int i = 0; i < pl.length; i++) {
            if (!pl[i].equalsIgnoreCase(pkg)) {
                builder.append(pl[i]).append("|");
            }
        }
        setSelectedPackages(builder.toString());
    }

    public static boolean isRecentlyOptimizedPackage(String pkgName) {
        if (!AppPrefs.is3MinuteCheckEnabled()) {
            return false;
        }
        // Walks the "package|time," entries in order and returns true at the first entry for
        // pkgName whose time is under 180000 ms old. Example: entry "x|1000" with the clock at
        // 100000 has age 99000, so it returns true.
        String originPackages = AppPrefs.getPackagesDetail();
        if (!PackageUtils.isNullOrEmpty(originPackages)) { //有
            String[] pDetails = originPackages.split(",");
            for (int i = 0; i < pDetails.length; i++) {
                if (pDetails[i].startsWith(pkgName + "|")) {
                    try {
                        if (pDetails[i].split("\\|")[1] != null) {
                            // A malformed time throws, and the catch ends the whole search with
                            // false rather than checking later entries.
                            long l = Long.parseLong(pDetails[i].split("\\|")[1]);
                            if ((System.currentTimeMillis() - l) < 180000) { //3分钟内
                                return true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            }
        }
        return false;
    }

    public static void clearPackagesDetail() {
        // The log is emptied only while the screen-off setting is on, which defaults to true.
        if (!AppPrefs.isScreenOffEnabled()) {
            return;
        }
        AppPrefs.setPackagesDetail("");
    }

    public static final String KEY_ASK_INSTALL_CLEAN_TIME = "KEY_ASK_INSTALL_CLEAN_TIME";

    public static boolean isInstallCleanRecent() {
        long time = App.getPrefs().getLong(KEY_ASK_INSTALL_CLEAN_TIME, 0);
        // A stored 0 means no recorded time, either never set or reset by
        // setInstallCleanAsked(false).
        if (time == 0) {
            return false;
        } else {
            // TimeUnit.DAYS.toMillis(3) is 259200000 ms; an age equal to that still counts as
            // recent because the test is <=.
            return System.currentTimeMillis() - time <= TimeUnit.DAYS.toMillis(3);
        }
    }

    public static void setInstallCleanAsked(boolean isPop) {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            // true stores the current time, starting the three-day window; false stores 0, which
            // isInstallCleanRecent treats as not recent.
            editor.putLong(KEY_ASK_INSTALL_CLEAN_TIME, isPop ? System.currentTimeMillis() : 0);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String KEY_OPTIMIZED_ITEM_SELECT = "KEY_OPTIMIZED_ITEM_SELECT";

    public static Map<String, Boolean> getOptimizedItemSelect() {
        String json = App.getPrefs().getString(KEY_OPTIMIZED_ITEM_SELECT, null);
        if (json == null) {
            // A missing key gives a new empty map rather than null.
            return new HashMap<String, Boolean>();
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass carries the Map<String, Boolean> generic type that Gson
        // needs to build the right map type.
        return gson.fromJson(json, new TypeToken<Map<String, Boolean>>() {
        }.getType());
    }

    public static void setOptimizedItemSelect(Map<String, Boolean> s) {
        // An empty map is not written, so the previously stored map stays in place; a null map
        // throws NullPointerException.
        if (s.isEmpty()) {
            return;
        }
        App.getPrefs().edit().putString(KEY_OPTIMIZED_ITEM_SELECT, new Gson().toJson(s)).apply();
    }

    private static final String KEY_RECORD_GUIDE_NOTIFICATION_CLEAN = "KEY_RECORD_GUIDE_NOTIFICATION_CLEAN";

    public static void setRecordGuideNotificationClean(boolean isShown) {
        App.getPrefs().edit().putBoolean(KEY_RECORD_GUIDE_NOTIFICATION_CLEAN, isShown).apply();
    }

    public static boolean isRecordGuideNotificationClean() {
        return App.getPrefs().getBoolean(KEY_RECORD_GUIDE_NOTIFICATION_CLEAN, false);
    }

    private static final String KEY_RECORD_LAST_TIME_NOTIFICATION_CLEAN = "KEY_RECORD_LAST_TIME_NOTIFICATION_CLEAN";

    public static void setRecordLastTimeNotificationClean(long time) {
        App.getPrefs().edit().putLong(KEY_RECORD_LAST_TIME_NOTIFICATION_CLEAN, time).apply();
    }

    public static long getRecordLastTimeNotificationClean() {
        return App.getPrefs().getLong(KEY_RECORD_LAST_TIME_NOTIFICATION_CLEAN, 0);
    }

    public static boolean isNotificationCleanDue() {
        // TimeUnit.DAYS.toMillis(1) is 86400000 ms. With no recorded time the value is 0, so the
        // check is true until setRecordLastTimeNotificationClean stores a recent time.
        return System.currentTimeMillis() - getRecordLastTimeNotificationClean() > TimeUnit.DAYS.toMillis(1);
    }

    private static final String KEY_RECORD_ONETAP_GAME_DIALOG_SHOWNED = "KEY_RECORD_ONETAP_GAME_DIALOG_SHOWNED";

    /**
     * Defaults to false until setOnetapGameDialogShown(true) is saved.
     */
    public static boolean isOnetapGameDialogShown() {
        return App.getPrefs().getBoolean(KEY_RECORD_ONETAP_GAME_DIALOG_SHOWNED, false);
    }

    public static void setOnetapGameDialogShown(boolean isShown) {
        App.getPrefs().edit().putBoolean(KEY_RECORD_ONETAP_GAME_DIALOG_SHOWNED, isShown).apply();
    }

}
