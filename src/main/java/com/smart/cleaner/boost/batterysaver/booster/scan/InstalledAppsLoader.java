/*
 * Builds a sorted list of launchable apps for the user to pick from, and gives each app a selected
 * flag that is first set from default rules and then saved. buildObservable asks the package
 * manager for launcher activities and keeps one entry per package. It drops packages rejected by
 * whitelistFilter, resolves each remaining one to a labelled RunningAppInfo through loadAppInfo,
 * maps it to an AppModel and marks it with selectionMapper. The list is then sorted with selected
 * apps first and emitted once. The selectedPackages field is shared by selectionMapper and
 * saveSelectedPackages: while it is null, default rules decide selection and the first finished
 * list is written back through AppSettings; after that, the saved set decides.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.CacheItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppInfo;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class InstalledAppsLoader extends BaseLoader<List<AppModel>, Void> {
  private final AppInfoCache labelCache;
  private final PackageManager packageManager;
  private final CacheItemMapper cacheItemMapper;
  /**
   * Null means no selection has been saved yet; it is read in the constructor and otherwise only
   * assigned by saveSelectedPackages.
   */
  private Set<String> selectedPackages;
  private Context context;
  private AppSettings selectionCache;

  @Inject
  public InstalledAppsLoader(
          Context context,
          CacheItemMapper cacheItemMapper,
          TaskExecutor executor,
          SchedulerProvider scheduler,
          AppInfoCache labelCache,
          AppSettings selectionCache) {
    super(executor, scheduler);
    this.labelCache = labelCache;
    this.cacheItemMapper = cacheItemMapper;
    this.packageManager = context.getPackageManager();
    this.context = context;
    this.selectionCache = selectionCache;
    // Read once at construction; a null result sends selectionMapper down its default-rules
    // branch.
    this.selectedPackages = selectionCache.getCleanApps();
  }

  @Override
  protected io.reactivex.Observable<List<AppModel>> buildObservable(Void aVoid) {
    Intent intent = new Intent(Intent.ACTION_MAIN, null);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);

    // Matches every activity declaring MAIN plus LAUNCHER, so a package with several launcher
    // entries appears several times in this list.
    List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);

    final List<String> packageNames = new ArrayList<>();
    // The contains check skips repeats and keeps first-seen order; for example, activities from
    // packages a, b, a give [a, b].
    for (ResolveInfo info : list) {
      if (info.activityInfo.packageName != null
              && !packageNames.contains(info.activityInfo.packageName)) {
        packageNames.add(info.activityInfo.packageName);
      }
    }
    if (packageNames.isEmpty()) {
      int max = Math.min(10, list.size());
      for (int index = 0; index < max; index++) {
        String name = list.get(index).activityInfo.packageName;
        if (name != null) {
          packageNames.add(name);
        }
      }
    }
    return io.reactivex.Observable.fromIterable(packageNames)
        .filter(whitelistFilter)
        .flatMap(packageName -> {
            return loadAppInfo(packageName);
        })
        .map(cacheItemMapper.toItem)
        .map(selectionMapper)
        .toSortedList((Comparator<AppModel>) InstalledAppsLoader::compareByName)
        .toObservable()
        .doOnNext((io.reactivex.functions.Consumer<List<AppModel>>) this::saveSelectedPackages);
  }

  private io.reactivex.functions.Function<AppModel, AppModel> selectionMapper = new io.reactivex.functions.Function<AppModel, AppModel>() {
    // Packages that start unselected under the default rules, in addition to system apps; this
    // list is consulted only while no selection is saved.
    List<String> excludedByDefault = new ArrayList<>();

    {
      excludedByDefault.add("com.tencent.mobileqq");
      excludedByDefault.add("com.facebook.katana");
      excludedByDefault.add("com.android.vending");
      excludedByDefault.add("com.android.email");
      excludedByDefault.add("com.tencent.mm");
      excludedByDefault.add("com.android.settings");
      excludedByDefault.add("com.pinterest");
      excludedByDefault.add("com.android.deskclock");
      excludedByDefault.add("com.android.calendar");
      excludedByDefault.add("com.android.systemui");
      excludedByDefault.add("com.google.android.apps.plus");
      excludedByDefault.add("com.google.android.gm");
      excludedByDefault.add("com.whatsapp");
      excludedByDefault.add("com.instagram.android");
      excludedByDefault.add("com.google.android.gm");
      excludedByDefault.add("com.google.android.talk");
      excludedByDefault.add("com.yahoo.mobile.client.android.mail");
      excludedByDefault.add("jp.naver.line.android");
      excludedByDefault.add("com.viber.voip");
      excludedByDefault.add("com.twitter.android");
      excludedByDefault.add("com.google.android.apps.messaging");
    }

    public AppModel apply(AppModel item) {
      // With no saved selection, an app starts selected unless it is a system app or is listed
      // above. With a saved set, membership alone decides, so a package missing from that set
      // starts unselected.
      if (selectedPackages == null) {
        if (item.isSystemApp() || excludedByDefault.contains(item.getPackageName())) {
          item.setSelected(false);
        } else {
          item.setSelected(true);
        }
      } else {
        if (selectedPackages.contains(item.getPackageName())) {
          item.setSelected(true);
        } else {
          item.setSelected(false);
        }
      }
      return item;
    }
  };

  private io.reactivex.functions.Predicate<String> whitelistFilter = new io.reactivex.functions.Predicate<String>() {

    // Packages removed before any lookup, so they never appear in the result at all, unlike
    // excludedByDefault, which only leaves them unselected.
    private List<String> excludedPackages = new ArrayList<>();

    {
      excludedPackages.add("com.google.android.dialer");
      excludedPackages.add("com.android.mms");
      excludedPackages.add("com.smart.cleaner.boost.batterysaver");
      excludedPackages.add("android");
      excludedPackages.add("com.android.providers.contacts");
      excludedPackages.add("com.miui.securitycenter");
      excludedPackages.add("com.miui.home");
    }

    public boolean test(String item) {
      return !excludedPackages.contains(item);
    }
  };

  private static int compareByName(AppModel item, AppModel o) {
    // Selected items sort before unselected ones, and ties fall back to ascending package name,
    // not label; a selected "b.app" precedes an unselected "a.app", while two selected ones order
    // as "a.app", "b.app".
    if (ObjectsCompat.equals(item.isSelected(), o.isSelected())) {
      return item.getPackageName().compareTo(o.getPackageName());
    } else {
      return item.isSelected() ? -1 : 1;
    }
  }

  private void saveSelectedPackages(List<AppModel> list) throws Exception {
    // Only a run that starts with no saved selection stores anything: the set is built from the
    // default-marked list and then saved, and because the field is now non-null, later runs on
    // this instance skip this block.
    if (selectedPackages == null) {
      selectedPackages = new HashSet<>();
      for (AppModel item : list) {
        if (item.isSelected()) {
          selectedPackages.add(item.getPackageName());
        }
      }
      selectionCache.setCleanApps(selectedPackages);
    }
  }

  private io.reactivex.Observable<RunningAppInfo> loadAppInfo(final String packageName) {
    // Deferred, so the package lookup happens only when flatMap subscribes to this inner
    // observable.
    return io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe<RunningAppInfo>) emitter -> {
      fetchAppInfo(packageName, emitter);
    });
  }

  private void fetchAppInfo(String packageName, io.reactivex.ObservableEmitter<RunningAppInfo> emitter) throws Exception {
    // A disposed emitter returns without calling onComplete, since no subscriber is left to
    // receive it.
    if (emitter.isDisposed()) {
      return;
    }
    try {
      PackageManager pm = packageManager;
      ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
      // A non-empty cached label skips loadLabel; a null or empty one is loaded from the package
      // manager and stored for the next lookup.
      String label = labelCache.getInfo(packageName);
      if (TextUtils.isEmpty(label)) {
        label = applicationInfo.loadLabel(pm).toString();
        labelCache.putInfo(packageName, label);
      }
      RunningAppInfo appInfo = new RunningAppInfo(packageName, label);
      appInfo.setApplicationInfo(applicationInfo);
      emitter.onNext(appInfo);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Completing on both the success and the failure path is what lets flatMap, and then
    // toSortedList, finish.
    emitter.onComplete();
  }
}
