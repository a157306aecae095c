/*
 * Runs the battery saver from its home tile with one fake running app. After the scan lists the
 * app, Optimize is pressed and the accessibility tip is declined. The app must then be stopped
 * directly, and the result screen must count one app.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.*;
import static org.junit.Assert.*;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BatterySaverTest {

    /** Home tile -> draining apps listed -> Optimize, decline the accessibility tip -> app stopped, result shown. */
    @Test
    public void batteryTileStopsDrainingAppsAndShowsResult() {
        ShadowChoreographer.setPaused(true);
        grantUsageAccess();
        runningApp("com.chat.two", "Chat Two");
        BatteryAnalyzeActivity battery = openTool(R.string.icon_battery_saver, BatteryAnalyzeActivity.class);
        View decor = battery.getWindow().getDecorView();
        // Passing texts(battery) as the message prints the screen text on failure. The scan counts
        // as done once its notice is gone.
        assertTrue(texts(battery), runUntil(() -> texts(battery).contains("Chat Two") && withText(decor, "Optimize") != null
                && !texts(battery).contains(battery.getString(R.string.scanning_notice)), 30000));
        withText(decor, "Optimize").performClick();
        // Lets 500 of looper time pass so the tip dialog gets shown.
        runUntil(() -> false, 500);
        // The tip is added with an empty tag.
        DialogFragment tip = (DialogFragment) battery.getSupportFragmentManager().findFragmentByTag("");
        withText(tip.getDialog().getWindow().getDecorView(), "Cancel").performClick();
        assertTrue(texts(battery), runUntil(() -> texts(battery).contains(battery.getString(R.string.battery_result_title)), 30000));
        assertTrue(texts(battery).contains("1 running apps"));
        assertEquals("com.chat.two", killedPackage());
    }
}
