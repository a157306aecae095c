/*
 * Runs the clean screen's scan-then-clean flow. executeIntalledAppScan records a start time and
 * starts both scans. App lists are stored in appModelList and in installedAppLiveData, and junk
 * maps are split by key into the APK and ad-cache LiveData. Once both scans have ended,
 * checkScaningFinish posts the finish signal no earlier than two seconds after the start. Later,
 * cleanAppsCache sends the selected package names with the stored result title and description to
 * the clear-cache service, and clearFiles deletes paths on a background thread. onCleared cancels
 * both scans.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.clean;

import android.annotation.SuppressLint;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import com.vellaria.common.bus.EventBus;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.AbstractAppModel;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.model.SelectableItem;
import com.smart.cleaner.boost.batterysaver.booster.model.selectable.JunkItem;
import com.smart.cleaner.boost.batterysaver.booster.rx.event.Signal;
import com.smart.cleaner.boost.batterysaver.booster.scan.CacheSizeLoader;
import com.smart.cleaner.boost.batterysaver.booster.scan.JunkScanner;
import com.smart.cleaner.boost.batterysaver.booster.service.BindServiceAndroid;
import com.smart.cleaner.boost.batterysaver.booster.service.NotificationService;
import com.smart.cleaner.boost.batterysaver.booster.util.FileUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * ViewModel for the clean screen. It runs the installed-app scan and the junk-file scan side by
 * side, publishes each result, and posts one finish signal once both scans have ended.
 */
public class CleanViewModel extends AndroidViewModel {

    /**
     * useCase emits installed-app lists and fileScanUseCase emits junk maps keyed by type;
     * onCleared cancels both.
     */
    private CacheSizeLoader useCase;
    private JunkScanner fileScanUseCase;

    private MutableLiveData<List<AppModel>> installedAppLiveData = new MutableLiveData<>();

    private MutableLiveData<List<JunkItem>> apkLiveData = new MutableLiveData<>();
    private MutableLiveData<List<JunkItem>> adCacheLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> appScanFinishLiveData = new MutableLiveData<>();

    private MutableLiveData<Void> cleanOptimizeLiveData = new MutableLiveData<>();

    /**
     * Holds the latest app-scan emission so cleanAppsCache can filter it by selection later; it
     * stays null until the first emission.
     */
    private List<AppModel> appModelList;

    /**
     * checkScaningFinish needs both flags true before it posts. Each flag is set by its scan's
     * onComplete or onError callback, and nothing in this class clears it again.
     */
    private boolean isAppScanFinished = false, isFileScanFinished = false;

    /**
     * Wall-clock start of the current scan; checkScaningFinish reads it to pad the finish signal
     * to two seconds.
     */
    private long scanningTime;

    /**
     * resultTitle and resultDesc are set by the screen and forwarded to the clear-cache service by
     * cleanAppsCache; they are null unless set first.
     */
    private String resultTitle;

    private String resultDesc;

    @Inject
    CleanViewModel(App app, CacheSizeLoader useCase, JunkScanner fileScanUseCase) {
        super(app);
        this.useCase = useCase;
        this.fileScanUseCase = fileScanUseCase;
    }

    void executeIntalledAppScan() {

        // The time is taken before either scan starts, so the two-second floor counts from the
        // very beginning.
        scanningTime = System.currentTimeMillis();

        useCase.execute(new DisposableObserver<List<AppModel>>() {
            @Override
            protected void onStart() {

            }

            @Override
            public void onNext(List<AppModel> appModels) {
                // Each emission replaces both the stored list and the LiveData value, so only the
                // latest list is used for cleaning.
                onInstalledAppsLoaded(appModels);
            }

            public void onInstalledAppsLoaded(List<AppModel> appModels) {
                appModelList = appModels;
                installedAppLiveData.setValue(appModels);
            }

            @Override
            public void onComplete() {
                isAppScanFinished = true;
                checkScaningFinish();
            }

            @Override
            public void onError(Throwable t) {
                // An error also counts as finished, so a failed app scan still lets the finish
                // signal fire once the file scan ends.
                isAppScanFinished = true;
                checkScaningFinish();
            }
        }, null);

        fileScanUseCase.execute(new DisposableObserver<Map<Integer, Collection<JunkItem>>>() {

            @Override
            public void onError(Throwable e) {
                isFileScanFinished = true;
                checkScaningFinish();
            }

            @Override
            public void onComplete() {
                isFileScanFinished = true;
                checkScaningFinish();
            }

            @Override
            public void onNext(Map<Integer, Collection<JunkItem>> integerCollectionMap) {
                onFileScanResult(integerCollectionMap);
            }

            public void onFileScanResult(Map<Integer, Collection<JunkItem>> result) {
                // Keys other than 1 and 2 are ignored. A key missing from the map leaves that
                // LiveData's earlier value in place.
                for (Map.Entry<Integer, Collection<JunkItem>> entry : result.entrySet()) {
                    Integer type = entry.getKey();
                    switch (type) {
                        case 1:
                            // The cast assumes the scanner stores List instances as map values.
                            apkLiveData.setValue((List<JunkItem>) entry.getValue());
                            break;
                        case 2:
                            adCacheLiveData.setValue((List<JunkItem>) entry.getValue());
                            break;
                        default:
                            break;
                    }
                }
            }

        }, null);
    }

