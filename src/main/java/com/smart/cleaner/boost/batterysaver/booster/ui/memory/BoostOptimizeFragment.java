/*
 * Plays a two-part boost animation and then reports completion through a callback. Views are bound
 * in onCreateView, and once the activity exists onActivityCreated starts both parts together. The
 * scroll part scrolls a container to its bottom, waits 100 ms, reveals two layouts and slides them
 * down with one shared TranslateAnimation, then hides the container. The rocket part runs a fire
 * animation and, after an 1800 ms offset, flies the rocket layout up by one screen height. When
 * that flight ends it stops the fire, hides the rocket and calls the OptimizeEndListener given to
 * newInstance.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.memory;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BackHandler;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;

public class BoostOptimizeFragment extends Fragment implements BackHandler{

    private View rootView;
    private ScrollView scrollView;
    private LinearLayout downLayoutOne;
    private LinearLayout downLayoutTwo;
    private Context context;
    private RelativeLayout rocketLayout;
    private ImageView rocketFireView;

    /**
     * Set only by newInstance and kept in a field rather than the arguments Bundle, so an instance
     * the framework recreates through the no-arg constructor has none; both the end callback and
     * handleBack then see null.
     */
    private OptimizeEndListener optimizeEndListener;


    public static BoostOptimizeFragment newInstance(OptimizeEndListener endListener) {
        final BoostOptimizeFragment optimizeFragment = new BoostOptimizeFragment();
        optimizeFragment.optimizeEndListener = endListener;
        return optimizeFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_boost_optimize, container, false);
        scrollView = rootView.findViewById(R.id.downsContainer);
        downLayoutOne = rootView.findViewById(R.id.down1);
        downLayoutTwo = rootView.findViewById(R.id.down2);
        rocketLayout = rootView.findViewById(R.id.rocket);
        rocketFireView = rootView.findViewById(R.id.rocketBigFire);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both animation methods read views bound in onCreateView, so they must run after it.
        context = getActivity();
        startScrollAnimation();
        startRocketAnimation();
    }

    private void startRocketAnimation() {
        Animation fireAnimation = AnimationUtils.loadAnimation(context,R.anim.fire);
        rocketFireView.startAnimation(fireAnimation);

        int height = DimensionUtil.getScreenHeight(getContext());
        // Moves from the layout's own position to a full screen height above it, e.g. -1920 px on
        // a 1920 px screen.
        TranslateAnimation translateAnimation = new TranslateAnimation(0,0,0,-height);
        translateAnimation.setDuration(800);
        // With the 1800 ms offset and 800 ms duration the rocket lands about 2600 ms after start,
        // roughly when the 2500 ms scroll slide, itself delayed by a post and 100 ms, also ends.
        translateAnimation.setStartOffset(1800);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    // Stops the fire effect started at the top of this method; the listener is
                    // called last, after the rocket is hidden.
                    fireAnimation.cancel();
                    rocketLayout.setVisibility(View.GONE);
                    if(optimizeEndListener!=null){
                        optimizeEndListener.onOptimizeEnd();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rocketLayout.startAnimation(translateAnimation);

    }

    private void startScrollAnimation() {

        int screenHeight = DimensionUtil.getScreenHeight(getContext());
        // The offset is the screen height scaled by 2400/450 (about 5.33), e.g. a 1920 px screen
        // gives 10240 px, so the layouts slide far past the bottom edge.
        int downOffset = ((int) (screenHeight * 2400.0F / 450.0F));

        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, downOffset);
        animation.setDuration(2500);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    scrollView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Posting defers the scroll until the ScrollView has been laid out and has a content
        // height to scroll to.
        scrollView.post(() -> scrollToBottom(animation));
    }

    private void scrollToBottom(TranslateAnimation animation) {
        try {
            scrollView.fullScroll(View.FOCUS_DOWN);
            // The 100 ms delay lets the scroll settle before the hidden layouts appear and the
            // slide starts.
            scrollView.postDelayed(() -> showDownLayouts(animation), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showDownLayouts(TranslateAnimation animation) {
        try {
            downLayoutOne.setVisibility(View.VISIBLE);
            downLayoutTwo.setVisibility(View.VISIBLE);
            // One Animation object drives both layouts, so they move in step from the same start
            // time.
            downLayoutOne.startAnimation(animation);
            downLayoutTwo.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleBack() {
        // True exactly when a listener was supplied; no other state is consulted.
        return optimizeEndListener != null;
    }


    public interface OptimizeEndListener{
        void onOptimizeEnd();
    }
}
