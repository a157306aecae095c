/*
 * Grants usage access, builds HomeActivity and runs four seconds of main-looper time before each
 * test. The tests then drive its tile grid, tools list, memory card, remove-ads and gift dialogs
 * and billing callback, plus the help screen and leaving during the splash. Usage access is set
 * through the AppOpsManager shadow, and one test withdraws it to check that the junk tile first
 * sends the user to the system settings and opens the cleaner once access is granted. withText
 * searches a view tree depth-first for an exact text.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.garlaren.HelpActivity;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.ui.applock.AppLockMainActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppManagerActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.CleanPhotoActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuOptizedActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.gamebox.GameBoxActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.memory.CleanMemoryActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.network.NetworkStatsActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationCleanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The home screen as the launcher opens it (behind the key check, which finishes it). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeActivityTest {

    private HomeActivity home;

    @Before
    public void openHome() {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Four seconds of looper time let delayed startup work run before any test looks at the
        // screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    }

    @Test
    public void eachBoosterTileAndToolOpensItsScreen() {
        // titles and screens pair by index. The first five entries are grid tiles and the last
        // five the tools list, and a 0 title means that tile's text is not checked.
        int[] titles = {R.string.icon_phone_booster, R.string.icon_junk_files, R.string.icon_battery_saver,
                R.string.app_manager, R.string.icon_cpu_cooler, R.string.clean_notification_title,
                R.string.photo_cleaner, R.string.gameboost, 0, R.string.applock};
        Class<?>[] screens = {CleanMemoryActivity.class, CleanActivity.class, BatteryAnalyzeActivity.class,
                AppManagerActivity.class, CpuOptizedActivity.class, NotificationCleanActivity.class,
                CleanPhotoActivity.class, GameBoxActivity.class, NetworkStatsActivity.class, AppLockMainActivity.class};
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        RecyclerView tools = home.findViewById(R.id.recycler_view_tools);
        assertEquals(5, tools.getChildCount());
        ShadowChoreographer.setPaused(true); // the tools' looping animations
        for (int i = 0; i < screens.length; i++) {
            View tile = i < 5 ? grid.getChildAt(i) : tools.getChildAt(i - 5);
            assertTrue(titles[i] == 0 || withText(tile, home.getString(titles[i])) != null);
            tile.performClick();
            // Each started intent is read off right after its click, so the next pass sees only
            // its own.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building each screen from its intent checks that it starts with what the tile sent.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
        }
    }

    @Test
    public void withoutUsageAccessJunkTileOpensSettingsThenCleanOnceGranted() {
        // Access is withdrawn after the screen was built, so only the check made at click time can
        // see that it is missing.
        usageAccess(AppOpsManager.MODE_IGNORED);
        ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // Both started activities are joined into one string, so the test passes whichever order
        // they were started in.
        String opened = shadowOf(home).getNextStartedActivity() + " " + shadowOf(home).getNextStartedActivity();
        assertTrue(opened, opened.contains(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                && opened.contains(PermissionOpenTipActivity.class.getSimpleName()));
        // No third activity may be started before access is granted.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Once access is granted and the looper idles, the cleaner starts without another tap,
        // with KEY_NEED_BACK_ACTIVITY set to true.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowLooper.idleMainLooper();
        Intent clean = shadowOf(home).getNextStartedActivity();
        assertEquals(CleanActivity.class.getName(), clean.getComponent().getClassName());
        assertTrue(clean.getBooleanExtra("KEY_NEED_BACK_ACTIVITY", false));
    }

    @Test
    public void storageCardShowsTheDeviceMemory() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Used memory is 4e9 minus 1e9, which is 3e9, and 3e9 / 4e9 gives 75%. The text "3.00
        // GB/4.00 GB" shows that a gigabyte here counts 1,000,000,000 bytes.
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Ten seconds of looper time give the card time to read the values set above.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("75%", ((TextView) home.findViewById(R.id.tv_memory_progress)).getText().toString());
        assertEquals("3.00 GB/4.00 GB", ((TextView) home.findViewById(R.id.tv_memory_info)).getText().toString());
    }

    @Test
    public void removeAdsUpsellAndGiftWorkWhileBillingAnswersUnpaid() {
        FragmentManager fm = home.getSupportFragmentManager();
        // With billing answering unpaid, tapping Upgrade closes the upsell but leaves the user
        // non-VIP and the remove-ads button visible.
        home.findViewById(R.id.btn_remove_ad).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment upsell = (DialogFragment) fm.findFragmentByTag("UpgradeInfoDialog");
        assertTrue(upsell.getDialog().isShowing());
        withText(upsell.getView(), "Upgrade").performClick();
        ShadowLooper.idleMainLooper();
        assertNull(fm.findFragmentByTag("UpgradeInfoDialog"));
        assertFalse(AppSettings.isVip(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_remove_ad).getVisibility());

        home.findViewById(R.id.btn_gift).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((DialogFragment) fm.findFragmentByTag("GiftShowFragment")).getDialog().isShowing());
        // Six seconds cover the five-second self-close that the message below expects.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull("no ad: the gift closes itself after 5 s", fm.findFragmentByTag("GiftShowFragment"));
    }

    @Test
    public void aRemoveAdPurchaseMakesTheUserVipAndHidesTheAdButtons() {
        // The purchase is handed straight to the inner BillingHolder's callback, so no billing
        // connection is needed to make the user VIP.
        home.new BillingHolder().onPurchasesUpdated(Collections.singletonList(new Purchase("remove_ad")));
        ShadowLooper.idleMainLooper();
        assertTrue(AppSettings.isVip(home));
        assertEquals(View.GONE, home.findViewById(R.id.btn_remove_ad).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btn_gift).getVisibility());
    }

    @Test
    public void helpScreenShowsTheGuide() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ImageView guide = help.findViewById(R.id.imv_tuts);
        // The guide drawable may only be set after some delay, so the check polls for up to 5000
        // before testing that it has a width.
        assertTrue(runUntil(() -> guide.getDrawable() != null, 5000));
        assertTrue(guide.isShown() && guide.getDrawable().getIntrinsicWidth() > 0);
    }

    /** Leaving the home screen while its splash still waits for an ad is safe once the wait ends. */
    @Test
    public void leavingDuringTheSplash() {
        ShadowChoreographer.setPaused(true); // frames would move the clock past the wait
        ActivityController<HomeActivity> again = Robolectric.buildActivity(HomeActivity.class).setup();
        // With frames paused, the splash fragment is still in its container when the screen is
        // torn down.
        assertTrue(again.get().getSupportFragmentManager().findFragmentById(R.id.splash_container) instanceof SplashFragment);
        again.pause().stop().destroy();
        // The two-second idle lets the splash's pending wait end after destroy, and the test
        // passes as long as nothing throws.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Sets the usage-stats app-op for this app's uid and package: MODE_ALLOWED grants access and
     * MODE_IGNORED withdraws it.
     */
    private static void usageAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Returns the view itself when it is a TextView whose whole text equals the given text.
     * Otherwise it searches the children in order, depth-first, and returns the first match, or
     * null when there is none. Because the loop checks instanceof each pass, it stops at once for
     * a view that is not a ViewGroup.
     */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
