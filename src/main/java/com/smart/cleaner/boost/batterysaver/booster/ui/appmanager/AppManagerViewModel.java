/*
 * Keeps the app-manager state in LiveData and runs the background work behind it. loadApps fills
 * appsLiveData from AppDetailLoader. uninstallApps maps each AppModel through
 * PackageUtils.backupApp, posts each result as the selected app and drives loadingLiveData.
 * scanBackups searches external storage for APK files and posts them to backupsLiveData.
 * deleteBackups removes backup files and posts the bytes freed. The uninstall and scan jobs keep
 * their Disposable so a repeat call cancels the run in progress, and onCleared cancels both plus
 * the loader.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.model.PackageStatsModel;
import com.smart.cleaner.boost.batterysaver.booster.rx.SchedulerTransformers;
import com.smart.cleaner.boost.batterysaver.booster.scan.AppDetailLoader;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;
import com.smart.cleaner.boost.batterysaver.booster.util.FileUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppManagerViewModel extends ViewModel {
    private MutableLiveData<List<AppModel>> appsLiveData = new MutableLiveData<>();

    /**
     * Holds the last PackageStatsModel produced by uninstallApps; it is reset to null when a batch
     * starts and again by resetState.
     */
    private MutableLiveData<PackageStatsModel> selectedAppLiveData = new MutableLiveData<>();

    /**
     * Takes three states: null while an uninstall batch runs, true when it completes, and false
     * after an error or 100 ms after completion.
     */
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    private MutableLiveData<List<PackageStatsModel>> backupsLiveData = new MutableLiveData<>();

    private MutableLiveData<Long> freedSpaceLiveData = new MutableLiveData<>();

    private App app;

    private AppDetailLoader repository;

    private AppInfoCache packageCache;

    /**
     * Kept so uninstallApps and onCleared can cancel a run that is still going; scanDisposable
     * does the same for scanBackups.
     */
    private io.reactivex.disposables.Disposable uninstallDisposable;

    private io.reactivex.disposables.Disposable scanDisposable;

    @javax.inject.Inject
    AppManagerViewModel(App app, AppDetailLoader repository, AppInfoCache packageCache) {
        this.app = app;
        this.repository = repository;
        this.packageCache = packageCache;
    }

    void loadApps() {
        repository.execute(new io.reactivex.observers.DisposableObserver<List<AppModel>>() {
            @Override
            public void onNext(List<AppModel> models) {
                // onNext may run more than once, and each list replaces the previous one. An error
                // posts an empty list so observers still get a value.
                appsLiveData.setValue(models);
            }

            @Override
            public void onError(Throwable e) {
                appsLiveData.setValue(new ArrayList<>());
            }

            @Override
            public void onComplete() {

            }
        }, null);
    }

    public void uninstallApp(AppModel appModel) {
        uninstallApps(Arrays.asList(appModel));
    }

    public void uninstallApps(List<AppModel> models) {
        // Both values are reset before a new batch, so observers do not see the previous batch's
        // result.
        loadingLiveData.setValue(null);
        selectedAppLiveData.setValue(null);

        // Disposing the earlier run means only the newest batch posts results.
        if (uninstallDisposable != null && !uninstallDisposable.isDisposed()) {
            uninstallDisposable.dispose();
        }

        // Produces one PackageStatsModel per app, and the subscribers post each one with setValue,
        // which LiveData allows only on the main thread. Any error ends the whole batch.
        uninstallDisposable = Observable.fromIterable(models)
                .map((Function<AppModel, PackageStatsModel>) PackageUtils::backupApp)
                .compose(SchedulerTransformers.computationToMain())
                .subscribe((io.reactivex.functions.Consumer<PackageStatsModel>) backupItem -> onBackupItemLoaded(backupItem),
                        (io.reactivex.functions.Consumer<Throwable>) error -> onUninstallError(error), () -> onUninstallComplete());
    }

    private void onBackupItemLoaded(PackageStatsModel backupApk) throws Exception {
        // Observers see each item in turn, and every item is also recorded in the cache through
        // backUp.
        selectedAppLiveData.setValue(backupApk);
        packageCache.backUp(backupApk);
    }

    private void onUninstallError(Throwable error) throws Exception {
        loadingLiveData.setValue(false);
    }

    private void onUninstallComplete() throws Exception {
        loadingLiveData.setValue(true);
        // true signals completion; 100 ms later resetState sets it back to false and clears the
        // selection.
        ThreadUtils.postDelayed(() -> resetState(), 100);
    }

    private void resetState() {
        loadingLiveData.setValue(false);
        selectedAppLiveData.setValue(null);
    }

    public void scanBackups() {
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
        File storageDir = Environment.getExternalStorageDirectory();
        File[] rootFiles = storageDir.listFiles();
        // listFiles returns null when the directory cannot be read. In that case nothing is posted
        // and backupsLiveData keeps its old value.
        if (rootFiles == null) {
            return;
        }

        // Fetched once here and captured by the map step below.
        final PackageManager packageManager = app.getPackageManager();

        // Looks for APK files one level below the top-level folders of external storage.
        scanDisposable = Observable.fromArray(rootFiles)
                .filter((Predicate<File>) file -> isNotSystemDir(file))
                .filter((Predicate<File>) file -> hasContents(file))
                .flatMap(file -> listChildren(file))
                .filter((Predicate<File>) file -> isApkFile(file))
                .map(file -> loadBackupItem(packageManager, file))
                .filter((Predicate<PackageStatsModel>) item -> item.isValid())
                .compose(SchedulerTransformers.computationToMain())
                .toList()
                .subscribe((io.reactivex.functions.Consumer<List<PackageStatsModel>>) backups -> postBackups(backups),
                        (io.reactivex.functions.Consumer<Throwable>) error -> ignoreScanError(error));
    }

    private static boolean isNotSystemDir(File file) throws Exception {
        // Skips the top-level folder named android in any case, for example Android.
        return !"android".equalsIgnoreCase(file.getName());
    }

    /**
     * Only non-empty directories pass. So /sdcard/Download/a.apk is found, while a loose
     * /sdcard/a.apk is not, and deeper folders are never listed.
     */
    private static boolean hasContents(File file) throws Exception {
        return file.exists() && file.isDirectory() && file.listFiles() != null && file.listFiles().length > 0;
    }

    private static ObservableSource<File> listChildren(File file) throws Exception {
        return Observable.fromArray(file.listFiles());
    }

    private static boolean isApkFile(File file) throws Exception {
        // Requires a non-empty regular file with the extension apk in any case, so App.APK passes
        // and a zero-byte a.apk does not.
        return file.isFile()
                && file.length() > 0
                && "apk".equalsIgnoreCase(FileUtil.getExtension(file));
    }

    private PackageStatsModel loadBackupItem(PackageManager packageManager, File file) throws Exception {
        // A cache hit by path skips parsing the archive.
        PackageStatsModel item = packageCache.restoreBackUp(file.getPath());
        if (item == null) {
            try {
                // getPackageArchiveInfo returns null for a file it cannot parse; the next line
                // then fails and control lands in the catch.
                PackageInfo pckg = packageManager.getPackageArchiveInfo(file.getPath(), PackageManager.GET_META_DATA);
                // The file path is set as the source dirs so that loadLabel can read resources
                // from the APK file.
                pckg.applicationInfo.sourceDir = file.getPath();
                pckg.applicationInfo.publicSourceDir = file.getPath();
                // Labels are cached by package name, so a second APK of the same package reuses
                // the first label.
                String label = packageCache.getInfo(pckg.packageName);
                if (label == null) {
                    label = pckg.applicationInfo.loadLabel(packageManager).toString();
                    packageCache.putInfo(pckg.packageName, label);
                }
                item = new PackageStatsModel(label, file.getPath(), null, pckg.packageName,
                        pckg.versionName, file.length(), pckg.lastUpdateTime);
                item.setApplicationInfo(pckg.applicationInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A file that fails to parse still yields an empty PackageStatsModel, so the item stays in the
        // stream and the isValid filter decides whether it is kept.
        if (item == null) {
            item = new PackageStatsModel();
        }
        try {
            // cacheDir is looked up as an installed package name. If found, hidden is set to true;
            // NameNotFoundException sets it to false.
            packageManager.getPackageInfo(item.cacheDir, PackageManager.GET_META_DATA);
            item.setHidden(true);
        } catch (PackageManager.NameNotFoundException e) {
            item.setHidden(false);
            e.printStackTrace();
        }

        // Marked ignored when the parent folder's name contains backup in any case, for example
        // MyBackups.
        item.setIgnored(file.getParentFile().getName().toLowerCase().contains("backup"));
        return item;
    }

    private void postBackups(List<PackageStatsModel> list) throws Exception {
        backupsLiveData.setValue(list);
    }


    void deleteBackup(PackageStatsModel backupApk) {
        deleteBackups(Arrays.asList(backupApk));
    }

    @SuppressLint("CheckResult")
    void deleteBackups(List<PackageStatsModel> items) {
        // Null or empty input returns at once, so no freed-space value is posted.
        if (items == null || items.isEmpty()) {
            return;
        }

        // reduce adds the sizes from deleteBackupFiles starting at 0 and posts one total; sizes
        // 2000 and 3000 give 5000.
        Observable.fromIterable(items)
                .map(item -> deleteBackupFiles(item))
                .compose(SchedulerTransformers.computationToMain())
                .reduce(Long.valueOf(0), (first, second) -> sumSizes(first, second))
                .subscribe((io.reactivex.functions.Consumer<Long>) size -> postFreedSpace(size),
                        (io.reactivex.functions.Consumer<Throwable>) error -> ignoreUninstallError(error));
    }

    private Long deleteBackupFiles(PackageStatsModel item) throws Exception {
        // item.path is the APK file. versionName, when set, is treated as a second file path and
        // deleted too, and then the cache entry is removed.
        File apkFile = new File(item.path);
        try {
            if (apkFile.exists()) {
                apkFile.delete();
            }
            if (item.versionName != null) {
                File iconFile = new File(item.versionName);
                if (iconFile.exists()) {
                    iconFile.delete();
                }
            }
            packageCache.removeBackUp(item);
        } catch (Exception e) {
            // An exception anywhere above counts this item as 0 bytes freed.
            return Long.valueOf(0);
        }
        return item.size;
    }

    private static Long sumSizes(Long first, Long second) throws Exception {
        return first + second;
    }

    private void postFreedSpace(Long size) throws Exception {
        freedSpaceLiveData.setValue(size);
    }

    /**
     * These getters expose read-only LiveData, so only this class sets the values.
     */
    LiveData<List<AppModel>> getApps() {
        return appsLiveData;
    }

    LiveData<PackageStatsModel> getSelectedApp() {
        return selectedAppLiveData;
    }

    LiveData<List<PackageStatsModel>> getBackups() {
        return backupsLiveData;
    }

    LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    LiveData<Long> getFreedSpace() {
        return freedSpaceLiveData;
    }

    @Override
    protected void onCleared() {
        // Cancels the loader and both kept jobs when the view model is cleared.
        repository.cancel();
        if (uninstallDisposable != null && !uninstallDisposable.isDisposed()) {
            uninstallDisposable.dispose();
        }
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
    }

    private static void ignoreUninstallError(Throwable throwable) throws Exception {
    }

    private static void ignoreScanError(Throwable throwable) throws Exception {
    }
}
