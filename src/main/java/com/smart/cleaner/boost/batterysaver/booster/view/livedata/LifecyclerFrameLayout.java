package com.smart.cleaner.boost.batterysaver.booster.view.livedata;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

/**
 * A FrameLayout that is a LifecycleOwner: created on construction, destroyed by destroy().
 */
public class LifecyclerFrameLayout extends FrameLayout implements LifecycleOwner {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public LifecyclerFrameLayout(@NonNull Context context) {
        super(context);
        lifecycle.markState(Lifecycle.State.CREATED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Ends the lifecycle; observers are removed.
     */
    public void destroy() {
        lifecycle.markState(Lifecycle.State.DESTROYED);
    }
}
