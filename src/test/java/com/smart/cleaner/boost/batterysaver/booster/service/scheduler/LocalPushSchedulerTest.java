package com.smart.cleaner.boost.batterysaver.booster.service.scheduler;

import static com.smart.cleaner.boost.batterysaver.booster.Jobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.concurrent.TimeUnit;

/** The hourly local push: scheduled by the home screen, run by the job service, clicked by the user. */
@RunWith(RobolectricTestRunner.class)
public class LocalPushSchedulerTest {

    private NotificationManager nm;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        nm = app().getSystemService(NotificationManager.class);
    }

    /** The title the push shows (its custom content view). */
    public static String title(Notification n) {
        return ((TextView) n.contentView.apply(app(), new FrameLayout(app())).findViewById(R.id.title)).getText().toString();
    }

    /** Home schedules the job and marks the user active -> the job posts the junk push -> a click opens junk clean. */
    @Test
    public void hourlyJobPostsPushThatOpensTheTool() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        JobScheduler scheduler = app().getSystemService(JobScheduler.class);
        JobInfo job = scheduler.getPendingJob(1);
        assertEquals(LocNotificationJobService.class.getName(), job.getService().getClassName());
        assertEquals(TimeUnit.HOURS.toMillis(1), job.getMinLatencyMillis());
        assertTrue(job.isPersisted());
        scheduler.cancelAll();

        Robolectric.buildService(LocNotificationJobService.class).create().get().onStartJob(null);
        assertNotNull(scheduler.getPendingJob(1));
        Notification push = shadowOf(nm).getNotification(561);
        assertEquals("Junk cleaner", title(push));

        shadowOf((Application) app()).clearNextStartedActivities();
        push.contentIntent.send();
        runUntil(() -> false, 200);
        Intent open = shadowOf((Application) app()).getNextStartedActivity();
        assertEquals(CleanActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("KEY_NEED_BACK_ACTIVITY", false));
    }

    /** No push while the app was neither used in 6 h nor pushed in 2 h; at low battery the battery push comes first. */
    @Test
    public void pushGateAndLowBattery() {
        LocalPushScheduler.runPeriodicCheck(app());
        assertEquals(0, shadowOf(nm).size());

        AppPrefs.markNotified();
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 15).putExtra(BatteryManager.EXTRA_SCALE, 100));
        LocalPushScheduler.runPeriodicCheck(app());
        assertEquals("Battery saver", title(shadowOf(nm).getNotification(561)));
    }
}
