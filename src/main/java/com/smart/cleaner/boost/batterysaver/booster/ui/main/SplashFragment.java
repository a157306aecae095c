/*
 * Runs the splash screen. For VIP users it plays the title slide-in, then the slogan slide-in, and
 * ends. For other users it waits up to a second for the native ad and then shows it with a
 * three-second countdown, or falls back to the same slide-ins. The end is reported once through
 * SplashListener.onSplashEnd: true for timed endings, false when the ad is clicked. The binding
 * lives in a FragmentScopedHolder, and the countdown subscription sits in a CompositeDisposable
 * that is disposed together with the view.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.databinding.SplashFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * 开页Splash
 */
public class SplashFragment extends BaseFragment {

    /**
     * getValue is checked for null before each use of the binding.
     */
    private FragmentScopedHolder<SplashFragmentBinding> bindingHolder;
    /**
     * Set only by newInstance and cleared after the first notification, so onSplashEnd fires at
     * most once. A fragment recreated by the system has no listener.
     */
    private SplashListener listener;
    /**
     * Disposed in onDestroyView. In RxJava a disposed CompositeDisposable disposes anything added
     * later, so a countdown started after that never runs.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by the native view's first-impression callback, and read by onAdWaitTimeout and
     * finishOnResume.
     */
    private boolean adShown = false;

