/*
 * Exercises the notification cleaner end to end with a bound AppNotificationListenerService. setUp
 * resets the shared singletons and the static cache, because they outlive each test. The post
 * helper puts a StatusBarNotification into the shadow's active list before calling
 * onNotificationPosted. The tests cover the access gate and relaunch, interception into the
 * summary notification, opening and cleaning rows, the rule for which notifications are taken, and
 * the app picker toggle.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.homeTile;
import static com.smart.cleaner.boost.batterysaver.booster.ToolScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.NotificationRepository;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.NotificationItem;
import com.smart.cleaner.boost.batterysaver.booster.service.AppNotificationListenerService;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimzeResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** The notification cleaner from the home tile: access gate, interception, list, open, clean all, app picker. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCleanerTest {

    /**
     * The only package in the clean list after setUp.
     */
    private static final String CHAT = "com.chat.app";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Bound in setUp and destroyed in tearDown, so each test gets a fresh listener.
     */
    private ServiceController<AppNotificationListenerService> service;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        install(CHAT, "Chat", 0);
        // Switch off, so the listener ignores posts until a test turns it on. The access flow and
        // the rule test both start from this state.
        AppSettings.getInstance().setCleanSwitch(false);
        // A mutable set, so the picker can add and remove CHAT.
        AppSettings.getInstance().setCleanApps(new HashSet<>(Collections.singleton(CHAT)));
        NotificationRepository.getInstance().clearAll();
        // Static list shared across instances, replaced so earlier tests leave no notifications
        // behind.
        AppNotificationListenerService.cachedNotifications = new ArrayList<>();
        // The system binds the listener.
        service = Robolectric.buildService(AppNotificationListenerService.class).create().bind();
        // Runs work that the service posted while being created and bound.
        idle();
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    @Test
    public void tileGateThenInterceptedNotificationsAreListedOpenedAndCleaned() throws Exception {
        Intent tile = homeTile(R.string.clean_notification_title);
        // No listener access yet: the activation screen covers the list.
        Activity gate = Robolectric.buildActivity(NotificationCleanActivity.class, tile).setup().get();
        // Without listener access, the activation text is what the screen shows.
        assertTrue(find(gate, "Clean notifications").isShown());
        // The user grants access in system settings: the switch goes on and the list opens anew.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, AppNotificationListenerService.class).flattenToString());
        // Fires the content observer for the setting, which is how the activity learns that access
        // was granted.
        app.getContentResolver().notifyChange(Settings.Secure.getUriFor("enabled_notification_listeners"), null);
        // The gate finishes itself once it sees access, after turning the switch on.
        await(gate::isFinishing);
        assertTrue(AppSettings.getInstance().isCleanSwitchOn());
        // The restart intent the gate fires. It is used below to open the list as the relaunched
        // screen.
        Intent relaunch = shadowOf(gate).getNextStartedActivity();

        // A chat message is taken off the status bar into the summary notification.
        post(7, "Anna", Notification.FLAG_AUTO_CANCEL, CHAT);
        ShadowNotificationManager bar = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Waits for the summary notification that the existing comment describes, looked up by id
        // 33.
        await(() -> bar.getNotification(33) != null);
        // The listener removed the chat message from the status bar after saving it.
        assertEquals(0, service.get().getActiveNotifications().length);

        Activity screen = Robolectric.buildActivity(NotificationCleanActivity.class, relaunch).setup().get();
        tap(find(screen, "Anna"));
        assertEquals("chat://anna", shadowOf(screen).getNextStartedActivity().getDataString());
        // An opened notification is removed from the list.
        assertNull(find(screen, "Anna"));

        post(8, "Ben", 0, CHAT);
        // Posted while the screen is open; the list updates without a relaunch.
        assertTrue(find(screen, "Ben").isShown());
        tap(screen.findViewById(R.id.btn_clean_all));
        // Clean all only acts after the confirm button in the dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        // Ben alone was cleaned; the hint row above him is not a notification.
        assertEquals(app.getString(R.string.clean_notification_bar_tips, 1), result.getStringExtra("KEY_DESC"));
        assertNull(find(screen, "Ben"));
        // With nothing left to show, the summary notification is cancelled.
        await(() -> bar.getNotification(33) == null);
    }

    @Test
    public void listenerTakesOnlyClearableNotificationsOfChosenAppsWhileSwitchedOn() {
        install("com.mail.app", "Mail", 0);
        // Switch off: nothing is saved, even for a chosen app.
        post(1, "switched off", 0, CHAT);
        assertTrue(saved().isEmpty());
        AppSettings.getInstance().setCleanSwitch(true);
        // Ongoing notifications are not clearable, so they are skipped even with the switch on.
        post(2, "ongoing", Notification.FLAG_ONGOING_EVENT, CHAT);
        assertTrue(saved().isEmpty());
        // Any post rescans the bar: the chat message from before the switch is taken, the others stay.
        post(3, "other app", 0, "com.mail.app");
        // Active then held ids 1, 2 and 3. Only id 1 is chat, clearable and taken, so one is saved
        // and two stay active: the ongoing one and the mail one.
        assertEquals(1, saved().size());
        assertEquals(1, saved().get(0).getNotifyId());
        assertEquals(2, service.get().getActiveNotifications().length);
    }

    @Test
    public void pickerTogglesTheAppsWhoseNotificationsAreCleaned() throws Exception {
        Activity picker = Robolectric.buildActivity(NotificationAppsActivity.class).setup().get();
        // The picker loads installed apps asynchronously.
        await(() -> find(picker, "Chat") != null);
        // Each tap flips CHAT's membership in the clean set: off here, back on below.
        tap(find(picker, "Chat"));
        assertFalse(AppSettings.getInstance().getCleanApps().contains(CHAT));
        tap(find(picker, "Chat"));
        assertTrue(AppSettings.getInstance().getCleanApps().contains(CHAT));
    }

    private List<NotificationItem> saved() {
        // Current value of the repository's LiveData, which is the list the listener saved into.
        return NotificationRepository.getInstance().getNotifications().getValue();
    }

    private void post(int id, String title, int flags, String pkg) {
        // The request code is the id, so each post gets its own PendingIntent and data URI.
        PendingIntent open = PendingIntent.getActivity(app, id,
                new Intent(Intent.ACTION_VIEW, Uri.parse("chat://" + title.toLowerCase())), PendingIntent.FLAG_IMMUTABLE);
        Notification n = new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title).setContentIntent(open).build();
        // Adds extra flags such as auto-cancel or ongoing on top of what the builder set.
        n.flags |= flags;
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, Process.myUid(), 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis());
        // Must come before onNotificationPosted, because the listener rescans
        // getActiveNotifications and would otherwise miss this post.
        shadowOf(service.get()).addActiveNotification(sbn);
        service.get().onNotificationPosted(sbn);
        // Runs the listener's posted work, so the checks after post see its effect.
        idle();
    }
}
