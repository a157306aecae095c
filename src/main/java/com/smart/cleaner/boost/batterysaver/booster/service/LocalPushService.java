/*
 * Runs a background service that posts a local notification when the screen turns on or a
 * battery-changed broadcast arrives, but only when AppPrefs says the user has not been active or
 * notified recently. The static start and stop helpers set a shared volatile flag, stopRequested,
 * and onDestroy reads it to decide whether to relaunch the service. onCreate registers the screen
 * and battery receivers at runtime, and on O and later also an install receiver; onDestroy
 * unregisters them. Both receivers rotate among three notification kinds using a stored counter
 * modulo 3. Each kind is posted through showNotification with one fixed ID, so a new notice
 * replaces the previous one.
 */
package com.smart.cleaner.boost.batterysaver.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.br.AppInstallReceiver;
import com.smart.cleaner.boost.batterysaver.booster.br.NotificationReceiver;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;

/**
 * 本地通知，在亮屏或电量变化时显示通知栏
 *
 */
public class LocalPushService extends Service {

    private static final String TAG = "LocalPushService";
    /**
     * Marks an intent from stopPushService so onStartCommand can tell a stop request from a normal
     * start.
     */
    private static final String STOP_ACTION = "stopLocalPushService";
    /**
     * Shared by the static helpers and the running instance; volatile so a write on the caller's
     * thread is seen when onDestroy checks it. True means the service was stopped on purpose and
     * must not relaunch itself.
     */
    private static volatile boolean stopRequested = false;
    private static LocalPushService instance;

    /**
     * Used both by createChannel and by the builder in showNotification; on O and later the two
     * must match or the notification is not shown.
     */
    private static final String CHANNEL_ID = "PUSH";

    private BroadcastReceiver screenReceiver;
    private IntentFilter screenFilter;

    private BroadcastReceiver batteryReceiver;
    private IntentFilter batteryFilter;
    private AppInstallReceiver appInstallReceiver;

    /**
     * A fixed ID means each posted notification replaces the one before instead of stacking.
     */
    private static final int NOTIFICATION_ID = 19;

