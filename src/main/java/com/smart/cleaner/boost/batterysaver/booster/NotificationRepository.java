package com.smart.cleaner.boost.batterysaver.booster;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;

import com.smart.cleaner.boost.batterysaver.booster.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide store of the intercepted, cleanable notifications. AppNotificationListenerService
 * writes it and observes it; the clean screen reads it, removes single items and clears it.
 * Every change publishes a new list, so the list an observer holds is never changed under it.
 */
public class NotificationRepository {

    private static final NotificationRepository INSTANCE = new NotificationRepository();

    private final MutableLiveData<List<NotificationItem>> notifications = new MutableLiveData<>();

    private NotificationRepository() {
        publish(new ArrayList<>());
    }

    public static NotificationRepository getInstance() {
        return INSTANCE;
    }

    public LiveData<List<NotificationItem>> getNotifications() {
        return notifications;
    }

    /**
     * True while someone feeds and watches the store, i.e. the listener service is running (it
     * observes the store from onCreate to onDestroy) and started.
     */
    public boolean isEnabled() {
        return notifications.hasActiveObservers();
    }

    public void saveNotifications(List<NotificationItem> items) {
        publish(items == null ? new ArrayList<>() : new ArrayList<>(items));
    }

    public void remove(NotificationItem item) {
        List<NotificationItem> current = notifications.getValue();
        List<NotificationItem> updated = current == null ? new ArrayList<>() : new ArrayList<>(current);
        updated.remove(item);
        publish(updated);
    }

    public void clearAll() {
        publish(new ArrayList<>());
    }

    /**
     * Called after "clean all": the cleaned notifications are dropped and observers get the new,
     * empty list.
     */
    public void refresh() {
        clearAll();
    }

    // setValue on the main thread; from any other thread the value is posted to it.
    private void publish(List<NotificationItem> items) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifications.setValue(items);
        } else {
            notifications.postValue(items);
        }
    }
}
