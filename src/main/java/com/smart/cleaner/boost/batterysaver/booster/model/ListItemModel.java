/*
 * List row model that is either a header or an item with a title and subtitle, sortable by
 * sortKey.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.graphics.drawable.Drawable;

public class ListItemModel implements Comparable {

  public static final int TYPE_HEADER = 0;
  public static final int TYPE_ITEM = 1;

  public int type = TYPE_HEADER;
  public Drawable icon;
  public String title = "";
  public String subtitle = "";
  public String sortKey = "";
  public boolean checked = false;

  public ListItemModel() {
    type = TYPE_HEADER;
  }

  public ListItemModel(String title) {
    type = TYPE_ITEM;
    this.title = title;
  }

  /**
   * Throws ClassCastException for arguments that are not ListItemModel; the empty default sortKey
   * sorts before any non-empty key.
   */
  @Override
  public int compareTo(Object o) {
    ListItemModel other = (ListItemModel) o;
    return this.sortKey.compareTo(other.sortKey);
  }
}
