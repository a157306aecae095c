package com.smart.cleaner.boost.batterysaver.booster.view.livedata;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that is a LifecycleOwner, so LiveData can be observed for as long as the view
 * lives: created on construction, resumed while attached to a window and visible, back to
 * created when detached or hidden, destroyed by destroy().
 */
public class LifecyclerFrameLayout extends FrameLayout implements LifecycleOwner {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean attached;

    public LifecyclerFrameLayout(@NonNull Context context) {
        super(context);
        lifecycle.markState(Lifecycle.State.CREATED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        updateState();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        updateState();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateState();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateState();
    }

    private void updateState() {
        // onVisibilityChanged can come from the super constructor, before the registry exists.
        if (lifecycle == null || lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        boolean visible = attached && getWindowVisibility() == VISIBLE && getVisibility() == VISIBLE;
        lifecycle.markState(visible ? Lifecycle.State.RESUMED : Lifecycle.State.CREATED);
    }

    /**
     * Ends the lifecycle; observers are removed and later attach or visibility changes are ignored.
     */
    public void destroy() {
        lifecycle.markState(Lifecycle.State.DESTROYED);
    }
}
