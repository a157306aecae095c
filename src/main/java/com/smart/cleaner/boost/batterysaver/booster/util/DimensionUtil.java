/*
 * Static helpers for display metrics, the soft keyboard and starting other screens. Every intent
 * goes through start, which adds the new-task flag for non-activity contexts and turns a launch
 * failure into a false result. That result lets openUrl retry a market link as a web page. Several
 * methods are plain aliases of another one.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.smart.cleaner.boost.batterysaver.booster.ui.common.WebViewActivity;

/**
 * Screen size and dp conversion, the soft keyboard, and "open X" intents.
 */
public final class DimensionUtil {

    /**
     * Scheme prefix that openUrl checks, then cuts off when it builds the web fallback.
     */
    private static final String MARKET_PREFIX = "market://";

    private DimensionUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. At
        // density 2.625, 1 dp gives 2.625 + 0.5 = 3.125, which becomes 3.
        return (int) (PackageUtils.dpToPx(context.getResources(), dp) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void showKeyboard(Context context, View view) {
        // Focus comes first because the input method shows the keyboard for the focused view.
        view.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Starts the intent, in a new task when the context is not an activity. Returns false when
     * nothing could handle it.
     */
    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context without this flag throws. The flag
            // is added to the caller's own intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void openAppSettings(Context context, String pkg) {
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg)));
    }

    public static void openAppDetails(Context context, String pkg) {
        openAppSettings(context, pkg);
    }

    /**
     * No public intent clears another app's data; its details screen offers the button.
     */
    public static void clearAppData(Context context, String pkg) {
        openAppSettings(context, pkg);
    }

    public static void openApp(Context context, String pkg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        // A package with no launcher entry gives a null intent and is skipped silently.
        if (intent != null) {
            start(context, intent);
        }
    }

    public static void launchApp(Context context, String pkg) {
        openApp(context, pkg);
    }

    public static void openAccessibilitySettings(Context context) {
        start(context, new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }

    public static void openSettings(Context context) {
        openAccessibilitySettings(context);
    }

    /**
     * A market link with no store app installed falls back to the store's web page.
     */
    public static void openUrl(Context context, String url) {
        // The fallback runs only when the first start failed and the url has the market prefix;
        // any other failure ends here. For example, MARKET_PREFIX followed by details?id=x is
        // retried with details?id=x appended to the store's web path.
        if (!start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url))) && url.startsWith(MARKET_PREFIX)) {
            start(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/" + url.substring(MARKET_PREFIX.length()))));
        }
    }

    public static void openUri(Context context, String url) {
        openUrl(context, url);
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openWebPage(Context context, String title, String url) {
        // Opens the in-app WebViewActivity, passing the title and url as extras.
        start(context, new Intent(context, WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_TITLE, title)
                .putExtra(WebViewActivity.EXTRA_URL, url));
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Null when the package info cannot be read.
            return null;
        }
    }
}
