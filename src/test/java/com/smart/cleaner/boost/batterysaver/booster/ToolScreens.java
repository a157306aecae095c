package com.smart.cleaner.boost.batterysaver.booster;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.TextView;

import com.takwolf.android.lock9.Lock9View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test support for the notification cleaner, app lock and game box jobs. */
public final class ToolScreens {

    /** Installs an app with a launcher activity, the given label and application flags. */
    public static void install(String pkg, String label, int flags) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow(), text);
    }

    /** The shown text view reading exactly so, after laying the window out (twice, for bound list rows). */
    public static TextView find(Window window, String text) {
        View root = window.getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            idle();
        }
        return find(root, text);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the list row (of a RecyclerView or ListView) holding the view, else the view itself. */
    public static void tap(View view) {
        View row = view;
        while (row.getParent() instanceof View
                && !(row.getParent() instanceof RecyclerView || row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            (row.getParent() instanceof RecyclerView ? row : view).performClick();
        }
        idle();
    }

    /** Draws a pattern on the lock view, as its CallBack receives it. */
    public static void draw(Lock9View lock, String pattern) throws Exception {
        Field callBack = Lock9View.class.getDeclaredField("callBack");
        callBack.setAccessible(true);
        ((Lock9View.CallBack) callBack.get(lock)).onFinish(pattern);
        idle();
    }

    /** Runs the main looper for 100 ms of clock, so paused Choreographer frames (data binding) run too. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets the main looper and worker threads run until the condition holds (fails after ~10 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(Jobs.runUntil(condition, 20000));
    }

    private ToolScreens() {
    }
}
