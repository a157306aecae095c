package com.smart.cleaner.boost.batterysaver.booster.ui.memory;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.*;
import static org.junit.Assert.*;

import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PhoneBoostTest {

    /** Home tile -> running apps listed -> Boost -> the selected app is stopped and the result shows. */
    @Test
    public void boostTileListsRunningAppsStopsThemAndShowsResult() {
        ShadowChoreographer.setPaused(true);
        grantUsageAccess();
        runningApp("com.chat.two", "Chat Two");
        CleanMemoryActivity boost = openTool(R.string.icon_phone_booster, CleanMemoryActivity.class);
        View decor = boost.getWindow().getDecorView();
        assertTrue(texts(boost), runUntil(() -> withText(decor, "Boost") != null && texts(boost).contains("Chat Two"), 30000));
        // No memory size is readable, so the sum shows the app count and its unit reads APP(s).
        assertEquals("1\nAPP(s)\n", texts((View) boost.findViewById(R.id.tv_sum_memory).getParent()));
        withText(decor, "Boost").performClick();
        // From Android O the per-process memory is not readable, so no size is freed and the plain result shows.
        assertTrue(texts(boost), runUntil(() -> texts(boost).contains(boost.getString(R.string.boost_optimized_desc)), 30000));
        assertEquals("com.chat.two", killedPackage());
    }
}
