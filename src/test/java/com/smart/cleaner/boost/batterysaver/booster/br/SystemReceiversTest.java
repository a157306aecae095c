/*
 * Robolectric tests that send boot, user-present and notification broadcasts and check which
 * services or activities the manifest's receivers start. started sends an action and runs the
 * looper briefly. It then joins the short class names of the services started since the last clear
 * and clears the list, so each call sees only its own broadcast. The tests change AppSettings and
 * AppPrefs between calls to step through the settings.
 */
package com.smart.cleaner.boost.batterysaver.booster.br;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.service.AppLockService;
import com.smart.cleaner.boost.batterysaver.booster.service.NotificationService;
import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuOptizedActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.memory.CleanMemoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/** Boot, unlock and notification-click broadcasts, delivered to the manifest's receivers. */
@RunWith(RobolectricTestRunner.class)
public class SystemReceiversTest {

    private ShadowApplication app;

    @Before
    public void setUp() {
        app = shadowOf((Application) app());
        // Clearing here keeps services started during application creation out of the first
        // started() result.
        app.clearStartedServices();
    }

    private String started(String action) {
        app().sendBroadcast(new Intent(action));
        // A condition that is never true makes runUntil run every step: t = 0 and t = 100, so 200
        // ms of looper time, each step after a 10 ms real sleep.
        runUntil(() -> false, 100);
        StringBuilder names = new StringBuilder();
        for (Intent service : app.getAllStartedServices()) {
            names.append(service.getComponent().getShortClassName()).append(' ');
        }
        app.clearStartedServices();
        return names.toString().trim();
    }

    /** Boot and unlock restart the toolbar when toggled on and the app lock when a password is set and enabled. */
    @Test
    public void bootAndUnlockRestartServices() {
        // With nothing toggled on, boot starts no service, so the joined names are empty.
        assertEquals("", started(Intent.ACTION_BOOT_COMPLETED));
        AppSettings.setNotificationToggle(app(), true);
        AppPrefs.setPassword("1234");
        AppPrefs.setAppLockEnabled(false);
        // A set password with app lock disabled starts only NotificationService; short class names
        // are relative to the package, hence the leading dot.
        assertEquals(".booster.service.NotificationService", started(Intent.ACTION_BOOT_COMPLETED));
        AppPrefs.setAppLockEnabled(true);
        String both = ".booster.service.NotificationService .booster.service.AppLockService";
        assertEquals(both, started(Intent.ACTION_BOOT_COMPLETED));
        // The order inside both matters, because the names are joined in start order.
        assertEquals(both, started(Intent.ACTION_USER_PRESENT));
    }

    /** A click on each push item opens its tool; a dismissal opens nothing. */
    @Test
    public void pushClickOpensItsTool() {
        String[] items = {"cpu_cooler", "battery_saver", "phone_booster", "junk_files"};
        // There are only three screens: the fourth item is sent as a cancellation and must open
        // nothing.
        Class<?>[] screens = {CpuOptizedActivity.class, BatteryAnalyzeActivity.class, CleanMemoryActivity.class};
        for (int i = 0; i < 4; i++) {
            app().sendBroadcast(new Intent(app(), NotificationReceiver.class)
                    .setAction(i < 3 ? "local_notification_clicked" : "local_notification_cancelled")
                    .putExtra("local_notification_item", items[i]));
            runUntil(() -> false, 100);
            Intent open = app.getNextStartedActivity();
            // For i = 3 both sides must be null; any activity started there makes the comparison
            // fail.
            assertEquals(i < 3 ? screens[i].getName() : null, open == null ? null : open.getComponent().getClassName());
        }
    }
}
