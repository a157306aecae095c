/*
 * Selectable junk entry for one APK file on disk, carrying the parsed ApplicationInfo for display;
 * it can pass between components as a Parcelable.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.smart.cleaner.boost.batterysaver.booster.model.selectable.JunkItem;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ApkInfoModel implements Parcelable, JunkItem {
  public final String apkPath;
  public final long apkSize;
  public final String fileName;
  public final ApplicationInfo applicationInfo;
  /**
   * Starts unselected; the path constructor leaves packageName null until setPackageName is
   * called.
   */
  private boolean isSelected = false;
  private String packageName;

  public ApkInfoModel(String apkPath, @Nullable ApplicationInfo applicationInfo) {
    this.apkPath = apkPath;
    this.applicationInfo = applicationInfo;

    // Size and file name are read once here; a missing file yields size 0 and a null name, so
    // getName can then return null.
    final File file = new File(apkPath);
    if (file.exists()) {
      apkSize = file.length();
      fileName = file.getName();
    } else {
      apkSize = 0;
      fileName = null;
    }
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; any change to one side must be
   * mirrored in the other, or later fields are read from the wrong positions.
   */
  protected ApkInfoModel(Parcel in) {
    apkPath = in.readString();
    apkSize = in.readLong();
    fileName = in.readString();
    applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
    isSelected = in.readByte() != 0;
    packageName = in.readString();
  }

  public static final Creator<ApkInfoModel> CREATOR =
      new Creator<ApkInfoModel>() {
        @Override
        public ApkInfoModel createFromParcel(Parcel in) {
          return new ApkInfoModel(in);
        }

        @Override
        public ApkInfoModel[] newArray(int size) {
          return new ApkInfoModel[size];
        }
      };

  @Override
  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public void switchSelect() {
    isSelected = !isSelected;
  }

  @Override
  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  @Override
  @Nullable
  public ApplicationInfo applicationInfo() {
    return applicationInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(apkPath);
    dest.writeLong(apkSize);
    dest.writeString(fileName);
    dest.writeParcelable(applicationInfo, flags);
    dest.writeByte((byte) (isSelected ? 1 : 0));
    dest.writeString(packageName);
  }

  /**
   * Value 1, the same as ScanType.TYPE_APK.
   */
  @Override
  public int clearType() {
    return 1;
  }

  @Override
  public int getIconDrawable() {
    return android.R.drawable.sym_def_app_icon;
  }

  /**
   * Reports the file name, not the app label held in applicationInfo.
   */
  @Override
  public String getName() {
    return fileName;
  }

  /**
   * Size captured at construction; later changes to the file are not reflected.
   */
  @Override
  public long size() {
    return apkSize;
  }

  /**
   * Returns a fixed-size single-element list, so callers cannot add paths to it.
   */
  @Override
  public List<String> filePaths() {
    return Arrays.asList(apkPath);
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }
}
