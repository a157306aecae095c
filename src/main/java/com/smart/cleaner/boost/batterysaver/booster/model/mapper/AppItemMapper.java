/*
 * Turns running-app entities into AppItem objects, one at a time or for a whole collection. toItem
 * and toItems expose the same two methods as RxJava Function values so they can be handed to
 * operators such as map.
 */
package com.smart.cleaner.boost.batterysaver.booster.model.mapper;

import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.process.RunningAppEntity;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AppItemMapper {

    public final Function<RunningAppEntity, AppItem> toItem = this::mapItem;
    public final Function<Collection<RunningAppEntity>, List<AppItem>> toItems = this::mapItems;

    @Inject AppItemMapper() {
    }

    public final AppItem mapItem(RunningAppEntity entity) {
        AppItem mapped = new AppItem(entity.getPackageName(), entity.getAppName());
        mapped.setApplicationInfo(entity.getApplicationInfo());
        mapped.setLastUsed(entity.getMemorySize());
        mapped.setSortOrder(entity.getUid());
        mapped.setUids(entity.getPids());
        // System apps start unselected and all others selected, replacing the selected-by-default
        // flag.
        mapped.setSelected(!entity.isSystemApp());
        mapped.setPaths(entity.getProcessList());
        return mapped;
    }

    /**
     * Keeps the collection's iteration order; an empty collection gives an empty list and a null
     * one throws NullPointerException.
     */
    public final List<AppItem> mapItems(Collection<RunningAppEntity> items) {
        List<AppItem> mappedItems = new ArrayList<>();
        for (RunningAppEntity item : items) {
            AppItem mappedItem = mapItem(item);
            if (mappedItem != null) {
                mappedItems.add(mappedItem);
            }
        }
        return mappedItems;
    }
}
