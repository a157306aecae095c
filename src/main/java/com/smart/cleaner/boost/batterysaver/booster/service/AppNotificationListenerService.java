/*
 * Intercepts clearable notifications from other apps and, when cleaning is switched on and the
 * posting package is in the chosen set, dismisses the originals while keeping a copy of each in a
 * shared static list. Settings live data drive the on/off flag and the package set. The
 * repository's stored list replaces the cache and triggers a rebuild of one summary notification.
 * Each rebuild first cancels the previous summary and any unfinished build, then makes a custom
 * view showing the total count and icons for up to eight entries, and posts it under a fixed id.
 */
package com.smart.cleaner.boost.batterysaver.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.util.ObjectsCompat;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.NotificationRepository;
import com.smart.cleaner.boost.batterysaver.booster.model.NotificationItem;
import com.smart.cleaner.boost.batterysaver.booster.rx.SchedulerTransformers;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationCleanActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Observers registered in onCreate pass this service as their lifecycle owner, which the
 * lifecycle-aware base class provides, so they are removed when the service is destroyed.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AppNotificationListenerService extends NotificationListenerLifecycleService {

    /**
     * On Android O and later the summary is posted on this channel, which onCreate creates if it
     * is missing.
     */
    private static final String CHANNEL_ID = "NOTIFICATION_CLEAN";
    private static final String PACKAGE_PREFIX =
            "com.smart.cleaner.boost.batterysaver.booster.service.AppNotificationListenerService.";
    /**
     * Built only from constants, so it is a compile-time constant and can be used as a case label
     * in handleIntent.
     */
    private static final String ACTION_CLEAN_ALL =
            PACKAGE_PREFIX + "ACTION_CLEAN_ALL_NOTIFICATION";
    /**
     * One fixed id, so each post replaces the earlier summary and a single cancel removes it.
     */
    private static final int NOTIFICATION_ID = 33;

    /**
     * Shared mutable cache with the newest entries at index 0. Repository updates replace it as a
     * whole, while the processing methods change it in place; its lookups rely on NotificationItem
     * equality.
     */
    public static List<NotificationItem> cachedNotifications = new ArrayList<>();

    /**
     * Starts false, so nothing is cleaned until the switch live data delivers true.
     */
    private AtomicBoolean enabled = new AtomicBoolean();
    /**
     * Handle on the summary build in progress; it is disposed before each rebuild so an older
     * build cannot post over newer content.
     */
    private Disposable cleanDisposable;
    /**
     * Null until settings arrive, and while it is null isCleanable rejects every notification.
     */
    private Set<String> targetPackages;

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        // Each stored list delivered here replaces the cache and rebuilds the summary.
        NotificationRepository.getInstance().getNotifications().observe(this, notifications -> {
            updateNotifications(notifications);
        });

        AppSettings.getInstance().state.getCleanSwitchLiveData().observe(this, value -> {
            setCleanEnabled(value);
        });

        AppSettings.getInstance().state.getCleanAppsLiveData().observe(this, packages -> {
            setTargetPackages(packages);
        });
    }

    private void updateNotifications(List<NotificationItem> notifications) {
        cachedNotifications = notifications;
        postCleanNotification(notifications);
    }

    private void setCleanEnabled(Boolean value) {
        enabled.set(value);
        // Turning cleaning off hides the summary at once. Turning it on does not repost the
        // summary; that waits for the next update.
        if (!value) {
            cancelCleanNotification();
        }
    }

    /**
     * Assigned without copying; isCleanable later checks package names against it with contains.
     */
    private void setTargetPackages(Set target) {
        targetPackages = target;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The clear button's PendingIntent arrives here, so the action is handled before the base
        // class's result is returned.
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }

        switch (intent.getAction()) {
            // NEW_TASK is required to start an activity from a service, and SINGLE_TOP with
            // CLEAR_TOP reuses a running instance. The extras ask the screen to clear at once, and
            // the shade is collapsed so the screen is visible. Any failure is only logged.
            case ACTION_CLEAN_ALL:
                try {
                    Intent i = new Intent(this, NotificationCleanActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                      | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                      | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("KEY_INTENT_CLEAR_IMMEDIATELY", true);
                    i.putExtra("KEY_NEED_BACK_ACTIVITY", true);
                    startActivity(i);
                    NotificationService.collapseStatusBar(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Works with a null or already disposed handle, so it can run before any summary was ever
     * built.
     */
    private void cancelCleanNotification() {
        if (cleanDisposable != null && !cleanDisposable.isDisposed()) {
            cleanDisposable.dispose();
        }
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        try {
            if (sbn == null) {
                return;
            }
            // This app's own notifications are skipped. The summary is also non-clearable because
            // of FLAG_NO_CLEAR, so it never comes back through here.
            if (sbn.isClearable() && !ObjectsCompat.equals(sbn.getPackageName(), getPackageName())) {
                if (!enabled.get()) {
                    return;
                }
                processNotification(sbn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener API call dismisses every clearable notification currently shown, not only those
     * from the target packages.
     */
    public void clearAll() {
        cancelAllNotifications();
    }

    private void processNotification(StatusBarNotification sbn) {
        try {
            // Rescans every active notification, not just the posted one, so items posted before
            // cleaning was enabled or before the targets changed are caught as well. If the
            // platform returns null, only the posted notification is handled.
            StatusBarNotification[] activeNotifications = getActiveNotifications();
            if (activeNotifications == null) {
                addNotification(sbn);
                return;
            }

            if (cachedNotifications == null) {
                cachedNotifications = new ArrayList<>();
            }

            boolean needUpdate = false;

            for (StatusBarNotification active : activeNotifications) {
                NotificationItem cleanableNotification = toCleanableNotification(active);

                if (cleanableNotification == null || !isCleanable(active)) {
                    continue;
                }

                // A matching entry is replaced where it stands; a new one goes to the front. For
                // example, with cache [A, B] and active [B', C], where B' is B with new text, B'
                // replaces index 1 and C is inserted, giving [C, A, B'] with needUpdate true.
                if (cachedNotifications.contains(cleanableNotification)) {
                    int index = cachedNotifications.indexOf(cleanableNotification);
                    NotificationItem n1 = cachedNotifications.get(index);

                    if (!n1.hasSameContent(cleanableNotification)) {
                        needUpdate = true;
                    }

                    cachedNotifications.set(index, cleanableNotification);
                } else {
                    cachedNotifications.add(0, cleanableNotification);
                    needUpdate = true;
                }

                // Every cleanable active notification is dismissed, even when its cached copy was
                // unchanged.
                dismissOriginal(active);
            }

            // Posting, saving and collapsing happen once per scan and only when an entry was added
            // or its content changed.
            if (needUpdate) {
                postCleanNotification(cachedNotifications);
                NotificationRepository.getInstance().saveNotifications(cachedNotifications);
                NotificationService.collapseStatusBar(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-notification version of the scan loop body; unlike the scan it does not collapse the
     * status bar.
     */
    private void addNotification(StatusBarNotification sbn) {
        NotificationItem cleanableNotification = toCleanableNotification(sbn);

        if (cleanableNotification == null || !isCleanable(sbn)) {
            return;
        }

        if (cachedNotifications == null) {
            cachedNotifications = new ArrayList<>();
        }

        boolean needUpdate;

        if (cachedNotifications.contains(cleanableNotification)) {
            int index = cachedNotifications.indexOf(cleanableNotification);
            NotificationItem n1 = cachedNotifications.get(index);

            needUpdate = !n1.hasSameContent(cleanableNotification);

            cachedNotifications.set(index, cleanableNotification);
        } else {
            cachedNotifications.add(0, cleanableNotification);
            needUpdate = true;
        }

        dismissOriginal(sbn);

        if (needUpdate) {
            postCleanNotification(cachedNotifications);
            NotificationRepository.getInstance().saveNotifications(cachedNotifications);
        }
    }

    /**
     * Rechecks clearability and the switch because the scan path reaches here for notifications
     * other than the one posted.
     */
    private boolean isCleanable(StatusBarNotification sbn) {
        if (!sbn.isClearable()) {
            return false;
        }

        if (!enabled.get()) {
            return false;
        }

        if (targetPackages == null) {
            return false;
        }

        return targetPackages.contains(sbn.getPackageName());
    }

    /**
     * On Lollipop and later a notification is cancelled by its key; older releases identify it by
     * package, tag and id.
     */
    private void dismissOriginal(StatusBarNotification sbn) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cancelNotification(sbn.getKey());
        } else {
            cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
        }
    }

    private void postCleanNotification(List<NotificationItem> cleanableNotifications) {
        AppNotificationListenerService self = this;

        // Cancelling first means an empty or null list leaves no summary shown.
        cancelCleanNotification();

        if (cleanableNotifications == null || cleanableNotifications.isEmpty()) {
            return;
        }

        // The same list goes both into the captured argument and into the stream, so both
        // parameters of buildCleanNotification are the same object. Building runs through the
        // project's scheduler transformer, and posting happens in the subscriber.
        cleanDisposable = Observable.just(cleanableNotifications)
            .map(cleanableNotifications1 -> buildCleanNotification(cleanableNotifications, cleanableNotifications1))
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(notification -> {
                self.postNotification(notification);
            });
    }

    private Notification buildCleanNotification(List<NotificationItem> cleanableNotifications,
                                                List<NotificationItem> cleanableNotifications1) throws Exception {
        RemoteViews collapsedView = new RemoteViews(getPackageName(), R.layout.notification_clean_apps);

        collapsedView.setOnClickPendingIntent(R.id.btn_clear, buildClearAllIntent());

        // Shows the full count even though only eight icons are drawn. For example, 12 entries
        // show "12" beside 8 icons.
        collapsedView.setTextViewText(R.id.tv_num, String.valueOf(cleanableNotifications.size()));

        // Clears icons that may remain from the layout before new ones are added.
        collapsedView.removeAllViews(R.id.ly_icon_container);

        int max = Math.min(cleanableNotifications.size(), 8);
        for (int i = 0; i < max; i++) {
            NotificationItem notificationItem = cleanableNotifications.get(i);

            RemoteViews appView = null;

            try {
                // The item's tag holds the package name. If this lookup throws, for example for a
                // package that is no longer installed, no view is added for that entry.
                ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(
                    notificationItem.getTag(), PackageManager.GET_META_DATA);

                appView = new RemoteViews(getPackageName(), R.layout.notification_app_icon);

                // Blocking load at 48 by 48. If it fails or returns a drawable that is not a
                // bitmap, the view created above is still added with no image.
                Drawable drawable = (Drawable) Glide.with(this)
                    .load(applicationInfo)
                    .into(48, 48)
                    .get();

                if (drawable instanceof BitmapDrawable) {
                    appView.setImageViewBitmap(R.id.img_app_icon, ((BitmapDrawable) drawable).getBitmap());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (appView != null) {
                collapsedView.addView(R.id.ly_icon_container, appView);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);

        // The summary is silent, and tapping it opens the cleaning screen through the content
        // intent.
        builder.setSmallIcon(R.drawable.ic_quiet_notification_statusbar)
            .setCustomContentView(collapsedView)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(buildContentIntent())
            .setSound(null)
            .setVibrate(null)
            .setAutoCancel(false);

        Notification n = builder.build();

        // FLAG_NO_CLEAR keeps the summary when the user clears all, and makes it non-clearable so
        // this listener ignores it.
        n.flags |= Notification.FLAG_NO_CLEAR;
        return n;
    }

    private void postNotification(Notification notification) throws Exception {
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification);
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras on
     * each build.
     */
    private PendingIntent buildContentIntent() {
        Intent i = new Intent(this, NotificationCleanActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                          | Intent.FLAG_ACTIVITY_SINGLE_TOP
                          | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("KEY_NEED_BACK_ACTIVITY", true);
        return PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * A service PendingIntent, so the tap is delivered to onStartCommand with ACTION_CLEAN_ALL.
     */
    private PendingIntent buildClearAllIntent() {
        Intent i = new Intent(this, AppNotificationListenerService.class);
        i.setAction(ACTION_CLEAN_ALL);
        return PendingIntent.getService(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        try {
            // The channel is created only if it is missing; an existing channel is left as it is.
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            //noinspection ConstantConditions
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                //noinspection ConstantConditions
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Notification Cleaner", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                // Hides the summary on the lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                manager.createNotificationChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for non-clearable notifications or those without a Notification object; the
     * package name is stored as the item's tag.
     */
    private NotificationItem toCleanableNotification(StatusBarNotification sbn) {
        Notification baseNotification = sbn.getNotification();

        if (!sbn.isClearable() || baseNotification == null) {
            return null;
        }

        int id = sbn.getId();
        long postTime = sbn.getPostTime();
        String tag = sbn.getPackageName();
        Icon smallIcon = null;
        String title = null;
        String text = null;
        String subText = null;
        // The small icon needs API 23 and extras need API 19; on older releases they stay null,
        // and the title falls back to the ticker text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            smallIcon = baseNotification.getSmallIcon();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (baseNotification.extras != null) {
                title = baseNotification.extras.getString(Notification.EXTRA_TITLE);
                text = baseNotification.extras.getString(Notification.EXTRA_TEXT);
                subText = baseNotification.extras.getString(Notification.EXTRA_SUB_TEXT);
            }
        }

        if (title == null && baseNotification.tickerText != null) {
            title = baseNotification.tickerText.toString();
        }

        // Kept so the copy carries the original notification's tap action.
        PendingIntent pendingIntent = baseNotification.contentIntent;

        return new NotificationItem(id, title, text, subText, pendingIntent, tag, postTime, smallIcon);
    }

    /**
     * Removals are not tracked, so cached copies stay after their originals are gone, including
     * those this service dismissed.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Nothing to do
    }
}
