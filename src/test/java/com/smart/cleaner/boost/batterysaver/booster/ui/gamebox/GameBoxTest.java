/*
 * Installs two apps, only one flagged as a game, and opens the game box from its home tile, where
 * only the game is listed. The add tip opens a picker dialog; Chat is chosen and confirmed, and
 * the box then lists it too. Tapping Race starts GameBoosterActivity, which is built by hand from
 * that intent. It shows "Race boosted", finishes itself and launches the game's package. Bringing
 * the box back after the booster makes it start the shared result screen.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.homeTile;
import static com.smart.cleaner.boost.batterysaver.booster.ToolScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.Window;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimzeResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Game box from the home tile: games list, adding an app, boosting a game and the result. */
@RunWith(RobolectricTestRunner.class)
public class GameBoxTest {

    @Before
    public void setUp() {
        // Frames stay paused so animations do not advance on their own; the await and tap helpers
        // move the screens forward.
        ShadowChoreographer.setPaused(true);
        // FLAG_IS_GAME is the only difference between the two installed apps, and Chat has flags
        // 0.
        install("com.game.race", "Race", ApplicationInfo.FLAG_IS_GAME);
        install("com.chat.app", "Chat", 0);
    }

    @Test
    public void tileListsGamesAddsAnAppThenBoostsAndLaunchesTheTappedGame() throws Exception {
        Intent tile = homeTile(R.string.gameboost);
        ActivityController<GameBoxActivity> box = Robolectric.buildActivity(GameBoxActivity.class, tile).setup();
        await(() -> find(box.get(), "Race") != null);
        assertNull(find(box.get(), "Chat"));

        tap(find(box.get(), box.get().getString(R.string.game_add_tips)));
        // The picker is the latest dialog shown, so the search runs in its window rather than in
        // the activity's.
        Window picker = ShadowDialog.getLatestDialog().getWindow();
        await(() -> find(picker, "Chat") != null);
        tap(find(picker, "Chat"));
        tap(find(picker, "OK"));
        await(() -> find(box.get(), "Chat") != null);

        tap(find(box.get(), "Race"));
        Intent boost = shadowOf(box.get()).getNextStartedActivity();
        assertEquals(GameBoosterActivity.class.getName(), boost.getComponent().getClassName());
        // The box is paused and stopped while the booster runs, as it would be behind another
        // screen, so that coming back later goes through restart.
        box.pause().stop();
        Activity booster = Robolectric.buildActivity(GameBoosterActivity.class, boost).setup().get();
        assertTrue(find(booster, "Race boosted") != null);
        // The booster must finish on its own before its launch of the game is read.
        await(booster::isFinishing);
        assertEquals("com.game.race", shadowOf(booster).getNextStartedActivity().getComponent().getPackageName());

        // The result screen is expected only after the box comes back to the front, so it is read
        // after resume.
        box.restart().start().resume();
        Intent result = shadowOf(box.get()).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
    }
}
