/*
 * Exercises two long-running services through Robolectric. LocalPushService is expected to be
 * started by the app itself, and posts notification 19 on screen-on or on a low-battery broadcast.
 * NotificationService posts an ongoing toolbar notification only while the settings toggle is on.
 * Broadcasts go through send, which also runs the looper so receivers fire before the checks.
 * Titles are read with LocalPushSchedulerTest.title, which inflates the custom content view.
 */
package com.smart.cleaner.boost.batterysaver.booster.service;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.*;
import static com.smart.cleaner.boost.batterysaver.booster.service.scheduler.LocalPushSchedulerTest.title;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;

import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuOptizedActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.memory.CleanMemoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;

/** The long-running services: LocalPushService's screen/battery pushes and the quick-tools toolbar. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    /**
     * Shadows of the application and the notification manager, looked up fresh before each test.
     */
    private ShadowApplication app;
    private ShadowNotificationManager nm;

    @Before
    public void setUp() {
        app = shadowOf((Application) app());
        nm = shadowOf(app().getSystemService(NotificationManager.class));
    }

    /**
     * Broadcasts, then runs the looper for about 100 with a never-true condition so registered
     * receivers have handled the intent.
     */
    private void send(Intent intent) {
        app().sendBroadcast(intent);
        runUntil(() -> false, 100);
    }

    /** The app starts LocalPushService -> screen on while the app sat idle shows a push, not again within 2 h. */
    @Test
    public void screenOnShowsPushOnce() {
        // Nothing in this test starts the service, so this intent must come from the app's own
        // start-up.
        Intent start = app.getNextStartedService();
        assertEquals(LocalPushService.class.getName(), start.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(LocalPushService.class, start).create().startCommand(0, 1);
        send(new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals("Junk cleaner", title(nm.getNotification(19)));
        // A second screen-on inside the 2 h window must not push again, so the count stays at 1.
        send(new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals(1, AppPrefs.getNotificationTimes());
    }

    /** A battery reading under 20 % shows the battery push. */
    @Test
    public void lowBatteryPush() {
        Robolectric.buildService(LocalPushService.class).create();
        // 10 of 100 is 10 %, which is under the 20 % threshold.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 10).putExtra("scale", 100));
        assertEquals("Battery saver", title(nm.getNotification(19)));
    }

    /** Toggle on -> the toolbar service posts the ongoing notification whose actions open the tools; stop removes it. */
    @Test
    public void toolbarNotification() throws Exception {
        // Cleared so the null check below sees only what startNotifications does while the toggle
        // is off.
        app.clearStartedServices();
        NotificationService.startNotifications(app());
        assertNull(app.getNextStartedService());
        AppSettings.setNotificationToggle(app(), true);
        NotificationService.startNotifications(app());
        ServiceController<NotificationService> service =
                Robolectric.buildService(NotificationService.class, app.getNextStartedService()).create().startCommand(0, 1);

        Notification bar = nm.getAllNotifications().get(0);
        // With the ongoing bit set, the user cannot swipe the bar away.
        assertTrue((bar.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        String[] tools = {"Phone booster", "Junk files", "CPU cooler", "Battery saver"};
        Class<?>[] screens = {CleanMemoryActivity.class, CleanActivity.class, CpuOptizedActivity.class, BatteryAnalyzeActivity.class};
        // Action i must carry tools[i] as its title and a PendingIntent aimed at screens[i], in
        // this exact order.
        for (int i = 0; i < 4; i++) {
            assertEquals(tools[i], bar.actions[i].title.toString());
            assertEquals(screens[i].getName(), shadowOf(bar.actions[i].actionIntent).getSavedIntent().getComponent().getClassName());
        }
        NotificationService.stopNotifications(app());
        assertEquals(NotificationService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        // Destroying the service must cancel the bar, leaving no notifications.
        service.destroy();
        assertEquals(0, nm.size());
    }
}
