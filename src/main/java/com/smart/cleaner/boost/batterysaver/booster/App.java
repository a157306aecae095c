/*
 * Sets up the process at start. onCreate stores the instance that the static getters return, then
 * builds the Dagger graph that fills activityInjector. It then registers AppInjector, so each
 * activity and fragment created afterwards is injected from that graph. Activities reach the graph
 * through activityInjector(), and fragments through their host's fragment injector. The static
 * getters give other code the context and default preferences without needing a Context argument.
 */
package com.smart.cleaner.boost.batterysaver.booster;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.di.DaggerAppComponent;
import com.smart.cleaner.boost.batterysaver.booster.service.LocalPushService;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The application: builds the Dagger graph, injects the activities that host fragment injectors
 * and their Injectable fragments, and holds the app-wide prefs, context and app-lock flag.
 */
public class App extends Application implements HasActivityInjector {

    /**
     * Null until onCreate runs, so getInstance, getContext and getApp return null before then, and
     * getPrefs has no context to read from.
     */
    private static App instance;

    /** Set once the lock screen was passed; cleared when the app leaves the foreground. */
    public static boolean unlocked;

    public static boolean resumeFlag;

    /**
     * Filled by the inject call in onCreate, not by a constructor.
     */
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code called further down that uses the static getters
        // already sees this instance.
        instance = this;
        LogHelper.setupContext(this);
        // Must finish before any activity is created, because AndroidInjection.inject asks this
        // application for activityInjector(), and the field stays null until this call fills it.
        DaggerAppComponent.builder().app(this).build().inject(this);
        // Registered after injection, so the first onActivityCreated already finds a filled
        // injector.
        registerActivityLifecycleCallbacks(new AppInjector());
        // Writes a default unit only when none is stored yet.
        AppSettings.initDefaultTempType(this);
        LocalPushService.startPushService(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getApp() {
        return instance;
    }

    /**
     * Opens the default preferences file, not the private file AppSettings uses, so a key written
     * through one is not seen through the other.
     */
    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    /**
     * Injects each activity that hosts a fragment injector before its own onCreate body runs,
     * then every Injectable fragment (children too) as it is created.
     */
    private static class AppInjector implements ActivityLifecycleCallbacks {

        /**
         * Keeps no per-activity state, so one instance is registered with every activity's
         * FragmentManager.
         */
        private final FragmentManager.FragmentLifecycleCallbacks fragmentInjector =
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                        // Runs after the fragment's own onCreate, so its injected fields are still
                        // null inside onCreate. AndroidSupportInjection searches parent fragments,
                        // then the activity, then the application for a
                        // HasSupportFragmentInjector. App implements only HasActivityInjector, so
                        // an Injectable fragment needs such a host.
                        if (f instanceof Injectable) {
                            AndroidSupportInjection.inject(f);
                        }
                    }
                };

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Activities without a fragment injector get no injection here.
            if (activity instanceof HasSupportFragmentInjector) {
                AndroidInjection.inject(activity);
            }
            // Registered with recursive set to true for every FragmentActivity, whether or not it
            // was injected above.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentInjector, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Runs on every activity resume, including a return from another of the app's
            // activities.
            AppPrefs.markActive();
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
