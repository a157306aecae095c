package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.view.animation.Animation;

/**
 * Animation listener whose callbacks do nothing; callers override only the ones they need.
 */
public class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
