/*
 * On every broadcast, whatever its action, starts the notification service when the toggle is on.
 * It starts the app lock service when a password is set and app lock is enabled, using the same
 * checks as the boot path. Exceptions are caught and printed.
 */
package com.smart.cleaner.boost.batterysaver.booster.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.service.AppLockService;
import com.smart.cleaner.boost.batterysaver.booster.service.NotificationService;

public class UserPresentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            if (AppSettings.isNotificationToggleOn(context)) {
                NotificationService.startNotifications(context);
            }

            if (AppPrefs.hasPassword() && AppPrefs.isAppLockEnabled()) {
                AppLockService.start(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
