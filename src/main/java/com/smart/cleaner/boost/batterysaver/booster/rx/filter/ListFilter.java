/*
 * Stateless shared filter that turns a list of package-identified items into a new list. It keeps
 * only the items for which PackageWhitelistPredicate.isAllowed returns true, and it preserves
 * their order.
 */
package com.smart.cleaner.boost.batterysaver.booster.rx.filter;

import com.smart.cleaner.boost.batterysaver.booster.process.PackageIdentifiable;
import com.smart.cleaner.boost.batterysaver.booster.rx.predicate.PackageWhitelistPredicate;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter List Implementation<br>
 * Use singleton pattern
 */

public class ListFilter<T extends PackageIdentifiable> implements Function {
    private static final ListFilter INSTANCE = new ListFilter();

    @SuppressWarnings("unchecked")
    public static <T extends PackageIdentifiable> ListFilter<T> getInstance() {
        return INSTANCE;
    }

    /**
     * The cast expects a List; any other argument throws ClassCastException.
     */
    @Override
    public Iterable<? extends T> apply(Object t) throws Exception {
        return filter((List<T>) t);
    }

    /**
     * Builds a new list and leaves the input unchanged, so an empty input gives an empty result.
     */
    public Iterable<? extends T> filter(List<T> ts) throws Exception {
        List<T> filtered = new ArrayList<>();
        for (T t : ts) {
            if (PackageWhitelistPredicate.getInstance().isAllowed(t)) {
                filtered.add(t);
            }
        }
        return filtered;
    }
}
