/*
 * Full-screen gift dialog that plays confetti and reveals a native ad. AdLoader coordinates the
 * flow. The ad container scales in once NativeView reports its first shown ad, but no earlier than
 * three seconds after start. If no ad is shown within five seconds, the confetti fades and the
 * dialog dismisses. The refresh button spins while requestForce loads another ad and stops when
 * the next ad is shown. All timers are held in one CompositeDisposable that is released in
 * onDestroyView.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.KonfettiView;

public class GiftShowFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "GiftShowFragment";
    private KonfettiView konfettiView;
    private View refreshButton;
    private View adContainer;
    private View adRoot;
    private AdLoader adLoader;
    private NativeView nativeView;
    /**
     * Makes the fade and dismissal in fadeOutAndDismiss start at most once.
     */
    private boolean closing = false;

    /**
     * Skips showing only when a fragment with this tag is already visible; a tagged fragment that
     * exists but is hidden still gets a second instance. Exceptions from show are printed and
     * ignored.
     */
    public static void showIfNeeded(FragmentManager fm) {
        try {
            Fragment fragment = fm.findFragmentByTag(TAG);
            if (fragment != null && fragment.isVisible()) {
                return;
            }
            GiftShowFragment dialogFragment = new GiftShowFragment();
            dialogFragment.show(fm, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists, so the NativeView callback set in onViewCreated can
        // reach it.
        adLoader = new AdLoader();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_git_show, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogHelper.setTagPrefix("打开礼物界面");
        // Back presses and outside taps cannot dismiss the dialog; only the close button or the
        // five-second fallback ends it.
        setCancelable(false);
        konfettiView = view.findViewById(R.id.konfetti_view);
        view.findViewById(R.id.btn_close).setOnClickListener(this);
        refreshButton = view.findViewById(R.id.btn_refresh);
        adContainer = view.findViewById(R.id.ly_ad_container);
        adRoot = view.findViewById(R.id.ly_ad_root);
        refreshButton.setOnClickListener(this);

        // Four colours of rectangles and circles stream in all directions from a line just above
        // the top edge that reaches 50 past each side of the screen width. The stream runs at 100
        // pieces per second for 4 s, and each piece lives 2 s and fades out.
        konfettiView.build()
                .addColors(new int[]{
                        Color.parseColor("#fe951c"),
                        Color.parseColor("#32be1e"),
                        Color.parseColor("#6888e7"),
                        Color.parseColor("#2ac8b2")
                })
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(new nl.dionsegijn.konfetti.models.Shape[]{nl.dionsegijn.konfetti.models.Shape.RECT, nl.dionsegijn.konfetti.models.Shape.CIRCLE})
                .addSizes(new nl.dionsegijn.konfetti.models.Size[]{new nl.dionsegijn.konfetti.models.Size(12, 5f)})
                .setPosition(-50f, PackageUtils.getScreenWidth(getContext()) + 50f, -50f, -50f)
                .streamFor(100, 4000L);

        nativeView = view.findViewById(R.id.native_view);
        nativeView.setCallback(new NativeView.CallbackAdapter(){
            @Override
            public void onFirstShowAd() {
                adLoader.onAdShown();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The timers start here, so they count from when the view and dialog exist.
        adLoader.start3();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        // Disposing the timers stops a pending reveal or fallback from touching views after they
        // are destroyed; adLoader is then set to null so a second call does nothing.
        if (adLoader != null) {
            adLoader.release();
            adLoader = null;
        }
        try {
            nativeView.setCallback(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                View view = window.getDecorView();
                view.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.dimAmount = 0.0f;
                window.setAttributes(lp);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_refresh:
                // The button stays disabled, and keeps spinning, until AdLoader.onAdShown calls
                // resetRefresh, so forced requests cannot stack.
                refreshButton.setEnabled(false);
                startRotation();
                nativeView.requestForce();
                break;
        }
    }

    private void startRotation() {
        // The loop ends once the fragment has no context or is detached, so the end action stops
        // re-arming after the dialog closes.
        if (getContext() == null || isDetached()) return;
        // keeps spinning until stopRotation() cancels it
        ViewCompat.animate(refreshButton)
                .rotationBy(360f)
                .setInterpolator(new LinearInterpolator())
                .setDuration(700L)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        startRotation();
                    }
                })
                .start();
    }

    private void stopRotation() {
        ViewCompat.animate(refreshButton).cancel();
        // Cancelling leaves the button at whatever angle it had reached, so the rotation is reset
        // to 0 explicitly.
        refreshButton.setRotation(0);
    }

    private void showAd() {
        adRoot.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.VISIBLE);
        adContainer.setScaleX(0f);
        adContainer.setScaleY(0f);
        ViewCompat.animate(adContainer)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300L)
                .start();
    }

    private void resetRefresh() {
        refreshButton.setEnabled(true);
        stopRotation();
    }

    private void fadeOutAndDismiss() {
        if (closing) return;
        closing = true;
        ViewCompat.animate(konfettiView)
                .alpha(0f)
                .setDuration(500L)
                .withEndAction(() -> dismissSafely());
    }

    private void dismissSafely() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class AdLoader {
        private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        private boolean loaded = false;
        private boolean firstLoad = true;
        /**
         * A PublishSubject does not replay, so an ad shown before scheduleLoads subscribes is not
         * seen by the zip.
         */
        public io.reactivex.subjects.PublishSubject<Boolean> resultSubject = io.reactivex.subjects.PublishSubject.create();

        private void start3() {
            scheduleLoads();
        }

        private void onAdShown() {
            loaded = true;
            resultSubject.onNext(true);
            // After the first reveal, each shown ad answers a refresh request, so the spinner
            // stops and the button is enabled again.
            if (!firstLoad) {
                resetRefresh();
            }
        }

        /**
         * zipWith pairs the first shown ad with the single timer tick, so onFirstDelay fires at
         * whichever comes later. For example, an ad shown at 1.2 s is revealed at 3 s, and an ad
         * shown at 4 s is revealed at 4 s. The timer then completes, so later ads never reach
         * onFirstDelay.
         */
        private void scheduleLoads() {
            // show the ad container once an ad has been shown and at least 3 s have passed
            track(resultSubject.zipWith(Observable.timer(3000L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), (aBoolean, aLong) -> true)
                    .subscribe(this::onFirstDelay, this::ignoreError));

            // close the dialog if no ad has been shown after 5 s
            track(Observable.timer(5000L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onDelayedFallback, this::logError));
        }

        private void onFirstDelay(Object result) throws Exception {
            // The flag limits showAd to one run and marks any later shown ads as refresh results.
            if (firstLoad) {
                showAd();
                firstLoad = false;
            }
        }

        private void onDelayedFallback(Long result) throws Exception {
            // loaded is set only by onAdShown; an ad shown at 4.9 s keeps the dialog open, while
            // none by 5 s fades it out.
            if (!loaded) {
                fadeOutAndDismiss();
            }
        }

        private void ignoreError(Throwable e) throws Exception {

        }

        private void logError(Throwable e) throws Exception {

        }

        /**
         * A disposed CompositeDisposable also disposes anything added to it later, so this loader
         * cannot be restarted.
         */
        private void release() {
            disposeAll();
        }

        private void track(io.reactivex.disposables.Disposable disposable) {
            disposables.add(disposable);
        }

        private void disposeAll() {
            if (disposables != null) disposables.dispose();
        }
    }
}
