/*
 * Stores the app's user settings in one private SharedPreferences file and reads them back with
 * fixed defaults. Most settings are static getter/setter pairs that take a Context and fall back
 * to App.getContext() when it is null. The notification-clean switch and the clean app set go
 * through a lazily created singleton, which also mirrors them into LiveData so observers see
 * changes. Nested static classes group related keys but share the same file and helpers. Setters
 * use apply(), so a new value can be read at once while the disk write happens later.
 */
package com.smart.cleaner.boost.batterysaver.booster.config;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.SharedPreferences;

import com.smart.cleaner.boost.batterysaver.booster.App;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AppSettings {

    /**
     * Every key in this class, including those of the nested classes, lives in this one file, so
     * key strings must stay unique across the whole class.
     */
    private static final String PREFS_NAME = "com.smart.cleaner.boost.batterysaver";

    /** 设置生效的温度值，摄氏度为0，华氏度为1 */
    private static final String TEMP_TYPE_KEY = "setting_temp_type";
    private static final String NOTIFICATION_TOGGLE_KEY = "setting_notification_toggle";
    /** 用户VIP类型 */
    private static final String VIP_TYPE_KEY = "KEY_VIP_TYPE";
    /** 通知栏清理开关 */
    private static final String NOTIFICATION_CLEAN_SWITCH_KEY = "KEY_NOTIFICATON_CLEAN_SWITCH";
    /**
     * Set once the user turns the notification toggle off; nothing in this class ever sets it back
     * to false.
     */
    private static final String NOTIFICATION_CLOSED_KEY = "KEY_NOTIFICATION_CLOSED";
    /**
     * Holds a string set of package names; the key is absent until the first write, so
     * getCleanApps can return null.
     */
    private static final String NOTIFICATION_CLEAN_APPS_KEY = "KEY_NOTIFICATION_CLEAN_APPS";
    /** 是否清理过通知 */
    private static final String CLEANED_NOTIFICATION_KEY = "KEY_CLEANED_NOTIFICATION";
    /** 不再询问移除通知 */
    private static final String DONT_ASK_REMOVE_NOTIFICATIONS_KEY = "KEY_DONT_ASK_REMOVE_NOTIFICATIONS";

    /**
     * Observable copies of the clean switch and the clean app set, seeded by the constructor and
     * updated by their setters.
     */
    public final LiveDataHolder state = new LiveDataHolder();
    /**
     * Taken from App.getContext() once, so instance methods never use a caller's Context.
     */
    private Context appContext;

    /**
     * Private so the only instance is the one built in InstanceHolder; seeding the LiveData here
     * gives setCleanSwitch a non-null value to compare against.
     */
    private AppSettings() {
        appContext = App.getContext();
        initLiveData();
    }

    /**
     * The instance is built on the first call, when InstanceHolder is initialised, and the JVM
     * runs that initialisation once even if callers race.
     */
    public static AppSettings getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void initLiveData() {
        state.cleanSwitch.setValue(isCleanSwitchOn());
        state.cleanApps.setValue(getCleanApps());
    }

    /**
     * 初始化设置温度类型，美国默认华氏度，其他地区默认摄氏度
     */
    public static void initDefaultTempType(Context context) {
        // Only runs while no unit is stored, so a unit the user already chose is kept on later
        // launches.
        if (getTempType(context) == TempType.UNSET) {
            Locale locale = Locale.getDefault();
            // Compares country codes only: a default locale of en_US or es_US gives "US" and picks
            // FAHRENHEIT, while en_GB gives "GB" and picks CELSIUS.
            if (locale.getCountry().equals(Locale.US.getCountry())) {
                setTempType(context, TempType.FAHRENHEIT);
            } else {
                setTempType(context, TempType.CELSIUS);
            }
        }
    }

    // 设置生效的温度值，摄氏度为0，华氏度为1
    @TempType
    public static int getTempType(Context context) {
        // Returns TempType.UNSET (-1) until initDefaultTempType or setTempType has written a
        // value.
        return getPrefs(context).getInt(TEMP_TYPE_KEY, TempType.UNSET);
    }

    public static void setTempType(Context context, @TempType int value) {
        getEditor(context).putInt(TEMP_TYPE_KEY, value).apply();
    }

    /** 是否已经开启通知栏 */
    public static boolean isNotificationToggleOn(Context context) {
        return getPrefs(context).getBoolean(NOTIFICATION_TOGGLE_KEY, false);
    }

    /**
     * True only when the toggle is off and it has never been switched off through
     * setNotificationToggle; after one call with false, this returns false from then on.
     */
    public static boolean shouldNotify(Context context) {
        return !isNotificationToggleOn(context) && !isNotificationClosed(context);
    }

    public static boolean isNotificationClosed(Context context) {
        return getPrefs(context).getBoolean(NOTIFICATION_CLOSED_KEY, false);
    }

    /** 记录通知已被关闭 */
    private static void setNotificationClosed(Context context) {
        getEditor(context).putBoolean(NOTIFICATION_CLOSED_KEY, true).apply();
    }

    public boolean isCleanSwitchOn() {
        return getPrefs(appContext).getBoolean(NOTIFICATION_CLEAN_SWITCH_KEY, false);
    }

    /** 切换通知栏清理开关，并返回切换后的状态 */
    public boolean toggleCleanSwitch() {
        // The returned value comes from the read, not a re-read, so it is exactly what
        // setCleanSwitch was given.
        boolean isOn = isCleanSwitchOn();
        setCleanSwitch(!isOn);
        return !isOn;
    }

    /** 记住开关状态，上面toggle会调用过来，并更新数据源 */
    public void setCleanSwitch(boolean isOn) {
        // Persists first, then touches LiveData only when the value differs, so
        // setCleanSwitch(true) while already true writes the preference but notifies no observer.
        getEditor(appContext).putBoolean(NOTIFICATION_CLEAN_SWITCH_KEY, isOn).apply();
        // Unboxing holds because cleanSwitch is only ever given non-null Booleans. setValue below
        // must run on the main thread, as LiveData requires.
        boolean beforeValue = state.cleanSwitch.getValue();
        if (isOn != beforeValue) {
            state.cleanSwitch.setValue(isOn);
        }
    }

    /** 保存通知栏开关状态，关闭时记录通知已被关闭 */
    public static void setNotificationToggle(Context context, boolean isOn) {
        getEditor(context).putBoolean(NOTIFICATION_TOGGLE_KEY, isOn).apply();
        // Turning the toggle off also records the closed flag that shouldNotify checks.
        if (!isOn) {
            setNotificationClosed(context);
        }
    }

    /** 切换通知栏开关状态 */
    public static boolean toggleNotificationToggle(Context context) {
        boolean isOn = isNotificationToggleOn(context);
        setNotificationToggle(context, !isOn);
        return !isOn;
    }

    /**
     * Returns VipType.NONE (0) when nothing is stored, so isVip is false until setVipType writes
     * another value.
     */
    @VipType
    public static int getVipType(Context context) {
        return getPrefs(context).getInt(VIP_TYPE_KEY, VipType.NONE);
    }

    public static void setVipType(Context context, @VipType int vipType) {
        getEditor(context).putInt(VIP_TYPE_KEY, vipType).apply();
    }

    public static boolean isVip(Context context) {
        return getVipType(context) != VipType.NONE;
    }

    public Set<String> getCleanApps() {
        // The null default lets callers tell a set never saved from an empty one. The set
        // SharedPreferences returns must not be modified, which is why the add and remove methods
        // below copy it.
        return getPrefs(appContext).getStringSet(NOTIFICATION_CLEAN_APPS_KEY, null);
    }

    public void addCleanApp(String packageName) {
        Set<String> cleanApps = getCleanApps();
        Set<String> cleanAppsList;
        if (cleanApps == null) {
            cleanAppsList = new HashSet<>();
        } else {
            cleanAppsList = new HashSet<>(cleanApps);
        }
        cleanAppsList.add(packageName);
        setCleanApps(cleanAppsList);
    }

    public void removeCleanApp(String packageName) {
        Set<String> cleanApps = getCleanApps();
        // Nothing stored means nothing to remove, so neither the preference nor the LiveData is
        // touched.
        if (cleanApps == null) {
            return;
        }
        cleanApps = new HashSet<>(cleanApps);
        cleanApps.remove(packageName);
        setCleanApps(cleanApps);
    }

    /** 使用postValue，可在任意线程调用 */
    public void setCleanApps(Set<String> cleanApps) {
        getEditor(appContext).putStringSet(NOTIFICATION_CLEAN_APPS_KEY, cleanApps).apply();
        // postValue queues delivery to the main thread, so observers may see the new set after
        // this returns, and quick successive calls can collapse into the last value.
        state.cleanApps.postValue(cleanApps);
    }

    public void setCleanedNotification() {
        getEditor(appContext).putBoolean(CLEANED_NOTIFICATION_KEY, true).apply();
    }

    // 是否清理过通知
    public boolean isCleanedNotification() {
        return getPrefs(appContext).getBoolean(CLEANED_NOTIFICATION_KEY, false);
    }

    public boolean shouldAskRemoveNotifications() {
        // The stored flag means "don't ask", so a missing key (false) makes this return true.
        return !getPrefs(appContext).getBoolean(DONT_ASK_REMOVE_NOTIFICATIONS_KEY, false);
    }

    public void setDontAskRemoveNotifications() {
        getEditor(appContext).putBoolean(DONT_ASK_REMOVE_NOTIFICATIONS_KEY, true).apply();
    }

    /**
     * A fresh Editor per call: each setter commits its own change with apply(), so multi-key
     * updates such as those in GameBoostSettings are separate writes.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context == null ? App.getContext() : context).edit();
    }

    /**
     * A null context falls back to App.getContext(), so the static helpers accept null.
     */
    private static SharedPreferences getPrefs(Context context) {
        return (context == null ? App.getContext() : context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Inner class so the MutableLiveData fields stay writable only from AppSettings while callers
     * get read-only LiveData views.
     */
    public class LiveDataHolder {
        private final MutableLiveData<Boolean> cleanSwitch = new MutableLiveData<>();
        private final MutableLiveData<Set<String>> cleanApps = new MutableLiveData<>();

        public LiveData<Boolean> getCleanSwitchLiveData() {
            return cleanSwitch;
        }

        public LiveData<Set<String>> getCleanAppsLiveData() {
            return cleanApps;
        }
    }

    /**
     * Lazy holder: INSTANCE is created when this class is first touched, which is the first
     * getInstance() call. The lint warning is suppressed because the instance keeps a Context in a
     * static field.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AppSettings INSTANCE = new AppSettings();
    }

    /**
     * One-way flag: once marked shown, nothing here clears it.
     */
    public static class UpgradeSettings {
        private static final String SHOW_UPGRADE_KEY = "KEY_HAD_SHOW_UPGRADE";

        public static void markUpgradeShown(Context context) {
            getEditor(context).putBoolean(SHOW_UPGRADE_KEY, true).apply();
        }

        public static boolean hasShownUpgrade(Context context) {
            return getPrefs(context).getBoolean(SHOW_UPGRADE_KEY, false);
        }

    }

    public static class MainLauncherSettings {

        private static final String LAUNCHER_COUNT_KEY = "KEY_MAIN_LAUNCHER_COUNT";

        /**
         * Read-then-write increment: with 4 stored the next value is 5, and with no key stored the
         * first call writes 1.
         */
        public static void incrementLauncherCount(Context context) {
            int count = getLauncherCount(context);
            getEditor(context).putInt(LAUNCHER_COUNT_KEY, count + 1).apply();
        }

        public static int getLauncherCount(Context context) {
            return getPrefs(context).getInt(LAUNCHER_COUNT_KEY, 0);
        }

    }

    /**
     * Three independent one-way flags; each getter returns false until its setter has been called.
     */
    public static class RateSettings {

        private static final String RATE_ME_KEY = "KEY_RATE_ME";
        private static final String RATE_FIVE_STAR_KEY = "KEY_RATE_FIVE_START";
        private static final String RATE_FEEDBACK_KEY = "KEY_RATE_FEEDBACK";

        public static void setRateMe(Context context) {
            getEditor(context).putBoolean(RATE_ME_KEY, true).apply();
        }

        public static boolean isRateMe(Context context) {
            return getPrefs(context).getBoolean(RATE_ME_KEY, false);
        }

        public static void setRateFiveStar(Context context) {
            getEditor(context).putBoolean(RATE_FIVE_STAR_KEY, true).apply();
        }

        public static boolean isRateFiveStar(Context context) {
            return getPrefs(context).getBoolean(RATE_FIVE_STAR_KEY, false);
        }

        public static void setRateFeedback(Context context) {
            getEditor(context).putBoolean(RATE_FEEDBACK_KEY, true).apply();
        }

        public static boolean isRateFeedback(Context context) {
            return getPrefs(context).getBoolean(RATE_FEEDBACK_KEY, false);
        }

    }

    public static class RecommendTimeSettings {

        private static final String LAST_CLOSE_RECOMMEND_TIME_KEY = "KEY_LAST_CLOSE_RECOMMEND_TIME";

        public static void setCloseRecommendTime(Context context) {
            getEditor(context).putLong(LAST_CLOSE_RECOMMEND_TIME_KEY, System.currentTimeMillis()).apply();
        }

        public static boolean isRecommendClosedRecently(Context context) {
            long lastTime = getPrefs(context).getLong(LAST_CLOSE_RECOMMEND_TIME_KEY, 0);
            // True for 24 hours after the last close. With the default 0 the difference is the
            // whole time since the epoch, far above 86,400,000 ms, so it is false until a close is
            // recorded.
            return System.currentTimeMillis() - lastTime < TimeUnit.DAYS.toMillis(1);
        }

    }

    /**
     * Keeps an added set and a removed set of package names; the two add methods keep any package
     * in at most one of them.
     */
    public static class GameBoostSettings {

        private static final String ADD_LIST_KEY = "KEY_GAME_BOOST_ADD_LIST";
        private static final String REMOVE_LIST_KEY = "KEY_GAME_BOOST_REMOVE_LIST";
        private static final String LATEST_ADDED_KEY = "KEY_GAME_LASTEST_ADDED";
        private static final String LATEST_LAUNCHER_KEY = "KEY_GAME_LASTEST_LAUNCHER";

        public static void addToBoostList(Context context, String packageName) {
            Set<String> cleanAppsList = getBoostList(context);
            // add() returns false for a duplicate, skipping a needless write. The package is then
            // dropped from the remove list so it cannot sit in both.
            if (cleanAppsList.add(packageName)) {
                setBoostList(context, cleanAppsList);
            }
            Set<String> removeList = getRemoveList(context);
            if (removeList.remove(packageName)) {
                setRemoveList(context, removeList);
            }
        }

        /**
         * Mirror of addToBoostList with the two sets swapped.
         */
        public static void addToRemoveList(Context context, String packageName) {
            Set<String> removeList = getRemoveList(context);
            if (removeList.add(packageName)) {
                setRemoveList(context, removeList);
            }
            Set<String> cleanAppsList = getBoostList(context);
            if (cleanAppsList.remove(packageName)) {
                setBoostList(context, cleanAppsList);
            }
        }

        public static Set<String> getBoostList(Context context) {
            // Returns a copy, so callers may change it freely; the empty default means this never
            // returns null.
            return new HashSet<>(getPrefs(context).getStringSet(ADD_LIST_KEY, new HashSet<String>()));
        }

        public static void setBoostList(Context context, Set<String> cleanAppsList) {
            getEditor(context).putStringSet(ADD_LIST_KEY, cleanAppsList).apply();
        }

        public static Set<String> getRemoveList(Context context) {
            return new HashSet<>(getPrefs(context).getStringSet(REMOVE_LIST_KEY, new HashSet<String>()));
        }

        public static void setRemoveList(Context context, Set<String> removeList) {
            getEditor(context).putStringSet(REMOVE_LIST_KEY, removeList).apply();
        }

        /**
         * Null until setLatestAdded has stored a package name.
         */
        public static String getLatestAdded(Context context) {
            return getPrefs(context).getString(LATEST_ADDED_KEY, null);
        }

        public static void setLatestAdded(Context context, String packageName) {
            getEditor(context).putString(LATEST_ADDED_KEY, packageName).apply();
        }

        public static void setLatestLauncher(Context context, String packageName) {
            getEditor(context).putString(LATEST_LAUNCHER_KEY, packageName).apply();
        }

        public static String getLatestLauncher(Context context) {
            return getPrefs(context).getString(LATEST_LAUNCHER_KEY, null);
        }

    }

}