    public static SplashFragment newInstance(SplashListener listener) {
        SplashFragment splashFragment = new SplashFragment();
        splashFragment.listener = listener;
        return splashFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingHolder = new FragmentScopedHolder<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false));
        return bindingHolder.getValue().getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // VIP users get the logo animation after 1 s, and no ad callback is set.
        if(AppSettings.isVip(getContext())) {
            ThreadUtils.postDelayed(this::animateLogoIn, 1000);
        } else {
            if(bindingHolder.getValue() != null) {
                bindingHolder.getValue().nativeView.setCallback(new NativeView.Callback() {

                    @Override
                    public void onClickedAd() {
                        //close page
                        notifyListener(false);
                    }

                    @Override
                    public void onFirstShowAd() {
                        //when first time make show ad impression
                        adShown = true;
                    }
                });

                // If the ad is already loaded when the activity is created, the ad countdown
                // starts at once.
                if(bindingHolder.getValue().nativeView.hasLoaded()) {
                    //ad has loaded
                    proceedToHome();
                } else {
                    //wait a second for the ad to show
                    ThreadUtils.postDelayed(this::onAdWaitTimeout, 1000);
                }
            }
        }
    }

    private void onAdWaitTimeout() {
        // Without an impression the logo plays. finishOnResume checks adShown again afterwards, so
        // an ad that shows during the animation still gets its countdown.
        if(adShown) {
            //ad shown
            proceedToHome();
        } else {
            //no ad
            animateLogoIn();
        }
    }

    @Override
    public void onDestroyView() {
        // The countdown is disposed before the view goes away, so updateCountdown and
        // onCountdownFinished stop with it.
        disposeCountdown();

        if(bindingHolder.getValue() != null) {
            ViewCompat.animate(bindingHolder.getValue().titleView).cancel();
            ViewCompat.animate(bindingHolder.getValue().sloganView).cancel();

            bindingHolder.getValue().nativeView.setCallback(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Callbacks posted earlier, such as onAdWaitTimeout or animateLogoIn, test the holder for
        // null before touching views.
        bindingHolder = null;
        listener = null;
    }

    /**
     * 展示广告并开始计数
     */
    private void proceedToHome() {
        //已购买，不展示广告
        if(AppSettings.isVip(getContext())) {
            // VIP users never reach the ad countdown, even from an ad callback.
            return;
        }

        if(bindingHolder != null && bindingHolder.getValue() != null) {
            bindingHolder.getValue().logoDescLayout.setVisibility(View.GONE);
            // Swaps the logo block for the ad container. Cancelling the slide-ins also stops their
            // end actions, so the logo chain cannot end the splash while the ad is showing.
            bindingHolder.getValue().adContainer.setVisibility(View.VISIBLE);

            //停止动画
            ViewCompat.animate(bindingHolder.getValue().titleView).cancel();
            ViewCompat.animate(bindingHolder.getValue().sloganView).cancel();
        }

        //开始3秒倒数
        startCountdown();
    }

    /**
     * count down 3 seconds, then end the splash
     */
    private void startCountdown() {
        // intervalRange(0, 31, 1000, 100) on the main thread emits 0 to 30: the first value after
        // 1 s, then one every 100 ms. The last value comes at 4 s, after which onComplete calls
        // onCountdownFinished.
        disposables.add(Observable.intervalRange(0, 31, 1000, 100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::updateCountdown, SplashFragment::ignoreError, this::onCountdownFinished));
    }

    private void updateCountdown(Long count) throws Exception {
        if(bindingHolder.getValue() != null) {
            // Progress runs from 0 to 1 as count goes from 0 to 30. The label is ceil(3 -
            // count/10): count 0 or 1 shows 3, count 10 shows 2, count 25 shows 1, and count 30
            // shows 0.
            bindingHolder.getValue().timerView.setProgress(count / 30f);
            bindingHolder.getValue().timeView.setText(String.valueOf((int) Math.ceil(3 - count / 10f)));
        }
    }

    private void onCountdownFinished() throws Exception {
        // true tells the listener the splash ended by timing, not by an ad click.
        notifyListener(true);
    }

    /**
     * 开场动画，标题滑入
     */
    private void animateLogoIn() {
        if(bindingHolder != null && bindingHolder.getValue() != null) {
            // Moves the title to translationY 0 and full opacity over 1 s at a linear rate; the
            // starting offset and alpha come from the layout.
            ViewCompat.animate(bindingHolder.getValue().titleView)
                    .translationY(0)
                    .alpha(1.0f)
                    .setDuration(1000)
                    .setInterpolator(new LinearInterpolator())
                    .withEndAction(this::onLogoAnimEnd)
                    .start();
        }
    }

    /**
     * 开场动画结束，slogan滑入
     */
    private void onLogoAnimEnd() {
        // The slogan animation is started through ThreadUtils.post rather than directly inside the
        // title's end action.
        ThreadUtils.post(this::animateTitleIn);
    }

    private void animateTitleIn() {
        if(bindingHolder != null && bindingHolder.getValue() != null) {
            ViewCompat.animate(bindingHolder.getValue().sloganView)
                    .translationY(0)
                    .alpha(1.0f)
                    .setDuration(1000)
                    .setInterpolator(new LinearInterpolator())
                    .withEndAction(this::onTitleAnimEnd)
                    .start();
        }
    }

    private void onTitleAnimEnd() {
        //detached from activity (user has closed page)
        if(isDetached()) {
            return;
        }

        //等待200毫秒
        ThreadUtils.postDelayed(this::finishOnResume, 200);
    }

    /**
     * 开屏动画结束，关闭页面
     */
    private void finishOnResume() {
        // An ad that has shown to a non-VIP user gets the countdown; every other case ends the
        // splash at once.
        if(adShown && !AppSettings.isVip(getContext())) {
            //has ad, delay to proceed to home
            proceedToHome();
        } else {
            //no ad, close page
            notifyListener(true);
        }
    }

    private void disposeCountdown() {
        try {
            // Any exception from dispose is only printed, so onDestroyView still completes.
            disposables.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyListener(boolean isFromAutoClose) {
        // Clearing the listener makes later calls, from the countdown or an ad click, do nothing.
        if(listener != null) {
            listener.onSplashEnd(isFromAutoClose);
            listener = null;
        }
    }

    /**
     * Swallows countdown errors. An error ends the interval stream without reaching
     * onCountdownFinished.
     */
    private static void ignoreError(Throwable throwable) throws Exception {

    }

    /**
     * The boolean is true for timed endings and false when the user clicked the ad.
     */
    public interface SplashListener {
        void onSplashEnd(boolean isFromAutoClose);
    }
}
