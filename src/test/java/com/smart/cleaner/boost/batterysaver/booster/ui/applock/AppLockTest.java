/*
 * Walks the app lock from first use to the background overlay, with two installed packages: one
 * the guide offers and one it does not. The main screen shows the guide, then a two-draw pattern
 * set-up, then the lock list. With a password already saved, it first opens PswdActivity; without
 * usage access, it asks for that and then for the overlay permission. AppLockService runs with
 * RxJava's IO scheduler swapped for a trampoline, and a locked package in front must get one
 * AppLockView window that the right pattern removes.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.grantUsageAccess;
import static com.smart.cleaner.boost.batterysaver.booster.Jobs.homeTile;
import static com.smart.cleaner.boost.batterysaver.booster.ToolScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.service.AppLockService;
import com.smart.cleaner.boost.batterysaver.booster.view.applock.AppLockView;
import com.takwolf.android.lock9.Lock9View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** App lock from the home tile: guide, pattern set-up, lock list, self-lock and the overlay service. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    private Context app;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        install("com.whatsapp", "WhatsApp", 0);
        install("com.notes.app", "Notes", 0);
        // A static unlock flag, cleared so each test starts locked.
        App.unlocked = false;
    }

    @After
    public void tearDown() {
        // Undoes the trampoline IO scheduler that some tests install, so it cannot leak into later
        // tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void tileGuidePatternThenLockedAppsList() throws Exception {
        Intent tile = homeTile(R.string.applock);
        Activity lock = Robolectric.buildActivity(AppLockMainActivity.class, tile).setup().get();
        // The guide offers the popular app, checked.
        await(() -> find(lock, "WhatsApp") != null);
        assertNull(find(lock, "Notes"));
        // The button counts checked apps; 1 means the guide checked that one package.
        tap(find(lock, "Protect 1 apps"));

        Lock9View pattern = lock.findViewById(R.id.lock_9_view);
        // Patterns are given as dot numbers. The first draw asks for confirmation, and an equal
        // second draw saves the pattern as the same digit string.
        draw(pattern, "1235");
        assertNotNull(find(lock, app.getString(R.string.confirm_pswd_note)));
        draw(pattern, "1235");
        assertEquals("1235", AppPrefs.getPassword());

        // After set-up, the lock list shows every installed app, with the guide's choice under the
        // Locked section.
        await(() -> find(lock, "Notes") != null);
        assertNotNull(find(lock, app.getString(R.string.section_title_Locked)));
        assertTrue(AppPrefs.isPackageSelected("com.whatsapp"));
        // Tapping a row toggles its package: the unselected one becomes selected, and the selected
        // one is cleared.
        tap(find(lock, "Notes"));
        assertTrue(AppPrefs.isPackageSelected("com.notes.app"));
        tap(find(lock, "WhatsApp"));
        assertFalse(AppPrefs.isPackageSelected("com.whatsapp"));
    }

    @Test
    public void patternSetUpRejectsShortAndMismatchedPatterns() throws Exception {
        AppLockMainActivity lock = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        lock.isAppForeground();
        idle();
        Lock9View pattern = lock.findViewById(R.id.lock_9_view);
        // Two dots are too short, so the validity tip is shown.
        draw(pattern, "12");
        assertNotNull(find(lock, app.getString(R.string.pswd_valid_note)));
        // The error tip returns to the prompt after 500 ms; input is ignored until then.
        for (int i = 0; i < 6; i++) {
            idle();
        }
        // A different confirming draw shows the mismatch tip and saves nothing.
        draw(pattern, "1478");
        draw(pattern, "1479");
        assertNotNull(find(lock, app.getString(R.string.donot_match_note)));
        assertFalse(AppPrefs.hasPassword());
    }

    @Test
    public void returningToTheLockAsksThePatternFirst() throws Exception {
        AppPrefs.setPassword("1235");
        grantUsageAccess();
        Activity lock = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        // With a saved password, the lock screen first starts PswdActivity.
        Intent ask = shadowOf(lock).getNextStartedActivity();
        assertEquals(PswdActivity.class.getName(), ask.getComponent().getClassName());

        Activity pswd = Robolectric.buildActivity(PswdActivity.class, ask).setup().get();
        Lock9View pattern = pswd.findViewById(R.id.lock_9_view);
        // Reset so that a later true can only come from the right draw.
        App.unlocked = false;
        // A wrong pattern shows the failure tip and keeps the screen open.
        draw(pattern, "1111");
        assertNotNull(find(pswd, app.getString(R.string.draw_password_unsuccess)));
        assertFalse(pswd.isFinishing());
        draw(pattern, "1235");
        assertTrue(pswd.isFinishing());
        assertTrue(App.unlocked);
    }

    /** Without usage access the lock asks for it first, and for the overlay once it is granted. */
    @Test
    public void lockAsksUsageAccessThenTheOverlay() {
        // With the usage-stats app op ignored, the app lacks usage access.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        AppPrefs.setPassword("1235");
        AppLockMainActivity lock = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        // OK on the explaining dialog must start the usage access settings screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        Intent usage = started(lock, Settings.ACTION_USAGE_ACCESS_SETTINGS);
        assertNotNull(usage);

        grantUsageAccess();
        UsageStatsManager stats = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // A foreground event for the app itself gives the usage log an entry; then the settings
        // screen's result is delivered back.
        shadowOf(stats).addEvent(app.getPackageName(), System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(lock).receiveResult(usage, Activity.RESULT_OK, null);
        // The next dialog's OK now asks for the overlay permission.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        assertNotNull(started(lock, Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
    }

    /**
     * Consumes started activities in order until one has the given action. Non-matching ones are
     * dropped, and null means none matched.
     */
    private static Intent started(Activity activity, String action) {
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void serviceCoversALockedAppInTheForegroundUntilUnlocked() throws Exception {
        // The trampoline runs work the service schedules on Schedulers.io() at once on the calling
        // thread, so the looper drives it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppPrefs.setPassword("1235");
        AppPrefs.addSelectedPackage("com.whatsapp");
        grantUsageAccess();
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // Only the package that is not selected has come to the front, 2 s ago.
        shadowOf(usage).addEvent("com.notes.app", System.currentTimeMillis() - 2000,
                UsageEvents.Event.MOVE_TO_FOREGROUND);

        ServiceController<AppLockService> controller =
                Robolectric.buildService(AppLockService.class).create().startCommand(0, 1);
        // The window manager shadow records the views the service adds, here the lock overlay.
        ShadowWindowManagerImpl windows = Shadow.extract(controller.get().getSystemService(Context.WINDOW_SERVICE));
        idle();
        idle(); // the foreground app is checked every 200 ms
        // No overlay appears for a package that is not selected.
        assertTrue(windows.getViews().isEmpty());

        shadowOf(usage).addEvent("com.whatsapp", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        await(() -> !windows.getViews().isEmpty());
        assertEquals(1, windows.getViews().size());
        View overlay = windows.getViews().get(0);
        assertTrue(overlay instanceof AppLockView);
        // Drawing the saved pattern on the overlay removes it.
        draw(overlay.findViewById(R.id.lock_9_view), "1235");
        assertTrue(windows.getViews().isEmpty());
        controller.destroy();
    }

    /** Usage access granted only after the service started still lets it see the locked app. */
    @Test
    public void serviceLocksOnceUsageAccessIsGrantedLater() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Usage access starts denied, so the service runs for a while with nothing to read.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        AppPrefs.setPassword("1235");
        AppPrefs.addSelectedPackage("com.whatsapp");
        ServiceController<AppLockService> controller =
                Robolectric.buildService(AppLockService.class).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(controller.get().getSystemService(Context.WINDOW_SERVICE));

        // Access is granted afterwards without restarting the service, and this must still lead to
        // the overlay.
        grantUsageAccess();
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent("com.whatsapp", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        await(() -> !windows.getViews().isEmpty());
        assertEquals(1, windows.getViews().size());
        controller.destroy();
    }

    /** The three-minute grace after an unlock covers that package only, not one whose name it starts. */
    @Test
    public void unlockGraceKeepsEachPackageApart() {
        AppPrefs.set3MinuteCheckEnabled(true);
        // Grace is recorded for the longer name only, so the shorter name that is its prefix must
        // not be covered.
        AppPrefs.recordPackageDetail("com.whatsapp.w4b");
        assertFalse(AppPrefs.isRecentlyOptimizedPackage("com.whatsapp"));
        AppPrefs.recordPackageDetail("com.whatsapp");
        // Both names are now covered; the longer one by its own earlier record.
        assertTrue(AppPrefs.isRecentlyOptimizedPackage("com.whatsapp.w4b"));
        assertTrue(AppPrefs.isRecentlyOptimizedPackage("com.whatsapp"));
    }
}
