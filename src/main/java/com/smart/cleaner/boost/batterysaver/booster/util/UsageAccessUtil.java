/*
 * Answers two permission questions for the calling app: whether AppOps lets it read usage stats,
 * and whether it is an enabled notification listener. Every other method is an alias of one of
 * these two.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Two checks: usage-stats access (AppOps) and notification-listener access.
 */
public final class UsageAccessUtil {

    private UsageAccessUtil() {
    }

    /**
     * False below API 21, where usage stats do not exist.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean hasUsageAccess(Context context) {
        if (VersionUtils.isBelow(Build.VERSION_CODES.LOLLIPOP)) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts; MODE_DEFAULT and MODE_IGNORED both give false.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Same answer as hasUsageAccess; isUsageAccessGranted and hasPermission below are further
     * aliases.
     */
    public static boolean isGranted(Context context) {
        return hasUsageAccess(context);
    }

    public static boolean isUsageAccessGranted(Context context) {
        return hasUsageAccess(context);
    }

    public static boolean hasPermission(Context context) {
        return hasUsageAccess(context);
    }

    /**
     * True when "enabled_notification_listeners" lists this package.
     */
    public static boolean hasNotificationAccess(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Though its name is close to the usage aliases, this checks notification access, not usage
     * access.
     */
    public static boolean isAccessGranted(Context context) {
        return hasNotificationAccess(context);
    }
}
