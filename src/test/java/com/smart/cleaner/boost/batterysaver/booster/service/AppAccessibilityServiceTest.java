/*
 * Drives the battery saver's Optimize button with the app's accessibility service listed as
 * enabled, and checks both outcomes. Before the service is connected, the app stops the running
 * app itself. Once it is connected, the app opens that app's system details page instead. Either
 * way the screen finishes, opens the result screen with the battery title and marks battery saver
 * as optimized. Every test starts from one fake running app with usage access granted.
 */
package com.smart.cleaner.boost.batterysaver.booster.service;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.OptimisizeResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Collections;

/** Battery saver's Optimize with the accessibility service switched on, bound to the app or not yet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppAccessibilityServiceTest {

    /**
     * Robolectric's record of the activities the application starts, read in order with
     * getNextStartedActivity.
     */
    private final ShadowApplication started = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        grantUsageAccess();
        runningApp("com.chat.two", "Chat Two");
        // Registering the service's component as enabled makes the accessibility manager report it
        // as switched on, without binding it.
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.setComponentName(new ComponentName(app(), AppAccessibilityService.class));
        shadowOf((AccessibilityManager) app().getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabledAccessibilityServiceList(Collections.singletonList(info));
    }

    private BatteryAnalyzeActivity optimizeBattery() {
        BatteryAnalyzeActivity battery = openTool(R.string.icon_battery_saver, BatteryAnalyzeActivity.class);
        // Waits up to 30000 for the scan to list the running app and show Optimize.
        assertTrue(runUntil(() -> withText(battery.getWindow().getDecorView(), "Optimize") != null && texts(battery).contains("Chat Two"), 30000));
        while (started.getNextStartedActivity() != null) ;
        withText(battery.getWindow().getDecorView(), "Optimize").performClick();
        return battery;
    }

    private void assertResultShown(BatteryAnalyzeActivity battery) {
        assertTrue(runUntil(battery::isFinishing, 8000));
        Intent result = started.getNextStartedActivity();
        assertEquals(OptimisizeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(battery.getString(R.string.battery_result_title), result.getStringExtra("KEY_TITLE"));
        assertTrue(AppPrefs.isItemOptimized("battery_saver"));
    }

    @Test
    public void notBoundYetStopsTheAppsItselfAndShowsResult() {
        assertResultShown(optimizeBattery());
        assertEquals("com.chat.two", killedPackage());
    }

    @Test
    public void boundOpensEachAppsDetailsPageThenShowsResult() {
        ServiceController<AppAccessibilityService> service = Robolectric.buildService(AppAccessibilityService.class).create();
        // Building and creating the service does not connect it, so the test calls
        // onServiceConnected itself to put the service in its bound state.
        service.get().onServiceConnected();
        BatteryAnalyzeActivity battery = optimizeBattery();
        // The condition is never true; it only lets 500 of looper time pass so the details page
        // gets opened.
        runUntil(() -> false, 500);
        Intent details = started.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.chat.two", details.getDataString());
        // In this path nothing is stopped directly.
        assertNull(killedPackage());
        // No settings window answers here, so the service gives the page up after its timeout.
        assertResultShown(battery);
        service.destroy();
    }
}
