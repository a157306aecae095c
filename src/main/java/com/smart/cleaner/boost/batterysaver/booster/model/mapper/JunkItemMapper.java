package com.smart.cleaner.boost.batterysaver.booster.model.mapper;

import com.smart.cleaner.boost.batterysaver.booster.model.SortableSizeModel;
import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppStamp;

import io.a.f.h;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no mutable state, so one shared instance can serve every caller.
 */
@Singleton
public final class JunkItemMapper {

  /**
   * The mapping is exposed as values so it can be passed along, not only called.
   */
  public final h<RunningAppStamp, SortableSizeModel> toItem = this::mapItem;
  public final h<Collection<RunningAppStamp>, List<SortableSizeModel>> toItems = this::mapItems;

  @Inject JunkItemMapper() {
  }

  public final SortableSizeModel mapItem(RunningAppStamp item) {
    final SortableSizeModel mapped = new SortableSizeModel(item.getPackageName(), item.getSize());
    mapped.setSize(item.getTimestamp());
    mapped.setSize(item.getCacheSize());
    mapped.setSize(item.getSize());

    // Ignored apps start out unselected, and every other app starts out selected.
    mapped.setSelected(!item.isIgnored());
    return mapped;
  }

  /**
   * Output follows the iteration order of the input. An empty input gives an empty list, and a
   * null input throws NullPointerException.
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
