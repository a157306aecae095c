/*
 * Uses one channel and one minimal notification for both takeovers. buildNotification creates the
 * KEEP_ALIVE channel on O and later if it is missing. attach() is meant to run on the host before
 * this helper starts, because takeOver acts on whatever notification holds the same id.
 */
package com.smart.cleaner.boost.batterysaver.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.smart.cleaner.boost.batterysaver.R;

/**
 * Keep-alive helper of AppLockService: attach() puts the host in the foreground under a fixed
 * notification id; this service then takes the same id and leaves the foreground at once, which
 * removes the shared notification while the host stays a foreground service.
 */
public class EcmoService extends Service {

    /**
     * Shared by attach and onStartCommand; EcmoPushService uses its own id so the two hosts do not
     * collide.
     */
    private static final int NOTIFICATION_ID = 1220;
    private static final String CHANNEL_ID = "KEEP_ALIVE";

    public static void attach(Service host) {
        host.startForeground(NOTIFICATION_ID, buildNotification(host));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        takeOver(this, NOTIFICATION_ID);
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    static void takeOver(Service helper, int notificationId) {
        try {
            // Taking the id the host already posted puts this service on the same notification.
            helper.startForeground(notificationId, buildNotification(helper));
            // Removes the notification while only the helper lets go of foreground state.
            helper.stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the calls above threw, so the helper never lingers.
        helper.stopSelf();
    }

    static Notification buildNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel is done only once; later calls find it and reuse it.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Service",
                        NotificationManager.IMPORTANCE_MIN));
            }
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ico_notification)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();
    }
}
