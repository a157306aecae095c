/*
 * Opens the CPU cooler from its home tile with one fake running app and a sticky battery broadcast
 * reporting 365. It waits for the Cool down button and the app's label, then checks the
 * temperature shown in Fahrenheit. It presses the button and expects that app's package to be the
 * one stopped and a temperature drop of 2.0 to 6.9 ℉ to appear.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cpu;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CpuCoolerTest {

    /** Home tile -> battery temperature and running apps shown -> Cool down -> apps stopped, a drop shown. */
    @Test
    public void coolerTileShowsTemperatureStopsAppsAndShowsDrop() {
        ShadowChoreographer.setPaused(true);
        grantUsageAccess();
        runningApp("com.chat.two", "Chat Two");
        // The broadcast is sticky so the screen can read it when it registers. EXTRA_TEMPERATURE
        // is in tenths of a degree: 365 is 36.5 °C, which is 97.7 °F and is shown as 98°.
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 365));
        CpuOptizedActivity cpu = openTool(R.string.icon_cpu_cooler, CpuOptizedActivity.class);
        View decor = cpu.getWindow().getDecorView();
        assertTrue(texts(cpu), runUntil(() -> withText(decor, "Cool down") != null && texts(cpu).contains("Chat Two"), 30000));
        // 36.5 °C, shown in °F for the US locale.
        assertTrue(texts(cpu), texts(cpu).contains("98\u00B0"));
        withText(decor, "Cool down").performClick();
        String dropped = cpu.getString(R.string.cpu_result_droped, "");
        assertTrue(texts(cpu), runUntil(() -> texts(cpu).matches("(?s).*" + dropped + "[2-6]\\.\\d\u2109.*"), 30000));
        // The stopped package must be the one registered as running above.
        assertEquals("com.chat.two", killedPackage());
    }
}
