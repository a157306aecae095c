/*
 * Holds the game box state for one activity. It loads the installed game list, works out the
 * latest added, last played and most played game from saved settings and usage stats, and keeps an
 * in-memory boost tally. loadInstalledGames is the entry point: its result is stored in allGames
 * before loadCurrentGame and loadUsageStats run, because both read that value. saveGames writes
 * which games are selected on the task executor and then reloads the list. recordBoost feeds
 * per-package counts into the boost figure that the screen shows.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.annotation.SuppressLint;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.pm.ApplicationInfo;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.rx.SchedulerTransformers;
import com.smart.cleaner.boost.batterysaver.booster.scan.AppUsage;
import com.smart.cleaner.boost.batterysaver.booster.scan.AppUsageLoader;
import com.smart.cleaner.boost.batterysaver.booster.scan.FilteredAppsLoader;
import com.smart.cleaner.boost.batterysaver.booster.scan.UserAppsLoader;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

public class GameBoxViewModel extends AndroidViewModel {

    private FilteredAppsLoader installedGameRepository;

    private UserAppsLoader suggestedGameRepository;

    private AppUsageLoader appUsageRepository;

    private TaskExecutor executor;

    private AppInfoCache gameStore;

    private MutableLiveData<List<AppModel>> allGames = new MutableLiveData<>();

    /**
     * Only filled by loadSuggestedGames.
     */
    private MutableLiveData<List<AppModel>> recentGames = new MutableLiveData<>();

    private MutableLiveData<AppModel> mostPlayedGame = new MutableLiveData<>();

    private MutableLiveData<AppModel> lastPlayedGame = new MutableLiveData<>();

    private MutableLiveData<AppModel> currentGame = new MutableLiveData<>();

    private MutableLiveData<Integer> boostCount = new MutableLiveData<>();

    /**
     * When set, the next save records this game's package as the latest added.
     */
    private AppModel selectedGame;

    /**
     * Boost counts per package name, kept only in memory, so they restart whenever a new view
     * model is created.
     */
    private Map<String, Integer> playCounts = new HashMap<>();

    /**
     * totalBoost is the running sum published through boostCount, and lastBoostValue is the most
     * recent increment used by getBoostedGameCount.
     */
    private int totalBoost = 0;
    private int lastBoostValue = 0;

    @Inject
    public GameBoxViewModel(@NonNull App application,
                            TaskExecutor executor,
                            FilteredAppsLoader games,
                            UserAppsLoader suggestedGameRepository,
                            AppUsageLoader appUsageRepository,
                            AppInfoCache gameStore) {
        super(application);
        this.installedGameRepository = games;
        this.suggestedGameRepository = suggestedGameRepository;
        this.appUsageRepository = appUsageRepository;
        this.executor = executor;
        this.gameStore = gameStore;
    }

    private void loadCurrentGame() {
        AppModel currentApp = null;
        List<AppModel> all = allGames.getValue();
        String packageName = AppSettings.GameBoostSettings.getLatestAdded(getApplication());

        // With no saved package the slot is cleared even before games have loaded.
        if (TextUtils.isEmpty(packageName)) {
            currentGame.setValue(null);
            return;
        }

        // If the list has not loaded yet, currentGame keeps its previous value; if it has loaded
        // but the package is not in it, currentGame becomes null.
        if (all != null) {
            for (AppModel appModel: all) {
                if (ObjectsCompat.equals(appModel.getPackageName(), packageName)) {
                    currentApp = appModel;
                    break;
                }
            }

            currentGame.setValue(currentApp);
        }
    }

    @SuppressLint("NewApi")
    void loadUsageStats() {
        List<AppModel> installed = allGames.getValue();

        // Usage stats are only requested for the loaded games, so nothing happens until
        // loadInstalledGames has posted a list.
        if (installed == null || installed.isEmpty()) return;

        // Resetting first keeps an earlier request from also delivering into these slots.
        appUsageRepository.reset();
        appUsageRepository.execute(new io.reactivex.observers.DisposableObserver<List<AppUsage>>() {
            @Override
            public void onNext(List<AppUsage> list) {
                // The comparator ranks the larger lastUsed higher: for 500 against 300, o2 - o1 is
                // -200, so it returns 1 and max picks the 500 entry.
                AppUsage lastPlayed = Collections.max(list, (o1, o2) -> {
                    if (o2.getLastUsed() - o1.getLastUsed() < 0) {
                        return 1;
                    } else if (o2.getLastUsed() - o1.getLastUsed() > 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                });
                lastPlayedGame.setValue(lastPlayed.getAppModel());

                // Same ordering applied to total usage time, so the entry with the most time
                // played becomes the most played game.
                AppUsage mostPlayed = Collections.max(list, (o1, o2) -> {
                    if (o2.getUsageTime() - o1.getUsageTime() < 0) {
                        return 1;
                    } else if (o2.getUsageTime() - o1.getUsageTime() > 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                });
                mostPlayedGame.setValue(mostPlayed.getAppModel());
            }

            // Errors are dropped, so the slots keep their previous values.
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        }, installed);
    }

    void loadInstalledGames() {
        installedGameRepository.reset();
        installedGameRepository.execute(new io.reactivex.observers.DisposableObserver<List<AppModel>>() {
            @Override
            public void onNext(List<AppModel> list) {
                // The list is stored first because loadCurrentGame and loadUsageStats both read it
                // through allGames.getValue().
                allGames.setValue(list);
                loadCurrentGame();
                loadUsageStats();
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    /**
     * Unlike the other loaders, this one is not reset before executing.
     */
    void loadSuggestedGames() {
        suggestedGameRepository.execute(new io.reactivex.observers.DisposableObserver<List<AppModel>>() {
            @Override
            public void onNext(List<AppModel> list) {
                recentGames.setValue(list);
                loadUsageStats();
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    public LiveData<List<AppModel>> getAllGames() {
        return allGames;
    }

    public LiveData<List<AppModel>> getRecentGames() {
        return recentGames;
    }

    public LiveData<AppModel> getCurrentGame() {
        return currentGame;
    }

    public LiveData<AppModel> getLastPlayedGame() {
        return lastPlayedGame;
    }

    public LiveData<AppModel> getMostPlayedGame() {
        return mostPlayedGame;
    }

    public LiveData<Integer> getBoostCount() {
        return boostCount;
    }

    public void saveGames(List<AppModel> games) {
        // A null list is ignored; an empty list still clears both saved sets and reloads.
        if (games == null) return;
        executor.execute(() -> persistSelection(games));
    }

    /**
     * Runs on the executor thread and splits the games by their isSelected flag into package names
     * to boost and to remove.
     */
    private void persistSelection(List<AppModel> games) {
        List<String> selection = new ArrayList<>();
        List<String> removing = new ArrayList<>();
        for (AppModel game: games) {
            if (game.isSelected()) {
                selection.add(game.getPackageName());
            } else {
                removing.add(game.getPackageName());
            }
        }

        // Converting to sets drops repeated package names before they are saved.
        AppSettings.GameBoostSettings.setBoostList(getApplication(), new HashSet<>(selection));
        AppSettings.GameBoostSettings.setRemoveList(getApplication(), new HashSet<>(removing));

        if (selectedGame != null) {
            AppSettings.GameBoostSettings.setLatestAdded(getApplication(), selectedGame.getPackageName());
        }

        // Reloading re-runs the current game and usage lookups against the newly saved lists.
        loadInstalledGames();
    }

    void recordBoost(AppModel model) {
        Integer count = playCounts.get(model.getPackageName());
        // A package boosted for the first time starts from zero, so its first count is 1.
        if (count == null) count = 0;
        playCounts.put(model.getPackageName(), ++count);
        updateBoost(count);

        // Records the launch time for this package in the game store and saves it as the latest
        // launched game.
        gameStore.recordLauncherTime(model.getPackageName());
        AppSettings.GameBoostSettings.setLatestLauncher(getApplication(), model.getPackageName());
    }

    void setSelectedGame(AppModel model) {
        this.selectedGame = model;
    }

    private void updateBoost(int count) {
        // nextInt(100) gives 0 to 99, so each boost adds between 20 and 119 divided by this game's
        // count; with a random value of 60 and a second boost, that is 80 / 2 = 40.
        lastBoostValue = (new Random().nextInt(100) + 20) / count;
        totalBoost += lastBoostValue;
        boostCount.setValue(totalBoost);
    }

    @SuppressLint("CheckResult")
    void loadUserApps() {
        try {
            // Collects the package names of installed apps, leaving out this app's own package and
            // apps with FLAG_SYSTEM set.
            io.reactivex.Observable.fromIterable(getApplication().getPackageManager().getInstalledPackages(128))
                    .map(pi -> pi.applicationInfo)
                    .filter((Predicate<ApplicationInfo>) ai -> !ObjectsCompat.equals(ai.packageName, "com.smart.cleaner.boost.batterysaver")
                            && ((ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0))
                    .map(ai -> ai.packageName)
                    .toList()
                    .toObservable()
                    .compose(SchedulerTransformers.ioToMain())
                    .subscribe((io.reactivex.functions.Consumer<List>) list -> ThreadUtils.runInBackground(() -> PackageUtils.saveApps(App.getInstance(), list)),
                            (io.reactivex.functions.Consumer<Throwable>) GameBoxViewModel::ignoreError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swallows errors from the installed-app scan, so a failed scan leaves the saved list as it
     * was.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    int getBoostedGameCount() {
        // Integer division, so a last boost value below 3 gives 0, and before any boost it is 0.
        return lastBoostValue / 3;
    }
}
