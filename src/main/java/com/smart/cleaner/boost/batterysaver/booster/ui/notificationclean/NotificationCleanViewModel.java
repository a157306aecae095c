/*
 * Exposes the notification list for the clean screen and carries out removal, opening and
 * clear-all against the shared NotificationRepository. A hint row for this app is added in front
 * of the repository data until the cleaned flag in AppSettings is set, and both clearAll and
 * removing that row set the flag. The confirm-dialog settings are read and written here for the
 * fragment.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.app.PendingIntent;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.support.v4.util.ObjectsCompat;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.NotificationRepository;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.NotificationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NotificationCleanViewModel extends AndroidViewModel {

    private NotificationRepository repository;
    private AppSettings prefs;

    @Inject
    public NotificationCleanViewModel(App application, AppSettings prefs) {
        super(application);
        // The repository comes from its singleton rather than from injection, so every instance
        // shares the same data.
        this.repository = NotificationRepository.getInstance();
        this.prefs = prefs;
    }

    public void removeNotification(NotificationItem notificationItem) {
        // Removing the hint row sets the cleaned flag, which drops the row from later lists, and
        // calls the repository's clearAll instead of remove.
        if(ObjectsCompat.equals(notificationItem.getTag(), "com.smart.cleaner.boost.batterysaver")
                || notificationItem.getNotifyId() == Integer.MAX_VALUE){
            this.prefs.setCleanedNotification();
            repository.clearAll();
            return;
        }
        repository.remove(notificationItem);
    }

    public void clickNotification(NotificationItem notificationItem){
        try{
            PendingIntent pendingIntent = notificationItem.getIntent();
            // A send failure, such as a null intent, is only printed; the item is removed below in
            // either case.
            pendingIntent.send();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        repository.remove(notificationItem);
    }

    public LiveData<List<NotificationItem>> getNotifications() {
        // Each call wraps the repository data in a new mapped LiveData, and the mapping runs again
        // on every emission.
        return Transformations.map(repository.getNotifications(), this::buildDisplayList);
    }

    private List buildDisplayList(List<NotificationItem> dataList) {
        List<NotificationItem> displayList = new ArrayList<>();
        if(shouldShowSelfItem()){
            // The row carries notifyId Integer.MAX_VALUE and the app package as tag, the markers
            // the fragment and removeNotification test for.
            displayList.add(new NotificationItem(Integer.MAX_VALUE,"","","",null,"com.smart.cleaner.boost.batterysaver",System.currentTimeMillis(),null));
        }
        displayList.addAll(dataList);
        // Order comes from NotificationItem's own comparison, so where the hint row lands depends
        // on that ordering.
        Collections.sort(displayList);
        return displayList;
    }


    public void clearAll() {
        // The cleaned flag is set before the refresh, so the list built from the refresh no longer
        // has the hint row.
        prefs.setCleanedNotification();
        repository.refresh();
    }

    public boolean needsConfirm() {
        return prefs.shouldAskRemoveNotifications();
    }

    public void markDialogShown() {
        prefs.setDontAskRemoveNotifications();
    }

    public boolean shouldShowSelfItem(){
        return !prefs.isCleanedNotification();
    }
}
