/*
 * Starts OptimzeResultActivity through its static start from a plain activity and rebuilds it from
 * the captured intent. It then checks that the three strings appear first on the animation page
 * and, after six seconds of main-looper time, on the result page that replaces it, together with
 * the nested ad layout.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The shared result screens: finish animation, then the result page with its ad slot. */
@RunWith(RobolectricTestRunner.class)
public class OptimizeResultFlowTest {

    @Test
    public void resultScreenShowsTheTextsItWasStartedWith() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        // The arguments map to the screen as the assertions show: the first to tv_tool_bar_title,
        // the second to tv_title and tv_result_title, and the third to tv_desc and tv_result_desc.
        OptimzeResultActivity.start(caller, "Photo cleaner", "Optimized", "12 MB freed");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        Activity result = Robolectric.buildActivity(OptimzeResultActivity.class, intent).setup().get();
        assertEquals("Optimized", text(result, R.id.tv_title));
        assertEquals("12 MB freed", text(result, R.id.tv_desc));

        // Six seconds of looper time let the finish animation end, so the animation page is gone
        // and the result container shows.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.GONE, result.findViewById(R.id.resultAnimationPage).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.result_container).getVisibility());
        assertEquals("Photo cleaner", text(result, R.id.tv_tool_bar_title));
        assertEquals("Optimized", text(result, R.id.tv_result_title));
        assertEquals("12 MB freed", text(result, R.id.tv_result_desc));
        assertNotNull(result.findViewById(R.id.ad_container).findViewById(R.id.ly_ad_container));
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
