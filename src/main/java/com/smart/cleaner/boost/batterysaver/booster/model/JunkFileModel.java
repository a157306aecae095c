/*
 * Selectable junk group with a display name, whose size is the summed on-disk size of its listed
 * paths.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.content.pm.ApplicationInfo;
import android.support.annotation.Nullable;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.selectable.JunkItem;
import com.smart.cleaner.boost.batterysaver.booster.util.FileUtil;

import java.io.File;
import java.util.List;

public class JunkFileModel implements JunkItem {
  public final String name;
  public List<String> paths;
  public long totalSize;
  /**
   * Starts selected, unlike ApkInfoModel, which starts unselected.
   */
  private boolean selected = true;

  public JunkFileModel(String name, List<String> paths) {
    this.name = name;
    this.paths = paths;

    // The total is computed once here, using FileUtil.getSize for each path; null paths leave it
    // at 0, and reassigning the public paths field later does not update it.
    if (paths != null) {
      for (String path : paths) {
        File file = new File(path);
        totalSize += FileUtil.getSize(file);
      }
    }
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public void switchSelect() {
    selected = !selected;
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Nullable
  @Override
  public ApplicationInfo applicationInfo() {
    return null;
  }

  /**
   * Value 2, the same as ScanType.TYPE_JUNK.
   */
  @Override
  public int clearType() {
    return 2;
  }

  @Override
  public int getIconDrawable() {
    return R.drawable.ico_junk_finder;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public long size() {
    return totalSize;
  }

  /**
   * Returns the list itself, or null if the model was constructed with null.
   */
  @Override
  public List<String> filePaths() {
    return paths;
  }
}
