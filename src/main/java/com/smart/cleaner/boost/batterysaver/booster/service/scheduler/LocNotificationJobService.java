/*
 * Runs the hourly local-push check through JobScheduler on API 21 and later. Each job runs once:
 * onStartJob queues the next run before it calls LocalPushScheduler.runPeriodicCheck, so the chain
 * goes on only while each run reaches schedule.
 */
package com.smart.cleaner.boost.batterysaver.booster.service.scheduler;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

@RequiresApi(21)
public class LocNotificationJobService extends JobService {
    /**
     * Shared by schedule and cancel; scheduling again with the same ID replaces a pending job
     * instead of adding a second one.
     */
    private static final int JOB_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // The next run is queued first, so it is already scheduled even if the check below throws.
        schedule(this);
        LocalPushScheduler.runPeriodicCheck(this);
        // False reports the work as finished, because the check above runs synchronously.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    public static void schedule(Context context) {
        if(Build.VERSION.SDK_INT >= 21){
            try {
                JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

                JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context, LocNotificationJobService.class));

                // This is a minimum latency, not a period: the job runs no sooner than one hour
                // from now, and possibly later.
                builder.setMinimumLatency(LocalPushScheduler.INTERVAL_MILLIS);
                builder.setPersisted(true);

                jobScheduler.schedule(builder.build());
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public static void cancel(Context context) {
        if (Build.VERSION.SDK_INT >= 21) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

            jobScheduler.cancel(JOB_ID);
        }
    }
}
