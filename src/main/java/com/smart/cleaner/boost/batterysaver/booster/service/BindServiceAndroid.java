package com.smart.cleaner.boost.batterysaver.booster.service;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a force-stop or clear-cache job for a list of packages to AppAccessibilityService, which
 * works through each package's app-details page and then shows the result with the given texts.
 * Callers start a job only while the accessibility service is enabled.
 */
public class BindServiceAndroid {

    /** Modes of startStopApp, as the screens pass them: the result category and optimized item. */
    public static final int MODE_BATTERY = 0;
    public static final int MODE_CPU = 1;
    public static final int MODE_BOOST = 2;

    public static void startStopApp(Context context, int mode, String title, String desc, List packages) {
        AppAccessibilityService.startJob(context.getApplicationContext(), AppAccessibilityService.ACTION_FORCE_STOP,
                mode, title, desc, toNames(packages));
    }

    public static void startClearCache(Context context, String title, String desc, List<String> packages) {
        AppAccessibilityService.startJob(context.getApplicationContext(), AppAccessibilityService.ACTION_CLEAR_CACHE,
                -1, title, desc, toNames(packages));
    }

    private static List<String> toNames(List<?> packages) {
        List<String> names = new ArrayList<>();
        if (packages != null) {
            for (Object item : packages) {
                names.add(String.valueOf(item));
            }
        }
        return names;
    }
}
