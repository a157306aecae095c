/*
 * Holds the home screen's state as LiveData. That state is the VIP type, seeded from AppSettings,
 * plus two tool lists built once in the constructor and a live pair of receive and transmit rates.
 * The fragment starts the rate stream in onStart with subscribeStorage and stops it in onStop with
 * unsubscribeStorage. The purchase getters and setter reuse the same LiveData objects as the tab
 * and refresh members, so both names see the same values.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Build;
import android.util.Pair;

import com.smart.cleaner.boost.batterysaver.booster.rx.SchedulerTransformers;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.PreferenceStore;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.NotificationRepository;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.config.VipType;
import com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem;
import com.smart.cleaner.boost.batterysaver.booster.scan.TrafficSpeeds;
import android.support.v4.util.ObjectsCompat;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeViewModel extends AndroidViewModel {

    /**
     * Holds a VipType value, not a page index; getPurchaseState returns this same object.
     */
    private MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    /**
     * refresh only ever sets this to true; getPurchaseRequest exposes the same object.
     */
    private MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    private MutableLiveData<List<FunctionItem>> boosterTools = new MutableLiveData<>();
    private MutableLiveData<List<FunctionItem>> extraTools = new MutableLiveData<>();
    private MutableLiveData<Pair<Long, Long>> storageUsage = new MutableLiveData<>();

    private PreferenceStore repository;
    private AppSettings settings;

    /**
     * The live rate subscription; subscribeStorage and unsubscribeStorage keep at most one.
     */
    private Disposable subscription;

    /**
     * settings must be assigned before buildExtraTools runs, because needsNotificationTool reads
     * it. setValue requires the main thread, so construction must happen there.
     */
    @Inject
    HomeViewModel(App app, AppSettings settings, PreferenceStore repository) {
        super(app);
        this.settings = settings;
        selectedTab.setValue(AppSettings.getVipType(app));
        boosterTools.setValue(buildBoosterTools());
        extraTools.setValue(buildExtraTools());
        this.repository = repository;
    }

    public void subscribeStorage() {
        // Disposing first means repeated onStart calls replace the stream instead of stacking
        // subscriptions.
        unsubscribeStorage();
        subscription = TrafficSpeeds.rxTxBytesPerSecond()
                .compose(SchedulerTransformers.mainThread())
                .subscribe((usage) -> onStorageUpdated(usage));
    }

    /**
     * LiveData.setValue must run on the main thread, so the stream is composed with a main-thread
     * transformer before it reaches this method.
     */
    private void onStorageUpdated(Pair<Long, Long> usage) throws Exception {
        storageUsage.setValue(usage);
    }

    public void unsubscribeStorage() {
        // Calling this with nothing subscribed, or after disposal, does nothing.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    public void selectTab(@VipType int tab) {
        // ObjectsCompat.equals handles a null current value and the boxed int. An equal value is
        // neither saved again nor sent again to observers.
        if (!ObjectsCompat.equals(selectedTab.getValue(), tab)) {
            AppSettings.setVipType(getApplication(), tab);
            selectedTab.setValue(tab);
        }
    }

    private List<FunctionItem> buildBoosterTools() {
        List<FunctionItem> list = new ArrayList<>();

        // Display order is types 1, 0, 3, 4, 2; HomeFragment.onBoosterToolClick maps these codes
        // to activities.
        list.add(new FunctionItem(1, R.drawable.ico_booster, R.string.icon_phone_booster,
                R.drawable.circle_icon_1, false));
        list.add(new FunctionItem(0, R.drawable.ico_clean, R.string.icon_junk_files,
                R.drawable.circle_icon_2, false));
        list.add(new FunctionItem(3, R.drawable.ico_battery, R.string.icon_battery_saver,
                R.drawable.circle_icon_3, false));
        list.add(new FunctionItem(4, R.drawable.ico_app_manager, R.string.app_manager,
                R.drawable.circle_icon_5, false));
        list.add(new FunctionItem(2, R.drawable.ico_cooler, R.string.icon_cpu_cooler,
                R.drawable.circle_icon_4, false));

        // The solitaire entry, type 5, is added only for non-VIP users and is the only item built
        // with the last flag set to true.
        if (!AppSettings.isVip(getApplication())) {
            list.add(new FunctionItem(5, R.drawable.solitarie_anim, R.string.recommend_solitaire,
                    R.drawable.circle_icon_6, true));
        }

        return list;
    }

    private List<FunctionItem> buildExtraTools() {
        List<FunctionItem> list = new ArrayList<>();

        // The notification-clean item is added only on API 18 and above; on older devices the list
        // starts with photo cleaning.
        if (Build.VERSION.SDK_INT >= 18) {
            FunctionItem item = new FunctionItem(10, R.drawable.ic_notifications_off,
                    R.string.clean_notification_title,
                    R.string.notifybox_clean_notify_prove, R.drawable.rect_icon_4, false);
            if (needsNotificationTool()) {
                item.setHighlighted(true);
            }
            list.add(item);
        }
        list.add(new FunctionItem(7, R.drawable.ico_photos, R.string.photo_cleaner,
                R.string.photo_cleaner_tips, R.drawable.rect_icon_2, false));
        list.add(new FunctionItem(11, R.drawable.ico_gamebox, R.string.gameboost,
                R.string.tutorial_page1_desc, R.drawable.rect_icon_5, false));
        list.add(new FunctionItem(9, R.drawable.ico_item_wifi, R.string.network, R.string.network,
                R.drawable.rect_icon_3, false));
        list.add(new FunctionItem(6, R.drawable.ico_lock, R.string.applock, R.string.applock_tips,
                R.drawable.rect_icon_1, false));

        return list;
    }

    /**
     * Returns true only when a notification clean is due and at least one condition holds: the
     * repository is disabled, the clean switch is off, or notification access is missing. For
     * example, a due clean with everything enabled and access granted returns false.
     */
    private boolean needsNotificationTool() {
        if (AppPrefs.isNotificationCleanDue()) {
            if (!NotificationRepository.getInstance().isEnabled()) {
                return true;
            } if (!settings.isCleanSwitchOn() || !UsageAccessUtil.hasNotificationAccess(getApplication())) {
                return true;
            }
        }
        return false;
    }

    public LiveData<Integer> getSelectedTabData() {
        return selectedTab;
    }

    public LiveData<List<FunctionItem>> getBoosterTools() {
        return boosterTools;
    }

    public LiveData<List<FunctionItem>> getExtraTools() {
        return extraTools;
    }

    LiveData<Pair<Long, Long>> getStorageUsage() {
        return storageUsage;
    }

    public void refresh() {
        refreshing.setValue(true);
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public LiveData<Integer> getPurchaseState() {
        return selectedTab;
    }

    public void setPurchaseState(@VipType int state) {
        selectTab(state);
    }

    public LiveData<Boolean> getPurchaseRequest() {
        return refreshing;
    }

    /**
     * HomeFragment reads this once in onViewCreated; it sets the pager's page count and whether
     * the wall ad is fetched.
     */
    public boolean isWallAdEnabled() {
        return false;
    }
}
