/*
 * Checks that CleanViewModel.controlNotification reaches the settings drawer of a freshly built
 * HomeActivity over the shared EventBus and flips its tempText from "Off" to "On". A Signal with
 * another code is posted first and must leave the text unchanged, and an IntHolder observer must
 * stay empty throughout. The main looper is idled after each post so that any delivery on the main
 * thread has run before the text is read.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.ToolScreens;
import com.smart.cleaner.boost.batterysaver.booster.rx.event.IntHolder;
import com.smart.cleaner.boost.batterysaver.booster.rx.event.Signal;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeActivity;
import com.smart.cleaner.boost.batterysaver.databinding.SettingBinding;
import com.vellaria.common.bus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import io.reactivex.observers.TestObserver;

/** The clean's "notifications turned on" Signal reaches the settings drawer of the home screen over the event bus. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSignalTest {

    @Test
    public void cleanTurningNotificationsOnShowsOnInSettingsOnly() {
        ShadowChoreographer.setPaused(true);
        // setup() creates, starts and resumes the activity, so the drawer fragment has its view by
        // the time it is bound below.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // bind() attaches a binding to the fragment's existing view, which gives typed access to
        // tempText.
        SettingBinding binding = DataBindingUtil.bind(activity.getSupportFragmentManager()
                .findFragmentById(R.id.drawer).getView()); // SettingFragment
        assertEquals("Off", binding.tempText.getText().toString());
        // Subscribed before anything is posted, so it would record an IntHolder sent by either
        // step below; assertNoValues at the end relies on that.
        TestObserver<IntHolder> otherType = EventBus.getDefault().toObservable(IntHolder.class).test();

        EventBus.getDefault().post(Signal.create(2)); // a code the settings screen ignores
        // Without this idle, a delivery still queued would leave "Off" in place and the check
        // below would pass without testing anything.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Off", binding.tempText.getText().toString());

        // The two other constructor arguments are null, so for this test to pass
        // controlNotification has to post its Signal without using them.
        new CleanViewModel((App) RuntimeEnvironment.getApplication(), null, null).controlNotification();
        ToolScreens.idle(); // delivered on the main thread once the pending frame has run
        assertEquals("On", binding.tempText.getText().toString());
        otherType.assertNoValues();
    }
}
