/*
 * Drives the one-tap boost from its home-screen shortcut under Robolectric. setUp grants usage
 * access and registers one running app. tapShortcut starts HomeActivity so the shortcut gets
 * pinned, then starts OneTapBoostActivity with that shortcut's intent and waits for the result
 * card. One test expects the chat app to be stopped and phone_booster to be marked optimized. The
 * other marks it optimized first and expects nothing to be stopped.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class OneTapBoostTest {

    @Before
    public void setUp() {
        // Pauses the Robolectric choreographer so frame callbacks run only as the Jobs helpers
        // advance the clock, not on their own.
        ShadowChoreographer.setPaused(true);
        grantUsageAccess();
        runningApp("com.chat.two", "Chat Two");
    }

    /** Taps the shortcut that the first launch pins on the home screen; returns once the result card shows. */
    private Activity tapShortcut() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Takes the first pinned shortcut. This needs HomeActivity's setup to have pinned at least
        // one, or get(0) throws.
        Intent shortcut = ((ShortcutManager) app().getSystemService(Context.SHORTCUT_SERVICE)).getPinnedShortcuts().get(0).getIntent();
        Activity boost = Robolectric.buildActivity(OneTapBoostActivity.class, shortcut).setup().get();
        // Fails the test if the result layout is still not shown after 30000 ms.
        assertTrue(runUntil(() -> boost.findViewById(R.id.main_layout).isShown(), 30000));
        return boost;
    }

    @Test
    public void shortcutStopsRunningAppsAndShowsResultCard() {
        Activity boost = tapShortcut();
        assertTrue(texts(boost), texts(boost).contains(boost.getString(R.string.boost_optimized_desc)));
        // The condition never holds, so this just runs 500 ms of pending work and ignores the
        // result, giving the stop step time to happen.
        runUntil(() -> false, 500);
        assertEquals("com.chat.two", killedPackage());
        assertTrue(AppPrefs.isItemOptimized("phone_booster"));
    }

    @Test
    public void shortcutRightAfterABoostStopsNothing() {
        // A boost that counts as just done should make the shortcut skip stopping apps.
        AppPrefs.markItemOptimized("phone_booster");
        tapShortcut();
        runUntil(() -> false, 500);
        assertNull(killedPackage());
    }
}
