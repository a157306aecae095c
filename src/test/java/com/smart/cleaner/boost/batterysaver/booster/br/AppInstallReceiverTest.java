/*
 * Robolectric tests that send the system's package-added and package-removed broadcasts, then
 * check which tip screen the app starts and what that screen does. setUp creates LocalPushService
 * so its receiver gets the broadcasts. apk writes a 5000-byte file and registers it as the archive
 * of a package. broadcast sends the intent and waits up to 3 s of looper time for an activity
 * start, returning it or null. Each test builds the tip screen from that intent, clicks buttons by
 * their text, and checks the file, the result screen's extras and that the tip finishes.
 */
package com.smart.cleaner.boost.batterysaver.booster.br;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;

import com.smart.cleaner.boost.batterysaver.booster.model.ApkInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.service.LocalPushService;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimzeResultActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.FileOutputStream;

/** The system's package broadcasts, through AppInstallReceiver, to the tip screens. */
@RunWith(RobolectricTestRunner.class)
public class AppInstallReceiverTest {

    private ShadowApplication app;

    @Before
    public void setUp() {
        // With frames paused, data-binding work runs only as the looper clock moves on, which
        // runUntil and the clicks below drive.
        ShadowChoreographer.setPaused(true);
        // The next line creates LocalPushService with the first service start queued during
        // application startup.
        app = shadowOf((Application) app());
        // From API 26 the package broadcasts reach only the receiver that the app's LocalPushService registers.
        Robolectric.buildService(LocalPushService.class, app.getNextStartedService()).create();
    }

    private File apk(String path, String pkg) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The 5000 zero bytes give the file a known length, which the tests format with
            // Formatter.formatFileSize to match the size shown on the tip and in KEY_DESC.
            out.write(new byte[5000]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // After this, an archive-info lookup on this path reports pkg; installTipRules shows that
        // an APK of a different package gives no tip.
        shadowOf(app().getPackageManager()).setPackageArchiveInfo(f.getPath(), info);
        return f;
    }

    private Intent broadcast(String action, String pkg, boolean replacing) {
        // EXTRA_REPLACING marks an update; uninstallTipOncePerMinute expects no tip when it is
        // true.
        app().sendBroadcast(new Intent(action, Uri.parse("package:" + pkg)).putExtra(Intent.EXTRA_REPLACING, replacing));
        // The condition uses peek so the start stays queued for getNextStartedActivity below; if
        // nothing starts within 3000 ms, the return is null, which the negative cases assert.
        runUntil(() -> app.peekNextStartedActivity() != null, 3000);
        return app.getNextStartedActivity();
    }

    /** PACKAGE_ADDED -> the installer APK is found -> tip -> Clean deletes it and opens the result. */
    @Test
    public void installTipDeletesTheInstallerApk() throws Exception {
        File file = apk("Download/games/new.apk", "com.new.game");
        Intent tip = broadcast(Intent.ACTION_PACKAGE_ADDED, "com.new.game", false);
        assertEquals(InstallApkCleanTipActivity.class.getName(), tip.getComponent().getClassName());
        ApkInfoModel model = tip.getParcelableExtra("KEY_APK_MODEL");
        assertEquals(file.getPath(), model.apkPath);

        Activity screen = Robolectric.buildActivity(InstallApkCleanTipActivity.class, tip).setup().get();
        // The expected text uses the same formatter with the screen's context, so units and locale
        // match what the screen shows.
        String size = Formatter.formatFileSize(screen, 5000);
        assertTrue(texts(screen).contains("com.new.game is installed. Its APK file (" + size + ")"));
        withText(screen.getWindow().getDecorView(), "Clean").performClick();
        // The test waits up to 1 s of looper time, with real pauses, before it asserts the file is
        // gone.
        runUntil(() -> !file.exists(), 1000);
        assertFalse(file.exists());
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(size, result.getStringExtra("KEY_DESC"));
        assertTrue(screen.isFinishing());
    }

    /** Only the APK of the installed package gives a tip; "Don't remind me again" silences the tips. */
    @Test
    public void installTipRules() throws Exception {
        apk("other.apk", "com.other");
        // Only other.apk is registered, for com.other, so installing com.new.game finds no
        // matching APK and starts nothing.
        assertNull(broadcast(Intent.ACTION_PACKAGE_ADDED, "com.new.game", false));

        File file = apk("new.apk", "com.new.game");
        Activity screen = Robolectric.buildActivity(InstallApkCleanTipActivity.class,
                broadcast(Intent.ACTION_PACKAGE_ADDED, "com.new.game", false)).setup().get();
        // The prefix "Don" picks the "Don't remind me again" view; the null result of the last
        // broadcast shows the click took effect.
        withText(screen.getWindow().getDecorView(), "Don").performClick();
        withText(screen.getWindow().getDecorView(), "Cancel").performClick();
        assertTrue(screen.isFinishing());
        // Cancel closes the tip without deleting the APK.
        assertTrue(file.exists());
        assertNull(broadcast(Intent.ACTION_PACKAGE_ADDED, "com.new.game", false));
    }

    /** PACKAGE_REMOVED -> tip named after the cached label, not for updates, once a minute -> Clean -> result. */
    @Test
    public void uninstallTipOncePerMinute() {
        // The cached label in appPackageInfo is what the tip text later shows as "Old App".
        app().getSharedPreferences("appPackageInfo", Context.MODE_PRIVATE).edit().putString("com.old.app", "Old App").commit();
        // A removal with EXTRA_REPLACING true is an update, and no tip is expected.
        assertNull(broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.old.app", true));
        Intent tip = broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.old.app", false);
        assertEquals(UninstallAppTipActivity.class.getName(), tip.getComponent().getClassName());
        // Right after a tip, a removal of another package starts nothing.
        assertNull(broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.other", false));

        Activity screen = Robolectric.buildActivity(UninstallAppTipActivity.class, tip).setup().get();
        // The residual size is read back from the tip intent's KEY_FILE_SIZE (0 if absent) instead
        // of being fixed in the test.
        String size = Formatter.formatFileSize(screen, tip.getLongExtra("KEY_FILE_SIZE", 0));
        assertTrue(texts(screen).contains("Old App left " + size + " of residual files"));
        withText(screen.getWindow().getDecorView(), "Clean").performClick();
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(size, result.getStringExtra("KEY_DESC"));
        assertTrue(screen.isFinishing());
    }
}
