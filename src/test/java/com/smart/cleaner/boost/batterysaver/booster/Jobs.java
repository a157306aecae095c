package com.smart.cleaner.boost.batterysaver.booster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test support for the tool jobs: start them from the home grid and let their work run. */
public final class Jobs {

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantUsageAccess() {
        shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Clicks the home grid tile (or tools list row) with the label and returns the intent it starts. */
    public static Intent homeTile(int label) {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView first = home.findViewById(R.id.recycler_view), tools = home.findViewById(R.id.recycler_view_tools);
        runUntil(() -> texts(first).contains(home.getString(label)) || texts(tools).contains(home.getString(label)), 3000);
        RecyclerView grid = texts(first).contains(home.getString(label)) ? first : tools;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(home.getString(label))) {
                grid.getChildAt(i).performClick();
            }
        }
        return shadowOf(home).getNextStartedActivity();
    }

    /** Clicks the home tile with the label and opens the screen it starts, which must be of the type. */
    public static <T extends Activity> T openTool(int label, Class<T> type) {
        Intent intent = homeTile(label);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The package whose background processes were killed last. */
    public static String killedPackage() {
        return shadowOf((android.app.ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage();
    }

    /** An installed app that was in use a few seconds ago. */
    public static void runningApp(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app().getPackageManager()).installPackage(info);
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 30_000).setLastTimeStamp(now - 5_000).build());
    }

    /** Runs the main looper in 100 ms steps (letting worker threads run) until done or maxMs passed. */
    public static boolean runUntil(BooleanSupplier done, long maxMs) {
        for (long t = 0; t <= maxMs; t += 100) {
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        return done.getAsBoolean();
    }

    /** The visible texts under the view, one a line. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible view whose text starts with the prefix, or null. */
    public static View withText(View view, String prefix) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
