/*
 * Runs one job at a time as a small state machine on a main-thread handler. startJob hands the
 * packages to the connected instance, next() opens one app's details page, and accessibility
 * events move step from BUTTON to CONFIRM until nextSoon() schedules the following package. The
 * static instance is set in onServiceConnected and cleared in onUnbind and onDestroy; when it is
 * absent, the job is reported done at once. A per-package timeout skips pages that never offer a
 * usable button, and finishJob ends every job, whether it ran here or was short-cut in startJob.
 */
package com.smart.cleaner.boost.batterysaver.booster.service;

import android.accessibilityservice.AccessibilityService;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.rx.event.Signal;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.OptimisizeResultActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.vellaria.common.bus.EventBus;

import java.util.ArrayDeque;
import java.util.List;

/**
 * Works through a job from BindServiceAndroid: opens each package's app-details settings page and
 * presses "Force stop" (then OK in the confirmation) or "Clear cache". When the list is done it
 * posts Signal 1 (apps stopped) or 2 (cache cleared) on the event bus, which closes the waiting
 * screen, and opens the result screen with the job's texts.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AppAccessibilityService extends AccessibilityService {

    /**
     * Action codes shared with BindServiceAndroid. finishJob turns ACTION_CLEAR_CACHE into Signal
     * 2 and any other value into Signal 1.
     */
    static final int ACTION_FORCE_STOP = 1;
    static final int ACTION_CLEAR_CACHE = 2;

    private static final String SETTINGS_PACKAGE = "com.android.settings";
    // A package whose page never shows a usable button is given up after this long.
    private static final long STEP_TIMEOUT_MS = 5000;
    // Lets the settings page settle after a click before the next page is opened.
    private static final long NEXT_DELAY_MS = 500;

    /**
     * STEP_IDLE makes onAccessibilityEvent ignore everything, so clicks happen only between next()
     * opening a page and nextSoon() ending that package. STEP_BUTTON looks for the action button
     * and STEP_CONFIRM for the dialog's OK.
     */
    private static final int STEP_IDLE = 0;
    private static final int STEP_BUTTON = 1;
    private static final int STEP_CONFIRM = 2;

    /**
     * Non-null only between onServiceConnected and onUnbind/onDestroy; startJob reads it and
     * passes the work on through the instance's handler.
     */
    private static AppAccessibilityService instance;

    /**
     * begin, next, nextSoon and the timeout all run through this main-looper handler, so they
     * never overlap each other.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One fixed Runnable, so removeCallbacks(timeout) cancels exactly the pending give-up for the
     * current package.
     */
    private final Runnable timeout = this::next;
    /**
     * Packages still to visit. begin clears it, so a new job replaces whatever was left of an
     * earlier one.
     */
    private final ArrayDeque<String> pending = new ArrayDeque<>();
    /**
     * These four job values stay as set by begin until the queue empties and finishJob reports
     * them.
     */
    private int action;
    private int mode;
    private String title;
    private String desc;
    private int step = STEP_IDLE;

    static void startJob(Context context, int action, int mode, String title, String desc, List<String> packages) {
        AppAccessibilityService service = instance;
        if (service == null) {
            // Not connected (yet): stop what can be stopped without it and report the job done.
            if (action == ACTION_FORCE_STOP) {
                // Without the service no settings page can be driven, so for a force-stop job only
                // this direct kill is tried; a clear-cache job does nothing before reporting.
                PackageUtils.killProcesses(context, packages);
            }
            finishJob(context, action, mode, title, desc);
            return;
        }
        // Posted rather than called, so begin runs on the main thread even when startJob is called
        // from another thread.
        service.handler.post(() -> service.begin(action, mode, title, desc, packages));
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        instance = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        instance = null;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onInterrupt() {
    }

    private void begin(int action, int mode, String title, String desc, List<String> packages) {
        this.action = action;
        this.mode = mode;
        this.title = title;
        this.desc = desc;
        pending.clear();
        pending.addAll(packages);
        // With an empty package list, next() finds the queue empty and the job finishes at once.
        next();
    }

    private void next() {
        // Cancels the previous package's give-up, so it cannot cut this package's page short.
        handler.removeCallbacks(timeout);
        String packageName = pending.poll();
        if (packageName == null) {
            step = STEP_IDLE;
            finishJob(this, action, mode, title, desc);
            return;
        }
        // Set before the page is opened, so the window events it triggers are acted on.
        step = STEP_BUTTON;
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", packageName, null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            // If no button is clicked within 5000 ms, the timeout runs next() and the package is
            // skipped. The same timer still covers a click that left step at STEP_CONFIRM but
            // never found OK.
            handler.postDelayed(timeout, STEP_TIMEOUT_MS);
        } catch (Exception e) {
            e.printStackTrace();
            // A page that cannot be opened is skipped by posting next() rather than calling it, so
            // a run of failing packages does not recurse.
            handler.post(this::next);
        }
    }

    private void nextSoon() {
        // Going idle first makes events during the 500 ms wait do nothing, so the next page is not
        // clicked early.
        step = STEP_IDLE;
        handler.removeCallbacks(timeout);
        handler.postDelayed(this::next, NEXT_DELAY_MS);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (step == STEP_IDLE || event == null) {
            return;
        }
        int type = event.getEventType();
        // Only these event types fire when a page or dialog appears or redraws; for each one the
        // active window is searched again.
        if (type != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                && type != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            return;
        }
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return;
        }
        if (step == STEP_CONFIRM) {
            AccessibilityNodeInfo ok = find(root, new String[]{"android:id/button1"},
                    new String[]{settingsText("dlg_ok", "OK")});
            // If OK is missing or the click fails, step stays STEP_CONFIRM and the next content
            // change retries it.
            if (ok != null && click(ok)) {
                nextSoon();
            }
            return;
        }
        if (action == ACTION_FORCE_STOP) {
            AccessibilityNodeInfo button = find(root,
                    new String[]{SETTINGS_PACKAGE + ":id/force_stop_button", SETTINGS_PACKAGE + ":id/right_button",
                            SETTINGS_PACKAGE + ":id/button2"},
                    new String[]{settingsText("force_stop", "Force stop")});
            if (button == null) {
                return;
            }
            if (!button.isEnabled()) {
                // Already stopped.
                nextSoon();
            } else if (click(button)) {
                step = STEP_CONFIRM;
            }
        } else {
            AccessibilityNodeInfo button = find(root,
                    new String[]{SETTINGS_PACKAGE + ":id/clear_cache_button"},
                    new String[]{settingsText("clear_cache_btn_text", "Clear cache")});
            if (button != null) {
                // A disabled button means there is no cache to clear, so the package counts as
                // done just as after a click.
                if (!button.isEnabled() || click(button)) {
                    nextSoon();
                }
                return;
            }
            // Newer releases keep the button on the app's storage page.
            AccessibilityNodeInfo storage = find(root, new String[0],
                    new String[]{settingsText("storage_settings", "Storage")});
            if (storage != null) {
                // Step stays STEP_BUTTON, so when the storage page opens, its events are searched
                // for the clear-cache button.
                click(storage);
            }
        }
    }

    /**
     * Returns the first node of the first view id that matches anything; only then does it fall
     * back to the labels. An empty id array, as for the storage entry, searches by label alone.
     */
    private static AccessibilityNodeInfo find(AccessibilityNodeInfo root, String[] viewIds, String[] texts) {
        for (String id : viewIds) {
            List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByViewId(id);
            if (nodes != null && !nodes.isEmpty()) {
                return nodes.get(0);
            }
        }
        for (String text : texts) {
            List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(text);
            if (nodes == null) {
                continue;
            }
            for (AccessibilityNodeInfo node : nodes) {
                // findByText matches substrings; only the whole label counts.
                if (node.getText() != null && node.getText().toString().equalsIgnoreCase(text)) {
                    return node;
                }
            }
        }
        return null;
    }

    // Clicks the node or its nearest clickable ancestor.
    private static boolean click(AccessibilityNodeInfo node) {
        while (node != null) {
            if (node.isClickable()) {
                // The result of ACTION_CLICK is returned; false means no clickable node was found
                // up to the root.
                return node.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            }
            node = node.getParent();
        }
        return false;
    }

    // The label in the Settings app's own language; the English one when it cannot be read.
    private String settingsText(String name, String fallback) {
        try {
            Resources res = getPackageManager().getResourcesForApplication(SETTINGS_PACKAGE);
            // getIdentifier gives 0 when the Settings app has no such string, and then the English
            // fallback is used.
            int id = res.getIdentifier(name, "string", SETTINGS_PACKAGE);
            if (id != 0) {
                return res.getString(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fallback;
    }

    private static void finishJob(Context context, int action, int mode, String title, String desc) {
        String item;
        int category;
        // Clear cache is checked first, so the -1 mode from startClearCache never matters. For
        // example, FORCE_STOP with MODE_CPU gives "cpu_cooler", the CPU cooler label and Signal 1,
        // while MODE_BOOST or any other unknown mode falls to "phone_booster".
        if (action == ACTION_CLEAR_CACHE) {
            item = "junk_files";
            category = R.string.icon_junk_files;
        } else if (mode == BindServiceAndroid.MODE_BATTERY) {
            item = "battery_saver";
            category = R.string.icon_battery_saver;
        } else if (mode == BindServiceAndroid.MODE_CPU) {
            item = "cpu_cooler";
            category = R.string.icon_cpu_cooler;
        } else {
            item = "phone_booster";
            category = R.string.icon_phone_booster;
        }
        AppPrefs.markItemOptimized(item);
        EventBus.getDefault().post(Signal.create(action == ACTION_CLEAR_CACHE ? 2 : 1));
        OptimisizeResultActivity.start(context, title, desc, context.getString(category));
    }
}
