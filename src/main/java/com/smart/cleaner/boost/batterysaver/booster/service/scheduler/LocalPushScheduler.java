/*
 * Schedules an hourly check and, on each run, may post one local notification. start clears any
 * earlier schedule and then uses LocNotificationJobService on API 21 and later, or a repeating
 * AlarmManager broadcast below that; cancel splits the same way. runPeriodicCheck picks either a
 * low-battery notice or one of three rotating feature notices. AppPrefs holds the shared state:
 * the rotation counter, and the recent-activity and recent-notification flags that decide whether
 * a run posts anything.
 */
package com.smart.cleaner.boost.batterysaver.booster.service.scheduler;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.DrawableRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.br.BootCompleted;
import com.smart.cleaner.boost.batterysaver.booster.br.NotificationReceiver;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;

import java.util.concurrent.TimeUnit;

public class LocalPushScheduler {
    private static final String CHANNEL_ID = "Local Push";

    /**
     * 3,600,000 ms, used as the job's minimum latency and as the alarm's first delay and repeat
     * interval.
     */
    public static final long INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * A fixed ID, so each new notification replaces the one still showing instead of stacking.
     */
    private static final int NOTIFICATION_ID = 561;
    public static final String PERIODIC_CHECK_URI = "app:periodic_check";

    public static void start(Context context) {
        // Cancelling first means that calling start again still leaves only one schedule.
        cancel(context);
        if(Build.VERSION.SDK_INT >= 21){
            LocNotificationJobService.schedule(context);
        } else {
            scheduleAlarm(context);
        }
    }

    private static void scheduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // cancelAlarm rebuilds this exact intent because PendingIntent matching compares action,
        // data and target component, plus request code 0. A change here must be copied there, or
        // the existing alarm can no longer be cancelled.
        Intent intent = new Intent(context.getApplicationContext(), BootCompleted.class).setAction("com.smart.cleaner.boost.batterysaver.booster.br.action.PUSH_NOTIFICATION").setData(Uri.parse(PERIODIC_CHECK_URI));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager.cancel(pendingIntent);

