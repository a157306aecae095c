/*
 * Opens HomeActivity and drives its settings drawer. It toggles the notification bar, which must
 * start NotificationService, and picks Celsius, which must be stored in AppSettings and shown as
 * selected. It then follows the privacy policy link into WebViewActivity, checking the URL its
 * WebView loads.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.setting;

import static com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.config.TempType;
import com.smart.cleaner.boost.batterysaver.booster.service.NotificationService;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.WebViewActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The settings drawer of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void drawerTogglesTheBarSetsTheUnitAndOpensThePrivacyPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs work posted during setup, so the drawer is populated before it is searched.
        ShadowLooper.idleMainLooper();
        View drawer = home.findViewById(R.id.drawer);
        // Empties the queue of services started at launch, so the next getNextStartedService
        // returns the one the toggle starts.
        while (shadowOf(home).getNextStartedService() != null) { }

        ((View) withText(drawer, "Notification bar").getParent()).performClick();
        // The toggle's label turns to "On" right after the click.
        assertEquals("On", ((TextView) drawer.findViewById(R.id.btn_switch_notification)).getText().toString());
        assertEquals(NotificationService.class.getName(),
                shadowOf(home).getNextStartedService().getComponent().getClassName());

        // The unit is read back from AppSettings through the activity context.
        withText(drawer, "°C").performClick();
        assertEquals(TempType.CELSIUS, AppSettings.getTempType(home));
        assertTrue(withText(drawer, "°C").isSelected());

        withText(drawer, "Privacy policy").performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        // Feeds the started intent to a real WebViewActivity to see which URL it loads.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("https://privacy.example/policy/",
                shadowOf((WebView) web.findViewById(R.id.webBrowser)).getLastLoadedUrl());
    }
}
