/*
 * Plays a boost animation for one package and then launches it. The sequence runs on delayed posts
 * through ThreadUtils: scheduleStart waits 500 ms, and scheduleIconAnimation waits 200 ms more.
 * Then animateIcon flies the icon for the current animationStep onto mIvAnimation5. Each flight's
 * start action queues nextStep, which advances the step until four icons have moved. The first
 * flight to end hides its view and starts animateSuccess, which chains background-scale and text
 * animations and ends by launching the package and finishing the host activity.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentGameBoostAnimationBinding;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.AnimationEndListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BackHandler;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;

public class GameBoostActiveFragment extends BaseFragment implements Injectable, BackHandler {

    /**
     * Number of small icons flown in; steps 0 to 3 map to mIvAnimation1 through mIvAnimation4.
     */
    private static final int ANIMATION_COUNT = 4;
    private FragmentGameBoostAnimationBinding binding;
    private String packageName;
    /**
     * Index of the next icon to fly; nextStep raises it about 100 ms after each flight starts.
     */
    private int animationStep = 0;
    /**
     * Ensures the success sequence starts once, on the first of the four flights to end.
     */
    private boolean firstRun = true;

    public static GameBoostActiveFragment newInstance(String packageName) {
        Bundle args = new Bundle();
        GameBoostActiveFragment fragment = new GameBoostActiveFragment();
        fragment.setArguments(args);
        // onViewCreated and finishWithShortcut both read this field.
        fragment.packageName = packageName;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGameBoostAnimationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            PackageManager pm = getActivity().getPackageManager();
            // If the package is not found, the exception is printed and the label and icon keep
            // whatever the layout gives them.
            ApplicationInfo appInfo = getActivity().getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            CharSequence loadLabel = appInfo.loadLabel(pm);
            // The game_boosted format string is filled with the app's label.
            binding.mTvAnimationText.setText(getString(R.string.game_boosted, loadLabel));
            Glide.with(this).load(appInfo).apply(RequestOptions.placeholderOf(R.drawable.ic_others)).into(binding.mIvAnimation5);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starting here, after the view exists, means the posted steps find binding already set.
        scheduleStart();
    }

    private void scheduleStart() {
        if (binding == null) {
            return;
        }
        if (!isDetached()) {
            // The first icon starts moving about 700 ms after this line: 500 ms here plus 200 ms
            // in scheduleIconAnimation.
            ThreadUtils.postDelayed(this::scheduleIconAnimation, 500);
        }
    }

    private void animateSuccess() {
        binding.mIvAnimation6.setVisibility(View.VISIBLE);
        if (binding == null || getContext() == null) {
            return;
        }
        // textAnim is for the label, bgAnim for mIvAnimation6 and appAnim for the game icon; the
        // listeners below run the text after the background.
        Animation textAnim = AnimationUtils.loadAnimation(getContext(), R.anim.app_name_trans);
        Animation bgAnim = AnimationUtils.loadAnimation(getContext(), R.anim.game_bg_scale);
        Animation appAnim = AnimationUtils.loadAnimation(getContext(), R.anim.icon_rotation);

        // The icon rotation's listener adds no action of its own.
        appAnim.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

        });
        bgAnim.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // When the background scale ends, the label slides to its resting place and fades
                // fully in over 500 ms. The text animation is then queued 500 ms later.
                ViewCompat.animate(binding.mTvAnimationText)
                        .translationY(0)
                        .alpha(1.0f)
                        .setDuration(500)
                        .setInterpolator(new LinearInterpolator())
                        .withEndAction(() -> scheduleTextAnimation(textAnim))
                        .start();
            }

            private void scheduleTextAnimation(Animation textAnim) {
                if (!GameBoostActiveFragment.this.isDetached()) {
                    ThreadUtils.postDelayed(() -> startTextAnimation(textAnim), 500);
                }
            }

            private void startTextAnimation(Animation textAnim) {
                binding.mTvAnimationText.startAnimation(textAnim);
            }
        });
        textAnim.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The launch is posted 200 ms after the text animation, and finishWithShortcut
                // checks again because the fragment may be removed in that gap.
                if (GameBoostActiveFragment.this.isAdded()) {
                    ThreadUtils.postDelayed(this::finishWithShortcut, 200);
                }
            }

            private void finishWithShortcut() {
                if (!GameBoostActiveFragment.this.isAdded() || getContext() == null) {
                    return;
                }
                // The package is launched before the host activity is finished.
                DimensionUtil.launchApp(getContext(), packageName);
                finishHostActivity();
            }
        });

        // The icon rotation and background scale start together; mIvAnimation6 was made visible at
        // the top of this method.
        binding.mIvAnimation5.startAnimation(appAnim);
        binding.mIvAnimation6.startAnimation(bgAnim);
    }

    private void animateToTarget(View animatedView, View target) {
        if (binding == null) {
            return;
        }
        // Positions are taken in window coordinates, so the two views may sit in different
        // parents.
        int[] animatedViewLocation = new int[2];
        int[] targetViewLocation = new int[2];

        animatedView.getLocationInWindow(animatedViewLocation);
        target.getLocationInWindow(targetViewLocation);

        animatedView.setPivotX(0);
        animatedView.setPivotY(0);
        // With the pivot at the top-left, the view moves by the gap between the two top-left
        // corners plus half the target's size. Example: icon at (100, 400) and a 120 by 80 target
        // at (300, 200) give a move of 260 in x and -160 in y. That puts the icon's corner on the
        // target's centre.
        ViewCompat.animate(animatedView)
                .translationXBy(targetViewLocation[0] - animatedViewLocation[0] + (target.getRight() - target.getLeft()) / 2)
                .translationYBy(targetViewLocation[1] - animatedViewLocation[1] + (target.getBottom() - target.getTop()) / 2)
                .setDuration(650)
                .withStartAction(this::scheduleNextStep)
                .withEndAction(() -> hideAndAdvance(animatedView))
                .start();
    }

    /**
     * Runs as a flight starts; with the 200 ms delay in scheduleIconAnimation, the next icon
     * leaves about 300 ms later while the current 650 ms flight is still running.
     */
    private void scheduleNextStep() {
        ThreadUtils.postDelayed(this::nextStep, 100);
    }

    private void nextStep() {
        animationStep++;
        // After step 3, animationStep reaches 4 and no more flights are queued.
        if (animationStep < ANIMATION_COUNT) {
            scheduleIconAnimation();
        }
    }

    private void hideAndAdvance(View animatedView) {
        // This runs from an animation end action, after the fragment may already be detached.
        if (isDetached()) {
            return;
        }
        animatedView.setVisibility(View.GONE);
        // All four flights end here, but only the first starts the success sequence.
        if (firstRun) {
            animateSuccess();
            firstRun = false;
        }
    }

    private void scheduleIconAnimation() {
        if (binding == null) {
            return;
        }
        ThreadUtils.postDelayed(this::animateIcon, 200);
    }

    private void animateIcon() {
        if (isDetached()) {
            return;
        }
        // Steps outside 0 to 3 do nothing.
        switch (animationStep) {
            case 0:
                animateToTarget(binding.mIvAnimation1, binding.mIvAnimation5);
                break;
            case 1:
                animateToTarget(binding.mIvAnimation2, binding.mIvAnimation5);
                break;
            case 2:
                animateToTarget(binding.mIvAnimation3, binding.mIvAnimation5);
                break;
            case 3:
                animateToTarget(binding.mIvAnimation4, binding.mIvAnimation5);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean handleBack() {
        // Returns true for every back press while this fragment is shown.
        return true;
    }

}
