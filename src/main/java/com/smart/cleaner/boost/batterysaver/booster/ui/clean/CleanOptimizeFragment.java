/*
 * The spinner's progress runs from 0 to 100 over 8000 ms after a 200 ms delay, while the fan
 * animation plays. At the end it stops the spinner and posts the end call 2000 ms later, about
 * 10.2 s in all. The listener lives only in a field set by newInstance, so a copy the system
 * re-creates with the default constructor has none. It is also dropped in onDestroy, so a late
 * post does nothing.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.clean;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BackHandler;
import com.smart.cleaner.boost.batterysaver.booster.view.DashSpinner;

/**
 * Plays the fan and spinner animations for a fixed time, then calls the listener. Back is consumed
 * while a listener is set.
 */
public class CleanOptimizeFragment extends Fragment implements BackHandler {

    public interface OptimizeEndListener {
        void onOptimizeEnd();
    }

    private ImageView fanView;
    private View rootView;
    private DashSpinner dashSpinner;
    /**
     * Non-null from newInstance until onDestroy; handleBack and the delayed end call both depend
     * on this window.
     */
    private OptimizeEndListener optimizeEndListener;

    public static CleanOptimizeFragment newInstance(OptimizeEndListener listener) {
        CleanOptimizeFragment fragment = new CleanOptimizeFragment();
        fragment.optimizeEndListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_clean_optimize, container, false);
        fanView = rootView.findViewById(R.id.fan);
        dashSpinner = rootView.findViewById(R.id.dashSpinner);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Started here, after onCreateView has bound fanView, dashSpinner and rootView.
        startAnimations();
    }

    private void startAnimations() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fan_clean);
        fanView.startAnimation(anim);

        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.addUpdateListener(this::updateProgress);
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                try {
                    dashSpinner.stop();
                    // The delay keeps the stopped spinner on screen for two seconds before the
                    // activity swaps in the result.
                    rootView.postDelayed(this::notifyOptimizeEnd, 2000);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void notifyOptimizeEnd() {
                // Null once the fragment is destroyed, so an end posted afterwards is skipped.
                if (optimizeEndListener != null) {
                    optimizeEndListener.onOptimizeEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        progressAnimator.setStartDelay(200);
        progressAnimator.setDuration(8000);
        progressAnimator.start();
    }

    private void updateProgress(ValueAnimator valueAnimator) {
        int progress = (int) valueAnimator.getAnimatedValue();
        // Maps the 0 to 100 range onto 0 to 1; for example, 50 gives 0.5f.
        dashSpinner.setProgress(progress / 100.f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.optimizeEndListener = null;
    }

    @Override
    public boolean handleBack() {
        // True while a listener is set, so back leaves this screen only when no end can be reported.
        return optimizeEndListener != null;
    }


}
