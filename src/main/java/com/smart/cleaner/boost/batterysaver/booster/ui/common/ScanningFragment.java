/*
 * Shows a scanning screen with an icon and a message while a scan view sweeps down and up across
 * the root's height; the Back key is blocked meanwhile. The binding sits in a
 * FragmentScopedHolder, and each callback checks getValue() for null before use. After the first
 * layout, once the root height is known, the sweep loop starts, and an interstitial ad and the
 * result-page native ad are preloaded.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.databinding.ScanningBinding;

/**
 * @Description: 扫描界面
 */

public class ScanningFragment extends BaseFragment implements BackHandler {

    private FragmentScopedHolder<ScanningBinding> binding;

    private static final String ARG_ICON_RES = "icon_res";
    private static final String ARG_MESSAGE = "message";

    @DrawableRes
    private int iconRes;
    private String message;


    /**
     * Icon and message are kept in fields and also in arguments so they survive recreation.
     */
    public static ScanningFragment newInstance(@DrawableRes int iconRes, String msg) {

        ScanningFragment fragment = new ScanningFragment();
        // Stored both in the fields and in the arguments; after recreation the fields are back at
        // 0 and null, and onViewCreated restores them from the arguments.
        fragment.iconRes = iconRes;
        fragment.message = msg;
        Bundle args = new Bundle();
        args.putInt(ARG_ICON_RES, iconRes);
        args.putString(ARG_MESSAGE, msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = new FragmentScopedHolder<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_scanning, container, false));

        return binding.getValue().getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The arguments win, and the current field values serve as defaults when a key is
            // missing.
            iconRes = args.getInt(ARG_ICON_RES, iconRes);
            message = args.getString(ARG_MESSAGE, message);
        }
        binding.getValue().scanningImage.setImageResource(iconRes);
        binding.getValue().descText.setText(message);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Waits for layout, because the sweep distance is the root's height, which is 0 before
        // measuring.
        binding.getValue().getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        if (binding.getValue() == null) {
                            return;
                        }
                        // Removed on the first call so the loop and the ad preload start only
                        // once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            binding.getValue().getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            binding.getValue().getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        startScanAnimation();

                        try {

                            // Preloading runs while the user watches the scan; any failure is
                            // caught so the animation continues.
                            InterstitialAdManager.getInstance().requestInterstitialAd(); //简单预加载

                            NativeAdManager.getInstance(getString(R.string.slot_result),
                                    getString(R.string.admob_result),
                                    getString(R.string.facebook_result)).preloadAd(); //预加载结果页广告
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(binding.getValue()!=null){
            // Cancelling stops the down/up chain, because end actions do not run on a cancelled
            // animation.
            ViewCompat.animate(binding.getValue().scanView).cancel();
        }
    }

    private void startScanAnimation() {

        animateDown();
    }

    private void animateDown() {

        if (binding.getValue() != null) {
            // Rotation is 0 going down and 180 coming up, so the view is flipped for each
            // direction.
            binding.getValue().scanView.setRotation(0);

            // Linear, one second per pass. For example, a 1600 px root moves the view 1600 px down
            // in 1000 ms, and animateUp brings it back to 0.
            ViewCompat.animate(binding.getValue().scanView).setDuration(1000)
                    .setInterpolator(new LinearInterpolator())
                    .translationY(binding.getValue().getRoot().getHeight())
                    .withEndAction(() -> {
                        // Each pass ends by starting the other one, forming an endless loop until
                        // cancelled in onDestroy.
                        animateUp();
                    });
        }
    }

    private void animateUp() {

        if (binding.getValue() != null) {
            binding.getValue().scanView.setRotation(180);
            ViewCompat.animate(binding.getValue().scanView).setDuration(1000)
                    .setInterpolator(new LinearInterpolator())
                    .translationY(0)
                    .withEndAction(()-> animateDown());
        }
    }


    @Override
    public boolean handleBack() {

        // 扫描过程中不允许返回
        return true;
    }
}