    void clearFiles(final List<String> paths) {
        // A null list is ignored; an empty list starts a thread that does nothing.
        if (paths == null) return;
        // Deletion runs on a new plain thread so file I/O stays off the caller's thread; no
        // callback reports when it ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    // Each path has its own try block, so one failing path does not stop the
                    // others.
                    try {
                        deleteRecursively(new File(path));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Walks the tree depth-first. An empty directory, or one whose listFiles returns null,
            // is deleted. A non-empty directory only has its children visited. A plain file is
            // deleted only if its extension is "apk". So for dir/a.apk and dir/b.txt, a.apk is
            // removed while dir and b.txt remain.
            private void deleteRecursively(File file) {
                if (file == null || !file.exists()) return;
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    if (children == null || children.length <= 0) {
                        // empty folder
                        try {
                            file.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        for (File child : children) {
                            if (child.exists()) {
                                deleteRecursively(child);
                            }
                        }
                    }
                } else {
                    // file
                    try {
                        if ("apk".equals(FileUtil.getFileExtension(file))) file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private void checkScaningFinish() {
        if (isAppScanFinished && isFileScanFinished) {
            // Pads the scan to at least two seconds. If the scans took 500 ms, the signal is
            // posted after 1500 ms. If they took 2500 ms, time is -500 and the delay is clamped to
            // 0.
            long time = 2000 - (System.currentTimeMillis() - scanningTime);
            long delay = time > 0 ? time : 0;
            // new Handler() binds to the looper of the calling thread, so that thread must have a
            // looper; setValue later runs on that looper.
            new Handler().postDelayed(() -> appScanFinishLiveData.setValue(true), delay);
        }
    }

    @SuppressLint("CheckResult")
    public void cleanAppsCache() {
        // Null means no app-scan result has arrived yet, so there is nothing to clean.
        if (appModelList == null) return;
        // Collects the package names of selected apps into one list and starts the clear-cache
        // service with it, together with the result title and description. An empty selection
        // still starts the service, with an empty list.
        Observable.fromIterable(appModelList)
                .filter(SelectableItem::isSelected)
                .map(AbstractAppModel::getPackageName)
                .toList()
                .subscribe(list -> {
                    BindServiceAndroid.startClearCache(getApplication(), getResultTitle(), getResultDesc(), list);
                });
    }

    public void cleanAppsCacheForBelowM() {
        // Returns at once on Android 6.0 (M) and later; only older releases continue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }

        // Searches PackageManager's public methods for the first one named freeStorageAndNotify.
        // It calls that method once on the app's PackageManager with Long.MAX_VALUE and a null
        // second argument. Any failure is printed and ignored, and the loop stops after that first
        // match.
        Method[] methods = PackageManager.class.getMethods();
        for (Method method : methods) {
            if ("freeStorageAndNotify".equals(method.getName())) {
                try {
                    method.invoke(getApplication().getPackageManager(), Long.MAX_VALUE, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    LiveData<List<AppModel>> getInstalledLiveData() {
        return installedAppLiveData;
    }

    LiveData<List<JunkItem>> getApkLiveData() {
        return apkLiveData;
    }

    LiveData<List<JunkItem>> getAdCacheLiveData() {
        return adCacheLiveData;
    }

    LiveData<Boolean> getAppScanFinishLiveData() {
        return appScanFinishLiveData;
    }

    void startCleanOptimize() {
        // Void carries no data, so setting null only tells observers that optimizing should start.
        cleanOptimizeLiveData.setValue(null);
    }

    LiveData<Void> getOptimizeStartLiveData() {
        return cleanOptimizeLiveData;
    }

    void autoScanningFinish(long delay) {
        // Posts the same finish signal as checkScaningFinish, but with a caller-chosen delay and
        // without checking either scan flag.
        new Handler().postDelayed(() -> appScanFinishLiveData.setValue(true), delay);
    }

    String getResultDesc() {
        return resultDesc;
    }

    void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    String getResultTitle() {
        return resultTitle;
    }

    void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    @Override
    protected void onCleared() {
        // onCleared runs when the ViewModel is discarded for good, so both scans are cancelled
        // here and not on a view event.
        useCase.cancel();
        fileScanUseCase.cancel();
    }

    /**
     * 如果通知开关是关闭的，这里打开，并启动通知栏服务。
     */
    public void controlNotification() {
        // Acts only when the toggle is off and isNotificationClosed also returns false. It then
        // turns the toggle on, posts Signal 3 on the default event bus and starts the notification
        // service, in that order.
        if (!AppSettings.isNotificationToggleOn(getApplication()) && !AppSettings.isNotificationClosed(getApplication())) {
            AppSettings.setNotificationToggle(getApplication(), true);
            EventBus.getDefault().post(Signal.create(3));
            NotificationService.startNotifications(getApplication());
        }
    }
}
