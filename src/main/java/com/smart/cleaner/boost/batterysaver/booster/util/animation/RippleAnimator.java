/*
 * Builder for a one-shot scale pulse: the setters store a target, an interpolator and a duration,
 * and start() turns them into a fresh ObjectAnimator on scaleX and scaleY.
 */
package com.smart.cleaner.boost.batterysaver.booster.util.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * One ripple-like pulse of a view: it swells to 110% and settles back. Each setter returns this.
 */
public class RippleAnimator {

    private View target;

    private TimeInterpolator interpolator;

    /**
     * Used when duration() is never called.
     */
    private long duration = 300;

    public RippleAnimator target(View target) {
        this.target = target;
        return this;
    }

    public RippleAnimator interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public RippleAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        // target must be set before this; the 1.1 peak is the middle of three evenly spaced
        // keyframes.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f));
        animator.setDuration(duration);
        // Without one, ObjectAnimator keeps its own default interpolator.
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.start();
    }
}
