package com.smart.cleaner.boost.batterysaver.booster.rx.scheduler;

import io.a.ab;
import io.a.ag;
import io.a.ah;

/**
 * Use singleton pattern
 */

public class MainThreadTransformer<T> implements ah<T, T> {
    /**
     * Single stateless instance shared across element types, so the unchecked cast cannot mix up
     * state.
     */
    private static final MainThreadTransformer INSTANCE = new MainThreadTransformer();

    @SuppressWarnings("unchecked")
    public static <T> MainThreadTransformer<T> getInstance() {
        return INSTANCE;
    }

    @Override
    public ag<T> apply(ab<T> upstream) {
        return upstream.o(ab.d());
    }
}
