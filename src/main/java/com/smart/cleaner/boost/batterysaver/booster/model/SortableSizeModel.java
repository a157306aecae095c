/*
 * App entry with a size field that orders lists from largest to smallest.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.support.annotation.NonNull;

public class SortableSizeModel extends AppItem implements Comparable {
  private long size;

  public SortableSizeModel(String name, String packageName) {
    super(name, packageName);
  }

  @Override
  public int compareTo(@NonNull Object o) {
    return compareBySize((SortableSizeModel) o);
  }

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  // Larger sizes sort first.
  public int compareBySize(@NonNull SortableSizeModel another) {
    // Example: with sizes 10 and 20, the smaller item returns 1, so 20 comes first; comparing
    // instead of subtracting keeps the result within int range.
    if (size > another.size) {
      return -1;
    } else if (size < another.size) {
      return 1;
    }
    return 0;
  }
}
