/*
 * Walks external storage and sorts what it finds into junk categories. scanFile and scanThumbnails
 * call each other, adding paths to the four list fields and emitting an ApkInfoModel for each APK
 * as they go. After the walk, each non-empty list is emitted as one JunkFileModel labelled from a
 * string resource. toMultimap then groups every emitted JunkItem by its clearType into the single
 * map delivered to the observer.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.ApkInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.model.JunkFileModel;
import com.smart.cleaner.boost.batterysaver.booster.model.selectable.JunkItem;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;
import com.smart.cleaner.boost.batterysaver.booster.util.FileUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.ThumbnailUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class JunkScanner extends BaseLoader<Map<Integer, Collection<JunkItem>>, Void> {
  private final PackageManager packageManager;
  private final App app;
  private final AppInfoCache cache;
  /**
   * Path lists filled during the walk and read after it; they belong to the scanner, not to the
   * subscription.
   */
  private List<String> logDirs = new ArrayList<>();
  private List<String> cacheDirs = new ArrayList<>();
  private List<String> thumbnailDirs = new ArrayList<>();
  private List<String> emptyDirs = new ArrayList<>();
  /**
   * Directory names skipped together with their whole subtree; the match is exact and
   * case-sensitive.
   */
  private static final List<String> ignoredDirNames = new ArrayList<>();

  static {
    ignoredDirNames.add("UZMap");
    ignoredDirNames.add("system");
    ignoredDirNames.add("legacy");
    ignoredDirNames.add("Android");
    ignoredDirNames.add(".idm");
    ignoredDirNames.add(".DCIM");
  }

  @javax.inject.Inject
  JunkScanner(App app, AppInfoCache cache, TaskExecutor threadScheduler,
              SchedulerProvider mainScheduler) {
    super(threadScheduler, mainScheduler);
    this.app = app;
    this.cache = cache;
    this.packageManager = app.getPackageManager();
  }

  @Override
  io.reactivex.Observable<Map<Integer, Collection<JunkItem>>> buildObservable(Void aVoid) {
    return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<JunkItem>() {

      @Override
      public void subscribe(io.reactivex.ObservableEmitter<JunkItem> emitter) {
        scanFile(emitter, Environment.getExternalStorageDirectory());
        if (!logDirs.isEmpty()) {
          emitter.onNext(new JunkFileModel(app.getApplicationContext()
              .getString(R.string.log_files), logDirs));
        }
        if (!cacheDirs.isEmpty()) {
          emitter.onNext(new JunkFileModel(app.getApplicationContext()
              .getString(R.string.temporary_files), cacheDirs));
        }
        if (!thumbnailDirs.isEmpty()) {
          emitter.onNext(new JunkFileModel(app.getApplicationContext()
              .getString(R.string.thumbnail_files), thumbnailDirs));
          for (int i = 0; i < thumbnailDirs.size(); i++) {

          }
        }
        if (!emptyDirs.isEmpty()) {

          emitter.onNext(new JunkFileModel(app.getApplicationContext()
              .getString(R.string.empty_files), emptyDirs));
          for (int i = 0; i < emptyDirs.size(); i++) {

          }
        }
        // Completion is what lets toMultimap emit its map.
        emitter.onComplete();
      }

      private void scanFile(io.reactivex.ObservableEmitter<JunkItem> emitter, File file) {
        if (file == null) {
          return;
        }
        try {
          if (file.isDirectory()) {
            if (ignoredDirNames.contains(file.getName())) {
              return;
            }

            String lowerName = file.getName().toLowerCase();

            // These checks run in order and the first match wins. For example, a folder named
            // MyTempData becomes a cache entry and is not entered. A folder named thumbCache goes
            // to scanThumbnails, because the earlier cache check matches only the exact names
            // cache and .cache.
            if (".log".equalsIgnoreCase(lowerName) ||
                "log".equalsIgnoreCase(lowerName) ||
                "logs".equalsIgnoreCase(lowerName) ||
                ".logs".equalsIgnoreCase(lowerName)) {
              logDirs.add(file.getPath());
            } else if ("cache".equals(lowerName) || ".cache".equals(lowerName)) {
              cacheDirs.add(file.getPath());
            } else if (lowerName.contains("tempdata")) {
              cacheDirs.add(file.getPath());
            } else if (lowerName.contains("thumb")) {
              scanThumbnails(emitter, file);
            } else {
              File[] files = file.listFiles();
              // A directory that is empty, or cannot be listed and gives null, is recorded as
              // empty instead of being entered.
              if (files != null && files.length > 0) {
                for (File childFile : files) {
                  scanFile(emitter, childFile);
                }
              } else {
                emptyDirs.add(file.getPath());
              }
            }

          } else {

            // Non-directories are classified by their lowercased extension; any other extension is
            // ignored.
            String lowerExtName = FileUtil.getExtension(file).toLowerCase();
            switch (lowerExtName) {
              case "apk":
                try {
                  PackageInfo info = packageManager.getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
                  // Pointing sourceDir at the archive lets its label and icon be loaded from the
                  // file later. An archive that cannot be parsed yields null, and the resulting
                  // exception skips that file.
                  info.applicationInfo.sourceDir = file.getPath();
                  info.applicationInfo.publicSourceDir = file.getPath();
                  emitter.onNext(new ApkInfoModel(file.getPath(), info.applicationInfo));
                } catch (Exception e) {
                  e.printStackTrace();
                }
                break;
              case "log":
                logDirs.add(file.getPath());
                break;
              case "tmp":
              case "tempdata":
              case "cache":
              case "temp":
                cacheDirs.add(file.getPath());
                break;

              default:
            }
          }
        } catch (Exception e) {
          // A failure on one entry is logged and only that entry is skipped; its siblings are
          // still scanned.
          e.printStackTrace();
        }
      }

      private void scanThumbnails(io.reactivex.ObservableEmitter<JunkItem> emitter, File sourceFile) {
        if (!sourceFile.exists()) {
          return;
        }
        if (sourceFile.isDirectory()) {
          File[] files = sourceFile.listFiles();
          if (files != null && files.length > 0) {
            for (File file : files) {
              // Children recognized by ThumbnailUtil are recorded; any other child goes back
              // through scanFile and is classified normally.
              if (ThumbnailUtil.isThumbnail(file.getPath())) {
                thumbnailDirs.add(file.getPath());
              } else {
                scanFile(emitter, file);
              }
            }
          } else {
            // An empty or unlistable thumbnail folder counts as an empty directory.
            emptyDirs.add(sourceFile.getPath());
          }
        } else if (ThumbnailUtil.isThumbnail(sourceFile.getPath())) {
          thumbnailDirs.add(sourceFile.getPath());
        }
      }
    })
        .toMultimap(JunkItem::clearType)
        .toObservable();
  }
}
