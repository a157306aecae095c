/*
 * Repeats EcmoService's takeover under id 1023. showForegroundNotification puts the host in the
 * foreground with that id, and starting this service runs EcmoService.takeOver with the same id,
 * so the two must keep sharing NOTIFICATION_ID.
 */
package com.smart.cleaner.boost.batterysaver.booster.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * The EcmoService keep-alive trick for LocalPushService (used on API 18-25), under its own
 * notification id.
 */
public class EcmoPushService extends Service {

    private static final int NOTIFICATION_ID = 1023;

    public static void showForegroundNotification(Service host) {
        host.startForeground(NOTIFICATION_ID, EcmoService.buildNotification(host));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        EcmoService.takeOver(this, NOTIFICATION_ID);
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
