/*
 * Checks two app-scan rules against hand-built inputs. The package list filter must drop the app's
 * own package and two other listed names, and keep the rest in their original order. The
 * system-app test must look only at the system flag bit.
 */
package com.smart.cleaner.boost.batterysaver.booster.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import com.smart.cleaner.boost.batterysaver.booster.process.PackageIdentifiable;
import com.smart.cleaner.boost.batterysaver.booster.rx.filter.ListFilter;
import com.smart.cleaner.boost.batterysaver.booster.rx.predicate.SystemAppPredicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the boost and battery scans use to leave apps out of the lists they kill. */
@RunWith(RobolectricTestRunner.class)
public class ScanFiltersTest {

    @Test
    public void whitelistedAndOwnPackagesAreLeftOutInOrder() throws Exception {
        List<PackageIdentifiable> running = new ArrayList<>();
        for (String p : Arrays.asList("com.game.one", "com.smart.cleaner.boost.batterysaver",
                "com.vellaria.ads", "com.litegamesx", "com.chat.two")) {
            // PackageIdentifiable accepts a lambda here, so it has one abstract method; each
            // element just reports its own name.
            running.add(() -> p);
        }
        List<String> kept = new ArrayList<>();
        for (PackageIdentifiable p : ListFilter.<PackageIdentifiable>getInstance().filter(running)) {
            kept.add(p.getPackageName());
        }
        // Five go in and two come out; the first and the last survive, so order is kept.
        assertEquals(Arrays.asList("com.game.one", "com.chat.two"), kept);
    }

    @Test
    public void systemAppIsTheSystemFlagWhateverElseIsSet() throws Exception {
        ApplicationInfo info = new ApplicationInfo();
        info.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
        assertTrue(new SystemAppPredicate().test(info));
        // Without the system bit, the updated-system and debuggable bits still count as not a
        // system app.
        info.flags = ApplicationInfo.FLAG_UPDATED_SYSTEM_APP | ApplicationInfo.FLAG_DEBUGGABLE;
        assertFalse(new SystemAppPredicate().test(info));
    }
}
