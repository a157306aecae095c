/*
 * Runs the app manager screen from its home tile against packages and APK files set up through
 * Robolectric's package manager, backed by real files on the emulated external storage. Tests find
 * each tab's fragment and wait until its view is attached. They then act on rows of its
 * RecyclerView and on the action bar that sits beside the list in the same parent. await runs the
 * looper with a long limit, because copying, scanning and deleting run on worker threads.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;

/** The app manager (home tile) on installed packages and APK files given through Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's emulated external storage root, where backups and scanned APKs live.
     */
    private final File sdcard = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // Write access to external storage is granted up front so that backup and delete are
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** An installed app is listed; backed up, its APK is copied to the backup folder and listed in the
     *  APK files tab; uninstall hands it to the system uninstaller. */
    @Test
    public void installedAppIsListedBackedUpAndUninstalled() throws Exception {
        File apk = new File(app.getFilesDir(), "notes.apk");
        // 3000 zero bytes serve as the installed APK, so the backup's size can be checked.
        Files.write(apk.toPath(), new byte[3000]);
        PackageInfo info = packageInfo("com.example.notes", "Notes");
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        FragmentActivity activity = open();

        RecyclerView apps = list(activity, AppManagerFragment.class);
        await(() -> Jobs.withText(apps, "Notes") != null);
        // The row's tag icon selects the app before an action is used.
        apps.getChildAt(0).findViewById(R.id.img_tag).performClick();
        // The action bar is the fourth child of the list's parent. Its first child backs up and
        // its second uninstalls.
        ViewGroup actions = (ViewGroup) ((ViewGroup) apps.getParent()).getChildAt(3);
        actions.getChildAt(0).performClick();
        RecyclerView files = list(activity, AppFilesFragment.class);
        await(() -> Jobs.withText(files, "Notes") != null);
        // The copy lands at CleanerBackUp/<package>.apk with the source's 3000 bytes.
        assertEquals(3000, new File(sdcard, "CleanerBackUp/com.example.notes.apk").length());
        assertTrue(Jobs.texts(fragment(activity, BackupDialogFragment.class).getView()).contains("1 apps backed up"));

        actions.getChildAt(1).performClick();
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());
    }

    /** An APK in a storage folder is listed as not installed; install opens the package installer on
     *  it; cleaning it deletes the file and shows the freed size. */
    @Test
    public void apkFileIsListedInstalledAndDeleted() throws Exception {
        File apk = new File(sdcard, "Download/game.apk");
        apk.getParentFile().mkdirs();
        // 2,000,000 bytes, which matches the freed size checked at the end.
        Files.write(apk.toPath(), new byte[2_000_000]);
        PackageInfo archive = packageInfo("com.example.game", "Game");
        archive.versionName = "2.0";
        // Archive info tied to the file path lets the scan read the APK's name and version.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
        FragmentActivity activity = open();

        RecyclerView files = list(activity, AppFilesFragment.class);
        await(() -> Jobs.withText(files, "Game") != null);
        View row = files.getChildAt(0);
        // The APK is not installed, so the row shows the format_not_installed text with version
        // 2.0.
        assertTrue(Jobs.texts(row).contains(app.getString(R.string.format_not_installed, "2.0")));
        row.performClick();
        View dialog = fragment(activity, BackupApkInfoDialog.class).getView();
        ((View) Jobs.withText(dialog, app.getString(R.string.install)).getParent()).performClick();
        // The installer is asked for with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());

        row.findViewById(R.id.img_tag).performClick();
        ((ViewGroup) files.getParent()).getChildAt(2).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The result screen receives the size formatted for 2,000,000 bytes in KEY_DESC.
        assertEquals(Formatter.formatFileSize(app, 2_000_000), shadowOf(app).getNextStartedActivity().getStringExtra("KEY_DESC"));
        assertFalse(apk.exists());
    }

    /** Turning the device while an APK's info dialog is open closes the dialog instead of crashing. */
    @Test
    public void apkInfoDialogClosesWhenTheScreenIsRecreated() throws Exception {
        File apk = new File(sdcard, "Download/game.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[2_000_000]);
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), packageInfo("com.example.game", "Game"));
        Intent tile = Jobs.homeTile(R.string.app_manager);
        ActivityController<AppManagerActivity> controller = Robolectric.buildActivity(AppManagerActivity.class, tile).setup();
        RecyclerView files = list(controller.get(), AppFilesFragment.class);
        await(() -> Jobs.withText(files, "Game") != null);
        files.getChildAt(0).performClick();
        fragment(controller.get(), BackupApkInfoDialog.class);

        Bundle state = new Bundle();
        // Saving state and then destroying the activity plays out a configuration change; the new
        // activity is built from that bundle.
        controller.saveInstanceState(state).pause().stop().destroy();
        FragmentActivity again = Robolectric.buildActivity(AppManagerActivity.class, tile).setup(state).get();
        // The test passes once no info dialog is left after the restore.
        await(() -> again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BackupApkInfoDialog));
    }

    private FragmentActivity open() {
        return Robolectric.buildActivity(AppManagerActivity.class, Jobs.homeTile(R.string.app_manager)).setup().get();
    }

    /**
     * A minimal PackageInfo; nonLocalizedLabel gives a label without string resources.
     */
    private static PackageInfo packageInfo(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        return info;
    }

    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView().findViewById(R.id.recycler_view);
    }

    /** The fragment once its view is on screen (first frame drawn, so its bindings' click listeners are set). */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // A one-slot array lets the lambda hand back what it found; the first attached match wins.
        Fragment[] found = new Fragment[1];
        await(() -> (found[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow())
                .findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    /** Runs the main looper, letting worker threads work (10 s or more of real time), until done. */
    private static void await(java.util.function.BooleanSupplier done) {
        // The limit passed to runUntil is 200_000, far above the 30000 used by other tests.
        assertTrue("timed out", Jobs.runUntil(done, 200_000));
    }
}
