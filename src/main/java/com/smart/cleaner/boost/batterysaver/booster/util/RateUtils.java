/*
 * Two small helpers: init asks the launcher to pin a shortcut that opens OneTapBoostActivity, and
 * rateApp opens the store page for the running package.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.OneTapBoostActivity;

public final class RateUtils {

    private RateUtils() {
    }

    /**
     * First launch: adds the one-tap boost shortcut (OneTapBoostActivity) to the home screen.
     * Below API 26 the compat library sends the launcher's install broadcast.
     */
    public static void init(Activity activity) {
        try {
            // A launcher that cannot pin gets no request and raises no error.
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
                // A shortcut intent needs an action, hence ACTION_MAIN; NEW_TASK lets it start
                // from outside an existing task.
                Intent intent = new Intent(activity, OneTapBoostActivity.class)
                        .setAction(Intent.ACTION_MAIN)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(activity, "one_tap_boost")
                        .setIcon(IconCompat.createWithResource(activity, R.mipmap.ic_launcher))
                        .setShortLabel(activity.getString(R.string.boost))
                        .setIntent(intent).build();
                // No callback intent is passed, so the app is not told whether the user accepted
                // the shortcut.
                ShortcutManagerCompat.requestPinShortcut(activity, info, null);
            }
        } catch (Exception e) {
            // Failures only print a stack trace; the caller is never told.
            e.printStackTrace();
        }
    }

    /**
     * Opens this app's store page.
     */
    public static void rateApp(Context context) {
        DimensionUtil.openUrl(context, "market://details?id=" + context.getPackageName());
    }
}