        // Elapsed realtime counts from boot, including sleep, so wall-clock changes do not shift
        // it, and WAKEUP wakes the device to deliver. The first fire comes one interval from now,
        // then one every hour.
        long start = SystemClock.elapsedRealtime() + INTERVAL_MILLIS;
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, start, INTERVAL_MILLIS, pendingIntent);
    }

    public static void cancel(Context context) {
        if (Build.VERSION.SDK_INT >= 21) {
            LocNotificationJobService.cancel(context);
        } else {
            cancelAlarm(context);
        }
    }

    private static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context.getApplicationContext(), BootCompleted.class).setAction("com.smart.cleaner.boost.batterysaver.booster.br.action.PUSH_NOTIFICATION").setData(Uri.parse(PERIODIC_CHECK_URI));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // 取消闹钟
        alarmManager.cancel(pendingIntent);
    }

    public static void runPeriodicCheck(Context context) {
        if (!shouldSkip()) {
            createChannel(context);
            LogHelper.setTagPrefix("new_push");
            // Returns 100 when no battery status can be read, so a missing reading never triggers
            // the low-battery notice.
            int battery = getBatteryLevel(context);
            // Only 1 to 19 percent counts as low: level 15 of scale 100 gives 15 and posts the
            // battery notice, while a result of 0 falls through to the rotation.
            if (battery > 0 && battery < 20) {
                showBatteryNotification(context);
            } else {
                // The stored count picks the notice: 3 gives 0 (cleaner), 4 gives 1 (booster), 5
                // gives 2 (cooler).
                int index = AppPrefs.getNotificationTimes() % 3 ;
                if(index == 0) {
                    showCleanerNotification(context);
                } else if (index == 1) {
                    showBoosterNotification(context);
                } else if (index == 2) {
                    showCoolerNotification(context);
                }
            }
            // The counter advances after every run that gets past shouldSkip, including battery
            // runs, so a low-battery run still moves the rotation on.
            AppPrefs.incrementNotificationTimes();
            AppPrefs.markNotified();
        }
    }

    /**
     * Skips only when the user has neither been active recently nor been notified recently. Either
     * flag being set lets the check run.
     */
    private static boolean shouldSkip() {
        if(AppPrefs.isActiveRecently()) {
            return false;
        }
        if (!AppPrefs.isNotifiedRecently()) {
            return true;
        }

        return false;
    }

    private static void showCleanerNotification(Context context){
        showNotification(context, "junk_files", R.drawable.no_cleaner,
                context.getString(R.string.cleaner_notification_title),
                context.getString(R.string.clean_notification_desc),
                context.getString(R.string.clean_notification_action));
    }

    private static void showBoosterNotification(Context context){
        showNotification(context, "phone_booster", R.drawable.no_booster,
                context.getString(R.string.boost_notification_title),
                context.getString(R.string.boost_notification_desc),
                context.getString(R.string.boost_notification_action));
    }

    private static void showCoolerNotification(Context context){
        showNotification(context, "cpu_cooler", R.drawable.no_cooler,
                context.getString(R.string.cooler_notification_title),
                context.getString(R.string.cooler_notification_desc),
                context.getString(R.string.cooler_notification_action));
    }

    private static void showBatteryNotification(Context context){
        showNotification(context, "battery_saver", R.drawable.no_battery,
                context.getString(R.string.battery_notification_title),
                context.getString(R.string.battery_notification_desc),
                context.getString(R.string.battery_notification_action));
    }

    /**
     * On Android O and later a notification needs a channel, so this runs before every post. For
     * an existing channel ID the system keeps the behaviour from its first creation, so edits here
     * only reach devices where the channel does not yet exist.
     */
    private static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT);

            channel.enableLights(false);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);

            channel.enableVibration(true);
            channel.enableLights(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }


    /**
     * Turns the sticky battery intent into a whole percentage: level 45 of scale 50 gives 45 /
     * 50.0 × 100 = 90, and the int cast drops any fraction, so 199 of 1000 gives 19.
     */
    private static int getBatteryLevel(Context context) {
        Intent batteryStatus = getBatteryIntent(context);
        if (batteryStatus == null) {
            return 100;
        }
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        float batteryPct = level / (float) scale * 100;

        return (int) batteryPct;

    }

    /**
     * Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing and returns the
     * last sticky battery broadcast, or null; any exception also becomes null.
     */
    private static Intent getBatteryIntent(Context context) {
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            return context.registerReceiver(null, ifilter);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Fills a custom RemoteViews layout with the given icon and texts. Tapping and dismissing both
     * broadcast to NotificationReceiver with the item name as an extra. The two PendingIntents
     * share request code 0 but differ by action, so they stay separate, and FLAG_UPDATE_CURRENT
     * swaps in the latest item.
     */
    private static void showNotification(Context context, String item, @DrawableRes int icon, String title, String desc, String action){
        try {
            Intent intent = new Intent(context, NotificationReceiver.class);
            intent.setAction("local_notification_clicked");
            intent.putExtra("local_notification_item", item);
            PendingIntent clickIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder;

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_local_push);
            Intent delete = new Intent(context, NotificationReceiver.class);
            delete.setAction("local_notification_cancelled");
            delete.putExtra("local_notification_item", item);
            PendingIntent deleteIntent = PendingIntent.getBroadcast(context, 0, delete,PendingIntent.FLAG_UPDATE_CURRENT);

            remoteViews.setImageViewResource(R.id.icon, icon);
            remoteViews.setTextViewText(R.id.title, title);
            remoteViews.setTextViewText(R.id.desc, desc);
            remoteViews.setTextViewText(R.id.action, action);

            builder = new NotificationCompat.Builder(context, CHANNEL_ID);

            // Auto-cancel removes the notification when it is tapped, which sends the click
            // broadcast; the delete broadcast goes out when the user swipes it away.
            builder.setSmallIcon(R.drawable.ico_notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)

                    .setContent(remoteViews)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(clickIntent)
                    .setDeleteIntent(deleteIntent);

            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            manager.notify(NOTIFICATION_ID, builder.build());

            LogHelper.logInfo("local_push", "new_push", item);
            AppPrefs.markNotified();

        }catch (Exception e) {
            // Errors are only printed, and the caller still advances the rotation counter and
            // marks a notification even when none was shown.
            e.printStackTrace();
        }
    }

}
