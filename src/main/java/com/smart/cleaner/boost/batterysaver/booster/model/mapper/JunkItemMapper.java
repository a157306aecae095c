/*
 * Converts running-app stamp records into SortableSizeModel entries for a selectable list, copying
 * the timestamp as last-used time, the application info, and the memory size as size. toItem and
 * toItems wrap the two methods as RxJava Function values.
 */
package com.smart.cleaner.boost.batterysaver.booster.model.mapper;

import com.smart.cleaner.boost.batterysaver.booster.model.SortableSizeModel;
import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppStamp;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class JunkItemMapper {

  public final Function<RunningAppStamp, SortableSizeModel> toItem = this::mapItem;
  public final Function<Collection<RunningAppStamp>, List<SortableSizeModel>> toItems = this::mapItems;

  @Inject JunkItemMapper() {
  }

  public final SortableSizeModel mapItem(RunningAppStamp item) {
    final SortableSizeModel mapped = new SortableSizeModel(item.getPackageName(), item.getAppName());
    mapped.setLastUsed(item.getTimestamp());
    mapped.setApplicationInfo(item.getApplicationInfo());
    mapped.setSize(item.getMemorySize());

    // System apps start unselected; every other app starts selected.
    mapped.setSelected(!item.isSystemApp());
    return mapped;
  }

  /**
   * An empty collection gives an empty list; order follows the input's iteration order.
   */
  public final List<SortableSizeModel> mapItems(Collection<RunningAppStamp> items) {
    final List<SortableSizeModel> mappedItems = new ArrayList<>();
    for (final RunningAppStamp item : items) {
      final SortableSizeModel mappedItem = mapItem(item);
      if (mappedItem != null) {
        mappedItems.add(mappedItem);
      }
    }
    return mappedItems;
  }
}