    /**
     * Returns without starting when VersionUtils.isBelow(18) is true. Clearing the flag first lets
     * a later onDestroy relaunch the service. Exceptions from startService are printed and
     * swallowed.
     */
    public static void startPushService(Context context) {
        if (VersionUtils.isBelow(18)) {
            return;
        }
        try {
            stopRequested = false;
            context.startService(new Intent(context, LocalPushService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopPushService(Context context) {
        try {
            // The flag must be set before stopService, because stopping runs onDestroy, which
            // would otherwise call startPushService again. stopService does not pass this intent
            // to onStartCommand, so the flag alone prevents the relaunch.
            stopRequested = true;
            Intent intent = new Intent(context, LocalPushService.class);
            intent.setAction(STOP_ACTION);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // Registering for the sticky ACTION_BATTERY_CHANGED broadcast delivers the current sticky
        // intent to the receiver, so a battery check can run right after creation.
        registerBatteryReceiver();
        registerScreenReceiver();

        keepAlive();
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
            registerAppInstallReceiver();
        }
    }

    /**
     * Below API 18 it calls startForeground with a blank Notification. From 18 to 25 it has
     * EcmoPushService post a foreground notification and then starts that service. On 26 and later
     * neither branch runs.
     */
    private void keepAlive() {
        try {
            if (Build.VERSION.SDK_INT < 18) {
                super.startForeground(1023, new Notification());
            } else if (Build.VERSION.SDK_INT < 26) {
                EcmoPushService.showForegroundNotification(this);
                startService(new Intent(this, EcmoPushService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerAppInstallReceiver() {
        try {
            // Kept in a field so onDestroy can unregister exactly this instance.
            appInstallReceiver = new AppInstallReceiver();
            registerReceiver(appInstallReceiver, AppInstallReceiver.createIntentFilter());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterAppInstallReceiver() {
        try {
            if (appInstallReceiver != null) {
                unregisterReceiver(appInstallReceiver);
                // Nulled so that a second unregister call does nothing.
                appInstallReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only a STOP_ACTION intent stops the service; any other intent, including a null one on a
        // system restart, falls through to the base result.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(STOP_ACTION)) {
                stopRequested = true;
                this.stopSelf();
            }
        }
        return super.onStartCommand(intent, 1, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If any unregister throws, for example on a receiver that was never registered, the catch
        // also skips the relaunch check below.
        try {
            this.instance = null;
            if (batteryReceiver != null) {
                this.unregisterReceiver(batteryReceiver);
            }
            if (screenReceiver != null) {
                this.unregisterReceiver(screenReceiver);
            }
            unregisterAppInstallReceiver();
            // 如果 Push Service销毁且不是主动停止，需要重启
            if (!stopRequested) {
                // Runs only when neither stopPushService nor a STOP_ACTION start has set the flag.
                startPushService(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerScreenReceiver() {
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    if (!canShowPush()) {
                        return;
                    }
                    // The counter modulo 3 picks the kind. A stored count of 7 gives 1, so the
                    // booster notice is shown; the counter then becomes 8, so the next push gives
                    // 2, the cooler notice.
                    int times = AppPrefs.getNotificationTimes() % 3;
                    if (times == 0) {
                        showJunkNotification();
                    } else if (times == 1) {
                        showBoosterNotification();
                    } else if (times == 2) {
                        showCoolerNotification();
                    }
                    // The counter moves on only after a notice is attempted; a blocked push
                    // returns before this and leaves the rotation where it was.
                    AppPrefs.incrementNotificationTimes();
                    AppPrefs.markNotified();
                }
            }
        };
        screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.setPriority(1000);
        registerReceiver(screenReceiver, screenFilter);
    }

    private void registerBatteryReceiver() {
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 接收广播
                String action = intent.getAction();
                if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                    if (!canShowPush()) {
                        return;
                    }
                    // 取出当前电量
                    int currentLevel = intent.getIntExtra("level", 0);
                    // 取出总电量
                    int total = intent.getIntExtra("scale", 100);
                    // A negative level or a non-positive scale skips the push and the counter
                    // step. A missing level extra defaults to 0, which passes this check and leads
                    // to the battery notice.
                    if (currentLevel < 0 || total <= 0) return;
                    // Integer percentage: level 15 of scale 100 gives 15, below 20, so the battery
                    // saver notice is shown. Level 90 of scale 200 gives 45, so the junk, booster
                    // or cooler rotation applies.
                    int capacity = currentLevel * 100 / total;
                    if (capacity < 20) {
                        showBatteryNotification();
                    } else {
                        int times = AppPrefs.getNotificationTimes() % 3;
                        if (times == 0) {
                            showJunkNotification();
                        } else if (times == 1) {
                            showBoosterNotification();
                        } else if (times == 2) {
                            showCoolerNotification();
                        }
                    }
                    // The counter advances even after a battery notice, so the next rotation
                    // choice moves one step on.
                    AppPrefs.incrementNotificationTimes();
                    AppPrefs.markNotified();
                }
            }
        };
        batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, batteryFilter);
    }

    /**
     * Both receivers call this gate before choosing anything. A false result leaves the counter
     * and the notified mark unchanged.
     */
    private boolean canShowPush() {
        if (AppPrefs.isActiveRecently()) {
            return false;
        }
        if (AppPrefs.isNotifiedRecently()) {
            return false;
        }
        return true;
    }

    private void showJunkNotification() {
        // The first argument is an item key carried in the click and delete intents and written to
        // the log. The icon and the three strings fill the custom layout.
        showNotification("junk_files", R.drawable.no_cleaner,
                getResources().getString(R.string.cleaner_notification_title),
                getResources().getString(R.string.clean_notification_desc),
                getResources().getString(R.string.clean_notification_action));
    }

    private void showBoosterNotification() {
        showNotification("phone_booster", R.drawable.no_booster,
                getResources().getString(R.string.boost_notification_title),
                getResources().getString(R.string.boost_notification_desc),
                getResources().getString(R.string.boost_notification_action));
    }

    private void showCoolerNotification() {
        showNotification("cpu_cooler", R.drawable.no_cooler,
                getResources().getString(R.string.cooler_notification_title),
                getResources().getString(R.string.cooler_notification_desc),
                getResources().getString(R.string.cooler_notification_action));
    }

    private void showBatteryNotification() {
        showNotification("battery_saver", R.drawable.no_battery,
                getResources().getString(R.string.battery_notification_title),
                getResources().getString(R.string.battery_notification_desc),
                getResources().getString(R.string.battery_notification_action));
    }

    /**
     * 显示新通知
     */
    public void showNotification(String notificationItem,
                                 @DrawableRes int iconResId,
                                 String title,
                                 String desc,
                                 String actionText) {
        // Any failure here is printed, and the log entry and markNotified below are then skipped.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs before every post; creating a channel whose ID already exists is allowed
                // and does not reset the user's settings for it.
                createChannel();
            }

            Intent intent = new Intent(this, NotificationReceiver.class);
            intent.setAction("local_notification_clicked");
            intent.putExtra("local_notification_item", notificationItem);
            // Both intents target the same receiver with request code 0, but their different
            // actions keep the two PendingIntents apart. FLAG_UPDATE_CURRENT replaces the item
            // extra, so an existing PendingIntent with the same action carries the newest item.
            PendingIntent contentIntent =
                    PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent cancelIntent = new Intent(this, NotificationReceiver.class);
            cancelIntent.setAction("local_notification_cancelled");
            cancelIntent.putExtra("local_notification_item",
                    notificationItem);
            PendingIntent deleteIntent = PendingIntent
                    .getBroadcast(this, 0, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            RemoteViews view = new RemoteViews(getPackageName(), R.layout.notification_local_push);
            view.setImageViewResource(R.id.icon, iconResId);
            view.setTextViewText(R.id.title, title);
            view.setTextViewText(R.id.desc, desc);
            view.setTextViewText(R.id.action, actionText);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            // Auto-cancel removes the notice when it is tapped, which fires the click intent; the
            // delete intent fires when the user swipes it away.
            mBuilder.setSmallIcon(R.drawable.ico_notification)
                    .setContentTitle(getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setContent(view)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(contentIntent)
                    .setDeleteIntent(deleteIntent);

            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, mBuilder.build());
            // 成功发送通知后记录事件
            LogHelper.logInfo("local_push",
                    "new_push", notificationItem);
            AppPrefs.markNotified();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel() {
        try {
            // 通知渠道的id
            String id = CHANNEL_ID;
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "Push";
            // Default importance allows sound but no heads-up display.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(false);
            mChannel.setLightColor(Color.GREEN);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            mChannel.setShowBadge(true);
            mChannel.enableLights(false);
            // VISIBILITY_SECRET hides these notices completely on a secure lock screen.
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // 最后在notificationmanager中创建该通知渠道
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
