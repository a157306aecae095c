/*
 * Converts running-app info records into AppModel objects carrying the app's application info,
 * memory size, data size and cache size. The Function fields wrap mapItem and mapItems for use in
 * RxJava pipelines.
 */
package com.smart.cleaner.boost.batterysaver.booster.model.mapper;

import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppInfo;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class CacheItemMapper {

  public final Function<RunningAppInfo, AppModel> toItem = this::mapItem;
  public final Function<Collection<RunningAppInfo>, List<AppModel>> toItems = this::mapItems;

  @Inject CacheItemMapper() {
  }

  /**
   * Builds a fresh model on each call, so it never returns null.
   */
  public final AppModel mapItem(RunningAppInfo item) {
    AppModel mapped = new AppModel(item.getPackageName(), item.getAppLabel());
    mapped.setApplicationInfo(item.getApplicationInfo());
    mapped.setSize(item.getMemorySize());
    mapped.setVersionName(item.getProcessName());
    mapped.setDataSize(item.getDataSize());
    mapped.setCacheSize(item.getCacheSize());
    return mapped;
  }

  /**
   * Output order follows the input collection's iteration order; an empty input yields an empty
   * list.
   */
  public final List<AppModel> mapItems(Collection<RunningAppInfo> items) {
    List<AppModel> mappedItems = new ArrayList<>();
    for (RunningAppInfo item : items) {
      AppModel mappedItem = mapItem(item);
      if (mappedItem != null) {
        mappedItems.add(mappedItem);
      }
    }
    return mappedItems;
  }
}
