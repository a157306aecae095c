/*
 * Unit checks for the helpers the tools depend on. Usage access follows the app-op mode, and
 * notification access needs this package's listener in the enabled list. FileUtil.getSize sums
 * nested files, and JunkStats estimates junk from the last clean time and can be reset.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.service.NotificationListenerLifecycleService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The access checks, the folder size and the junk estimate the tools rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    /**
     * Fresh folder for each test, removed afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void usageAccessFollowsTheAppOp() {
        AppOpsManager ops = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
        // An ignored mode counts as no access; an allowed mode counts as access.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ctx.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertFalse(UsageAccessUtil.hasUsageAccess(ctx));
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ctx.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(UsageAccessUtil.hasUsageAccess(ctx));
    }

    @Test
    public void notificationAccessNeedsThisPackageInEnabledListeners() {
        String other = "com.other/com.other.Listener";
        // Entries are flattened component names, package/class. This one belongs to another app.
        Settings.Secure.putString(ctx.getContentResolver(), "enabled_notification_listeners", other);
        assertFalse(UsageAccessUtil.hasNotificationAccess(ctx));
        // A colon-separated list. Access needs just one entry naming this package's listener.
        Settings.Secure.putString(ctx.getContentResolver(), "enabled_notification_listeners",
                other + ":" + ctx.getPackageName() + "/" + NotificationListenerLifecycleService.class.getName());
        assertTrue(UsageAccessUtil.hasNotificationAccess(ctx));
    }

    @Test
    public void sizeOfFolderSumsNestedFiles() throws Exception {
        File root = tmp.newFolder("junk");
        write(new File(root, "a.log"), 100);
        File deep = new File(root, "x/y");
        deep.mkdirs();
        write(new File(deep, "b.tmp"), 250);
        write(new File(root, "x/c"), 7);
        // 100 + 250 + 7 = 357 bytes. Files two levels down count; folders add nothing.
        assertEquals(357, FileUtil.getSize(root));
    }

    @Test
    public void junkGrowsWithHoursSinceCleanAndCleanResetsIt() {
        // Writes the stored junk time directly, 10 hours back, under the key AppPrefs reads.
        App.getPrefs().edit().putLong("optimized_item_junk_files", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(10)).commit();
        // 10 hours since the clean gives 20; a zero time gives 200.
        assertEquals(20, JunkStats.getJunkSize(AppPrefs.getJunkOptimizedTime()));
        assertEquals(200, JunkStats.getJunkSize(0));
        JunkStats.reset(); // what CleanActivity does when the clean ends
        // Marking junk_files optimized stores the current time, so the estimate drops to 0.
        AppPrefs.markItemOptimized("junk_files");
        assertEquals(0, JunkStats.getJunkSize(AppPrefs.getJunkOptimizedTime()));
    }

    private static void write(File file, int bytes) throws Exception {
        // Zero-filled content of the exact length; try-with-resources closes the stream.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
