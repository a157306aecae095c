/*
 * Restarts background work after boot and runs the local push check on a custom action. On boot
 * completion it starts the notification service when the toggle is on. It starts the app lock
 * service only when a password exists and app lock is enabled. An exception from either start is
 * caught and printed.
 */
package com.smart.cleaner.boost.batterysaver.booster.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.service.AppLockService;
import com.smart.cleaner.boost.batterysaver.booster.service.NotificationService;
import com.smart.cleaner.boost.batterysaver.booster.service.scheduler.LocalPushScheduler;

public class BootCompleted extends BroadcastReceiver {

    /**
     * A sender must use this exact string for the push branch to run.
     */
    public static final String pushNotificationAction = "com.smart.cleaner.boost.batterysaver.booster.br.action.PUSH_NOTIFICATION";

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case Intent.ACTION_BOOT_COMPLETED:

                try {
                    if (AppSettings.isNotificationToggleOn(context)) {
                        NotificationService.startNotifications(context);
                    }

                    // 如果打开了AppLock
                    if (AppPrefs.hasPassword() && AppPrefs.isAppLockEnabled()) {
                        AppLockService.start(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case pushNotificationAction:

                // This call is outside any try, so an exception here propagates out of onReceive.
                LocalPushScheduler.runPeriodicCheck(context);
                break;
        }

    }
}
