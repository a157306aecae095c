/*
 * Checks the network monitor against Wi-Fi traffic supplied by two shadows. StatsManager answers
 * every summary query with a new NetworkStats. Stats turns that into one bucket carrying the
 * static counts for UID. The first test installs a launcher app with that uid, reports a connected
 * Wi-Fi network, and opens the screen. It then replaces counts and expects the row to show the
 * difference as rx and tx speed. The second test rebinds a single view holder to check that the
 * icon is reloaded.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.Jobs;
import com.smart.cleaner.boost.batterysaver.booster.model.CacheItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingViewHolder;
import com.smart.cleaner.boost.batterysaver.databinding.ItemNetworkAppBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;


/** The network monitor (home tools list) on Wi-Fi traffic given through a NetworkStatsManager shadow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NetworkStatsActivityTest.StatsManager.class, NetworkStatsActivityTest.Stats.class})
public class NetworkStatsActivityTest {
    // Uid given to the installed Browser app and written into every bucket, so the traffic belongs
    // to Browser's row.
    private static final int UID = 10123;
    /** Today's Wi-Fi byte counts of UID: received, sent (replaced as a whole). */
    static volatile long[] counts;
    // All shadow setup targets this application's package manager and system services.
    private final Application app = RuntimeEnvironment.getApplication();

    /** A launcher app's row shows what it received and sent in the last second; the Wi-Fi name shows;
     *  the row opens the app's settings page. */
    @Test
    public void showsPerAppWifiTrafficAndOpensAppSettings() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Baseline reading. With no earlier sample to subtract, the row first shows a speed of 0.
        counts = new long[]{50_000, 20_000};
        Jobs.grantUsageAccess();
        installLauncherApp("com.example.browser", "Browser");
        // Puts in a real NetworkStatsManager with a null service. Its querySummary is replaced by
        // the StatsManager shadow, so the service is never used.
        Shadow.<ShadowContextImpl>extract(app.getBaseContext())
                .setSystemService(Context.NETWORK_STATS_SERVICE, new NetworkStatsManager(app, null));
        // Active network is Wi-Fi and connected, so the screen reads Wi-Fi traffic and the SSID.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // Quoted the way WifiInfo reports SSIDs. The later check only needs "HomeNet" to appear
        // somewhere in the screen text.
        shadowOf(wifi).setSSID("\"HomeNet\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        View screen = Robolectric.buildActivity(NetworkStatsActivity.class, Jobs.homeTile(R.string.network))
                .setup().get().getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The Browser row appears only after the app list and the stats have loaded.
        await(() -> Jobs.withText(list, "Browser") != null);
        assertTrue(Jobs.texts(screen).contains("HomeNet"));
        assertEquals("\u2193 " + Formatter.formatFileSize(app, 0), text(row(list), R.id.tv_rx_speed));

        // The whole array is swapped in one write. Rx grows 53000 - 50000 = 3000 and tx grows
        // 21000 - 20000 = 1000, which are the speeds expected next.
        counts = new long[]{53_000, 21_000};
        // Polls until a later sample has replaced the zero reading with the 3000-byte difference.
        await(() -> text(row(list), R.id.tv_rx_speed).equals("\u2193 " + Formatter.formatFileSize(app, 3000)));
        assertEquals("\u2191 " + Formatter.formatFileSize(app, 1000), text(row(list), R.id.tv_tx_speed));

        // The row's stop button goes to the system details page for the row's package.
        row(list).findViewById(R.id.button_stop).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.browser", settings.getDataString());
    }

    /** A row view that showed the System row and then its app again shows that app's icon, not System's. */
    @Test
    public void recycledRowLoadsTheAppIconAgainAfterTheSystemRow() {
        // Adapter built with a null argument, then used directly without a RecyclerView.
        NetworkAppsAdapter adapter = new NetworkAppsAdapter(null);
        // The System entry has an empty package name, so it cannot be looked up as an installed
        // app.
        adapter.setItems(Arrays.asList(new CacheItem("com.example.browser", "Browser"), new CacheItem("", "System")));
        // One holder is bound three times, the way a RecyclerView reuses a row view.
        BindingViewHolder<ItemNetworkAppBinding> holder = adapter.createBindingHolder(new FrameLayout(app), 0);
        adapter.bindItem(holder, 0);
        adapter.bindItem(holder, 1);
        // Keeps the System drawable so the rebind can be compared against it by identity.
        Drawable system = holder.binding.imgIcon.getDrawable();
        adapter.bindItem(holder, 0);
        // Reference check: binding back to Browser must set a different drawable object.
        assertNotSame(system, holder.binding.imgIcon.getDrawable());
    }

    // Installs a package with the given label and UID, plus a MAIN/LAUNCHER activity, so queries
    // for launcher apps return it.
    private void installLauncherApp(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = UID;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private static View row(RecyclerView list) {
        // Climbs three parents from the "Browser" label to the row root. This depends on how
        // deeply the label is nested in the item layout.
        return (View) Jobs.withText(list, "Browser").getParent().getParent().getParent();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void await(java.util.function.BooleanSupplier done) {
        // Generous limit, because the screen samples traffic on a timer.
        assertTrue("timed out", Jobs.runUntil(done, 200_000));
    }

    /** The system's summary query: today's Wi-Fi counts of UID, as one bucket. */
    @Implements(NetworkStatsManager.class)
    public static class StatsManager {
        /**
         * Ignores network type and time range, so any query returns the same counts.
         */
        @Implementation
        protected NetworkStats querySummary(int networkType, String subscriberId, long start, long end) {
            // A new instance each call starts with read false, so every query yields exactly one
            // bucket.
            return Shadow.newInstanceOf(NetworkStats.class);
        }
    }

    @Implements(NetworkStats.class)
    public static class Stats {
        /**
         * Set once the single bucket has been handed out.
         */
        private boolean read;

        @Implementation
        protected boolean hasNextBucket() {
            return !read;
        }

        @Implementation
        protected boolean getNextBucket(NetworkStats.Bucket bucket) {
            // Reads the shared reference once, so rx and tx come from the same array even if the
            // test swaps counts during the call.
            long[] now = counts;
            read = true;
            // NetworkStats.Bucket has no public setters, so its private fields are filled by
            // reflection.
            ReflectionHelpers.setField(bucket, "mUid", UID);
            ReflectionHelpers.setField(bucket, "mRxBytes", now[0]);
            ReflectionHelpers.setField(bucket, "mTxBytes", now[1]);
            return true;
        }

        /**
         * Does nothing, so closing the stats after reading has nothing to release.
         */
        @Implementation
        protected void close() {
        }
    }
}
