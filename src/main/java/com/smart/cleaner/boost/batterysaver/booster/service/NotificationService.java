/*
 * Keeps one ongoing notification up through a foreground service. startNotifications checks the
 * toggle and starts it, onStartCommand builds the notification and enters the foreground, and
 * stopNotifications ends it. Each start rebuilds the notification under the same id, so it is
 * replaced rather than added. The body opens the home screen and four actions open the tools, each
 * PendingIntent with its own request code.
 */
package com.smart.cleaner.boost.batterysaver.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuOptizedActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.memory.CleanMemoryActivity;

/**
 * The ongoing "quick tools" notification: while the setting toggle is on, this service stays in
 * the foreground with a notification whose actions open the booster, junk clean, CPU cooler and
 * battery saver screens.
 */
public class NotificationService extends Service {

    /**
     * On O and later this channel is created once with low importance, no badge, no sound and no
     * vibration.
     */
    private static final String CHANNEL_ID = "QUICK_TOOLS";
    /**
     * A fixed id, so each startForeground replaces the same notification.
     */
    private static final int NOTIFICATION_ID = 27;

    /**
     * Starts the service only while the notification toggle is on; callers may call this on
     * every launch.
     */
    public static void startNotifications(Context context) {
        // With the toggle off, nothing starts, and a service already running is left alone.
        if (!AppSettings.isNotificationToggleOn(context)) {
            return;
        }
        try {
            // On O and later this requires startForeground soon after, which onStartCommand does
            // on every start.
            ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopNotifications(Context context) {
        try {
            // stopService ends the service; onDestroy then removes the notification.
            context.stopService(new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the notification shade (StatusBarManager is hidden API, reached by reflection; needs
     * EXPAND_STATUS_BAR).
     */
    public static void collapseStatusBar(Context context) {
        try {
            // The statusbar service is fetched by its name string.
            Object statusBar = context.getSystemService("statusbar");
            // Before API 17 the method is named collapse; from 17 on it is collapsePanels.
            String method = Build.VERSION.SDK_INT >= 17 ? "collapsePanels" : "collapse";
            Class.forName("android.app.StatusBarManager").getMethod(method).invoke(statusBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before the notification is posted on O and later.
            createChannel();
        }
        startForeground(NOTIFICATION_ID, buildNotification());
        // START_STICKY asks the system to restart the service after it is killed; the restart runs
        // onStartCommand again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Notification buildNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ico_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentIntent(openTool(HomeActivity.class, 0))
                .setOngoing(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        // The actions are added in this order, which is the order they show in.
        addTool(builder, R.drawable.ico_booster, R.string.icon_phone_booster, CleanMemoryActivity.class, 1);
        addTool(builder, R.drawable.ico_clean, R.string.icon_junk_files, CleanActivity.class, 2);
        addTool(builder, R.drawable.ico_cooler, R.string.icon_cpu_cooler, CpuOptizedActivity.class, 3);
        addTool(builder, R.drawable.ico_battery, R.string.icon_battery_saver, BatteryAnalyzeActivity.class, 4);
        return builder.build();
    }

    private void addTool(NotificationCompat.Builder builder, @DrawableRes int icon, @StringRes int title,
            Class<?> activity, int requestCode) {
        builder.addAction(icon, getString(title), openTool(activity, requestCode));
    }

    /**
     * Opens the tool the way NotificationReceiver does: reusing a running instance, with the flag
     * that sends Back to the home screen.
     */
    private PendingIntent openTool(Class<?> activity, int requestCode) {
        Intent intent = new Intent(this, activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The flag the result screens read.
        intent.putExtra("KEY_NEED_BACK_ACTIVITY", true);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent instead of
        // keeping stale ones.
        return PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel that already exists is left unchanged, so its settings are applied only on
        // first creation.
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Quick tools",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.enableVibration(false);
            manager.createNotificationChannel(channel);
        }
    }
}
