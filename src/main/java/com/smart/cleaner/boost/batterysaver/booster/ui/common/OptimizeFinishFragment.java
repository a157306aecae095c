/*
 * Plays the result screen shown after an optimization: an animation sequence, then either an
 * interstitial ad or a direct reveal of the result. Non-VIP users also get a child
 * OptimizeResultFragment. The sequence runs translate, then rotate and content fade-in together,
 * then twinkle, then twinkle fade-out. Each stage starts from the previous stage's end listener
 * and stops if the binding is gone. Two flags tie this to the lifecycle: pendingResume lets
 * onResume reveal the result after an interstitial, and delayElapsed decides when handleBack stops
 * swallowing back presses.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import com.vellaria.ad.manager.InterstitialAdManager;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.databinding.OptimizeFinishBinding;

public class OptimizeFinishFragment extends BaseFragment implements BackHandler{
    /**
     * These three are set only by newInstance and not kept in arguments, so they are null if the
     * system recreates the fragment.
     */
    private String category;
    private String title;
    private String message;

    private FragmentScopedHolder<OptimizeFinishBinding> binding;
    /**
     * Set when an interstitial is scheduled; onResume clears it and reveals the result when the
     * user returns to this fragment.
     */
    private boolean pendingResume = false;
    /**
     * While false, handleBack returns true for non-VIP users and the back press is swallowed.
     */
    private boolean delayElapsed = false;

    public static OptimizeFinishFragment newInstance(String category, String title, String message) {
        OptimizeFinishFragment fragment = new OptimizeFinishFragment();
        fragment.category = category;
        fragment.title = title;
        fragment.message = message;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedHolder<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_optimize_finish, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getValue().tvTitle.setText(title);
        binding.getValue().tvDesc.setText(message);
        binding.getValue().btnClose.setOnClickListener(this::onCloseClicked);

        // Four seconds after the view is created, back presses go through again, whether or not
        // the animations have finished.
        ThreadUtils.runOnMainThread(this::markDelayElapsed, 4_000);
    }

    private void onCloseClicked(View view) {
        // Sends the close button through the activity's back handling, so handleBack and the
        // host's back logic still apply.
        getActivity().onBackPressed();
    }

    private void markDelayElapsed() {
        delayElapsed = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // VIP users get no child result fragment; revealActionButton shows them only the close
        // button.
        if (!AppSettings.isVip(getContext())) {
            showResultFragment();
        }

        startTranslateAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Cleared before the reveal so a later resume does not replay the fade-out.
            if (pendingResume) {
                pendingResume = false;
                revealActionButton();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showResultFragment() {
        try {
            // commitAllowingStateLoss lets the commit go through after state is saved; other
            // failures are only printed.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.result_container, OptimizeResultFragment.newInstance(category, title, message))
                    .commitAllowingStateLoss();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //开始顶部直线动画
    private void startTranslateAnimation() {
        if (getContext() == null) {
            return;
        }
        // Moves the light 208 dp up and back. After a 200 ms offset it rises for 500 ms, then one
        // REVERSE repeat brings it back in another 500 ms, so the end listener fires about 1.2 s
        // after start.
        final TranslateAnimation topLightAn = new TranslateAnimation(0, 0, 0, -DimensionUtil.dpToPx(getContext(), 208));
        topLightAn.setDuration(500);
        topLightAn.setRepeatCount(1);
        topLightAn.setStartOffset(200);
        topLightAn.setRepeatMode(Animation.REVERSE);
        topLightAn.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding.getValue() != null) {
                    binding.getValue().viewTranslateLight.setVisibility(View.GONE);
                    // Rotate and content fade-in start together; only the rotate branch continues
                    // the chain.
                    startRotateAnimation();
                    fadeInContent();
                }
            }
        });
        binding.getValue().viewTranslateLight.setVisibility(View.VISIBLE);
        binding.getValue().viewTranslateLight.startAnimation(topLightAn);
    }

    //开始顶部倾斜动画
    private void startRotateAnimation() {
        if (getContext() == null) {
            return;
        }
        // Turns 45 degrees about its own centre in 300 ms; fillAfter keeps it at 45 after the end.
        final RotateAnimation rotateAn = new RotateAnimation(0, 45, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAn.setDuration(300);
        rotateAn.setFillAfter(true);
        rotateAn.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding.getValue() != null) {
                    startTwinkleAnimation();
                }
            }
        });
        binding.getValue().viewRotationLight.setVisibility(View.VISIBLE);
        binding.getValue().viewRotationLight.startAnimation(rotateAn);
    }

    //开始结果内容显示的动画
    private void fadeInContent() {
        if (getContext() == null) {
            return;
        }
        final Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        // Replaces the duration from the fade_in resource with 500 ms.
        fadeIn.setDuration(500);
        binding.getValue().lyResultContainer.setVisibility(View.VISIBLE);
        binding.getValue().lyResultContainer.startAnimation(fadeIn);
    }

    //开始闪烁动画
    private void startTwinkleAnimation() {
        if (getContext() == null) {
            return;
        }
        final Animation twinkleAn = AnimationUtils.loadAnimation(getContext(), R.anim.twinkle);
        twinkleAn.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding.getValue() != null) {
                    fadeOutTwinkle();
                }
            }
        });
        binding.getValue().viewTwinkle.setVisibility(View.VISIBLE);
        binding.getValue().viewTwinkle.startAnimation(twinkleAn);
    }

    //淡出闪烁
    private void fadeOutTwinkle() {
        if (getContext() == null) {
            return;
        }
        final Animation fadeOutAn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        fadeOutAn.setDuration(300);
        // fillAfter keeps the twinkle view faded until the end listener hides it.
        fadeOutAn.setFillAfter(true);
        fadeOutAn.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding.getValue() != null) {
                    binding.getValue().viewTwinkle.setVisibility(View.GONE);
                    showInterstitialOrFallback();
                }
            }
        });

        binding.getValue().viewTwinkle.startAnimation(fadeOutAn);
    }


    //准备显示插屏广告
    private void showInterstitialOrFallback() {
        if (InterstitialAdManager.getInstance().canShowWithoutLimiter()) {
            // The ad shows 300 ms later, but pendingResume is set now, so it is already true when
            // the ad covers this screen and onResume runs on return.
            ThreadUtils.runOnMainThread(OptimizeFinishFragment::showInterstitial, 300);
            pendingResume = true;
        }
        else {
            // Without an ad, the result is revealed 100 ms later through the root view's message
            // queue.
            binding.getValue().getRoot().postDelayed(this::revealActionButton, 100);
        }
    }

    private static void showInterstitial() {
        InterstitialAdManager.getInstance().showInterstitialAdWithoutLimiter();
    }

    //动画结束后显示结果
    private void revealActionButton() {
        if (getContext() == null) {
            return;
        }
        // VIP users have no child result fragment, so only the close button is shown and the
        // animation page stays.
        if (AppSettings.isVip(getContext())) {
            binding.getValue().btnClose.setVisibility(View.VISIBLE);
            return;
        }
        //FadeOut
        final Animation fadeOutAn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        fadeOutAn.setDuration(300);
        fadeOutAn.setFillAfter(true);
        fadeOutAn.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding.getValue() != null) {
                    binding.getValue().resultAnimationPage.setVisibility(View.GONE);
                    binding.getValue().resultContainer.setVisibility(View.VISIBLE);

                    // Inside the anonymous listener, this::markDelayElapsed refers to the
                    // listener's own method, which sets the fragment's delayElapsed one second
                    // after the result appears.
                    ThreadUtils.runOnMainThread(this::markDelayElapsed, 1000);
                }
            }

            private void markDelayElapsed() {
                delayElapsed = true;
            }
        });

        binding.getValue().resultAnimationPage.startAnimation(fadeOutAn);
    }


    @Override
    public boolean handleBack() {
        // Returns true, consuming the press, only for non-VIP users before delayElapsed is set. A
        // non-VIP back press one second after the view appears is therefore swallowed.
        return !AppSettings.isVip(getContext()) && !delayElapsed;
    }
}
