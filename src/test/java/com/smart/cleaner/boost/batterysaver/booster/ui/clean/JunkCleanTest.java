package com.smart.cleaner.boost.batterysaver.booster.ui.clean;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
// Tall enough to show every category with its items.
@Config(qualifiers = "w411dp-h2000dp")
public class JunkCleanTest {

    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        grantUsageAccess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private File file(String path, int size) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /** Home tile -> scan lists the APK and the junk files -> select the APKs, clean -> files gone, result shows the size. */
    @Test
    public void junkTileScansCleansAndShowsFreedSize() throws Exception {
        File apk = file("Download/old.apk", 3000);
        PackageInfo info = new PackageInfo();
        info.applicationInfo = new ApplicationInfo();
        shadowOf(app().getPackageManager()).setPackageArchiveInfo(apk.getPath(), info);
        file("tencent/trace.log", 2000);
        file("tmp/x.tmp", 1000);
        File empty = new File(root, "EmptyFolder");
        empty.mkdirs();
        File music = file("Music/song.mp3", 500);
        // Last cleaned 10 minutes ago: no "optimized" gate, and no residual estimate yet.
        App.getPrefs().edit().putLong("optimized_item_junk_files", System.currentTimeMillis() - 600_000).commit();

        CleanActivity clean = openTool(R.string.icon_junk_files, CleanActivity.class);
        View decor = clean.getWindow().getDecorView();

        // The clean button slides in once the scan is done.
        assertTrue(texts(clean), runUntil(() -> withText(decor, "Clean ") != null && withText(decor, "Clean ").getTranslationY() == 0, 30000));
        // Open the two categories: the APK and the log, temporary and empty-folder groups are listed.
        ((View) withText(decor, clean.getString(R.string.ad_cache)).getParent()).performClick();
        View apkHeader = (View) withText(decor, clean.getString(R.string.obsolete_apk)).getParent();
        apkHeader.performClick();
        assertTrue(texts(clean), runUntil(() -> texts(clean).contains("old.apk") && texts(clean).contains(clean.getString(R.string.log_files))
                && texts(clean).contains(clean.getString(R.string.temporary_files)) && texts(clean).contains(clean.getString(R.string.empty_files)), 2000));
        // Select the obsolete APK category, then clean.
        apkHeader.findViewById(R.id.img_tag).performClick();
        withText(decor, "Clean ").performClick();

        // The selected APK, log and temporary files (the clean itself deletes only APKs and empty folders).
        String freed = Formatter.formatFileSize(clean, 6000);
        assertTrue(runUntil(() -> texts(clean).contains(freed), 30000));
        assertTrue(texts(clean).contains(clean.getString(R.string.clean_result_title)));
        assertFalse(apk.exists());
        assertFalse(empty.exists());
        assertTrue(music.exists());
    }

    /** First run: storage not yet allowed and the user denies it; the scan still runs, the residual estimate counted once. */
    @Test
    public void deniedStoragePermissionStillScansAndCountsResidualOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Last cleaned 5 hours ago: a residual estimate of 10 MB.
        App.getPrefs().edit().putLong("optimized_item_junk_files", System.currentTimeMillis() - 5 * 3_600_000L - 60_000).commit();
        CleanActivity clean = openTool(R.string.icon_junk_files, CleanActivity.class);
        assertTrue(runUntil(() -> shadowOf(clean).getLastRequestedPermission() != null, 2000));
        ShadowActivity.PermissionsRequest asked = shadowOf(clean).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        clean.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        View decor = clean.getWindow().getDecorView();
        assertTrue(texts(clean), runUntil(() -> withText(decor, "Clean ") != null, 30000));
        assertEquals(clean.getString(R.string.clean_junk_format, 10), ((TextView) withText(decor, "Clean ")).getText().toString());
        for (int title : new int[]{R.string.cache_junk, R.string.obsolete_apk, R.string.ad_cache, R.string.residual_files}) {
            assertNotNull(withText(decor, clean.getString(title)));
        }
    }

    /** Cleaned a moment ago: the tile shows the result after the short fake scan, without scanning storage. */
    @Test
    public void secondRunRightAfterACleanShowsResultWithoutScanning() throws Exception {
        File apk = file("Download/old.apk", 3000);
        AppPrefs.markItemOptimized("junk_files");
        CleanActivity clean = openTool(R.string.icon_junk_files, CleanActivity.class);
        for (Object f : clean.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof CleanScanFragment);
        }
        assertTrue(runUntil(() -> texts(clean).contains(clean.getString(R.string.clean_optimized_title)), 6000));
        assertTrue(apk.exists());
    }
}
