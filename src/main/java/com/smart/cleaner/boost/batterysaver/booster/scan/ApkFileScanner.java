/*
 * Finds APK files on external storage as an RxJava stream. scanApkFiles walks the storage tree
 * when subscribed, parses each .apk with the package manager, emits an ApkInfoModel for each
 * readable archive and then completes. findExternalFolder separately looks up a top-level folder
 * by name.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.ApkInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.util.FileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

import java.io.File;

public final class ApkFileScanner {
  public static Observable<File> findExternalFolder(final String folderPath) {
    File root = Environment.getExternalStorageDirectory();
    final File[] externalFiles = root.listFiles();
    // With no listing or no folder name the result is an empty Observable; otherwise the top-level
    // entries are filtered for a directory whose name matches ignoring case, and take(1) keeps
    // only the first match.
    if (externalFiles != null && folderPath != null) {
      return Observable.fromArray(externalFiles)
          .filter(
              new Predicate<File>() {
                @Override
                public boolean test(File file) throws Exception {
                  return file.exists()
                      && folderPath.equalsIgnoreCase(file.getName())
                      && file.isDirectory();
                }
              })
          .take(1);
    }
    return Observable.empty();
  }

  public static Observable<ApkInfoModel> scanApkFiles() {
    return Observable.create(
        new ObservableOnSubscribe<ApkInfoModel>() {
          @Override
          public void subscribe(ObservableEmitter<ApkInfoModel> emitter) {
            try {
              String externalStorageDir =
                  Environment.getExternalStorageDirectory().getAbsolutePath();
              // Errors escaping the walk are swallowed, so subscribers always receive onComplete,
              // possibly after only part of the tree has been scanned.
              scanDirectory(emitter, externalStorageDir, 0);
            } catch (Exception e) {
              // do nothing
            }
            emitter.onComplete();
          }

          // Skips "Android/data" and does not descend below depth 3.
          private void scanDirectory(ObservableEmitter<ApkInfoModel> emitter, String dirPath, int deep) {
            // Depth example: the root is level 0 and subfolders recurse only while deep is below
            // 3, so folders four levels down are never listed.
            final File file = new File(dirPath);

            final File[] files = file.listFiles();
            if (files != null && files.length > 0) {
              for (File one : files) {
                if (one.isDirectory()) {
                  if (!one.getPath().contains("Android/data") && deep < 3) {
                    scanDirectory(emitter, one.getPath(), deep + 1);
                  }
                } else {
                  String suffix = FileUtil.getExtension(one);
                  if ("apk".equalsIgnoreCase(suffix)) {
                    try {
                      // getPackageArchiveInfo returns null for an unparsable archive; the
                      // resulting exception is caught below, so that file is skipped and the scan
                      // continues.
                      PackageInfo packageInfo =
                          App.getInstance()
                              .getPackageManager()
                              .getPackageArchiveInfo(one.getPath(), PackageManager.GET_ACTIVITIES);
                      // Pointing both source paths at the archive lets the ApplicationInfo load
                      // its label and icon from this file.
                      packageInfo.applicationInfo.sourceDir = one.getPath();
                      packageInfo.applicationInfo.publicSourceDir = one.getPath();
                      emitter.onNext(new ApkInfoModel(one.getPath(), packageInfo.applicationInfo));
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                  }
                }
              }
            }
          }
        });
  }
}
