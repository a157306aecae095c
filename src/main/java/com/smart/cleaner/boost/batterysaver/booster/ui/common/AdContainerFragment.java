/*
 * Hosts a result-page ad slot that shows either a native ad or an in-house recommendation card for
 * an app that is not installed. The binding sits in a FragmentScopedHolder whose getValue() can be
 * null, so callbacks check it again. onActivityCreated first wires the ad callback, so a native ad
 * that appears replaces the card. It then fills the card from the first uninstalled entry of
 * getRecommendItems. slideOutRecommend and slideInRecommend chain two animations of one image
 * across the screen, and onDestroy cancels them and releases the native view.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.RecommendApp;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentBigAdBinding;

import java.util.ArrayList;
import java.util.List;

public class AdContainerFragment extends BaseFragment {
    private FragmentScopedHolder<FragmentBigAdBinding> binding;

    public static AdContainerFragment newInstance() {
        Bundle args = new Bundle();
        AdContainerFragment fragment = new AdContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedHolder<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_big_ad, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs onCreateView to have run, since getValue() is used here without a null check.
        binding.getValue().mNativeView.setCallback(new NativeView.CallbackAdapter() {
            @Override
            public void onFirstShowAd() {
                // The ad can appear after the view is gone, hence the check.
                if (binding.getValue() != null) {
                    LogHelper.setTagPrefix("展示结果页广告");
                    binding.getValue().mNativeView.setVisibility(View.VISIBLE);
                    binding.getValue().mLyAdContainer.setVisibility(View.GONE);
                }
            }
        });
        bindRecommend();
    }

    public void reloadAd() {
        try {
            // Does nothing when called before onCreateView or after the view is gone; any
            // exception from fetchAd is printed.
            if (binding != null && binding.getValue() != null) {
                binding.getValue().mNativeView.fetchAd();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void slideOutRecommend() {
        if (binding == null || binding.getValue() == null) {
            return;
        }

        binding.getValue().mImgTranslate.setVisibility(View.VISIBLE);
        // Moves the image past the right edge. With a 1080 px screen and a 100 px image it travels
        // to translationX 1280 over one second, and then the end action schedules the slide-in.
        ViewCompat.animate(binding.getValue().mImgTranslate)
                .translationX(DimensionUtil.getScreenWidth(getContext()) + binding.getValue().mImgTranslate.getWidth() * 2)
                .setDuration(1000)
                .withEndAction(this::scheduleSlideIn)
                .start();

    }

    private void scheduleSlideIn() {
        ThreadUtils.runOnMainThread(this::slideInRecommend);
    }

    private void slideInRecommend() {
        if (binding.getValue() == null) {
            return;
        }
        // Restarts just off the left edge. With a 100 px image it jumps to -100 and, after 200 ms,
        // moves to the screen width over 800 ms.
        binding.getValue().mImgTranslate.setTranslationX( - binding.getValue().mImgTranslate.getWidth());
        ViewCompat.animate(binding.getValue().mImgTranslate)
                .translationX(DimensionUtil.getScreenWidth(getContext()))
                .setStartDelay(200)
                .setDuration(800)
                .start();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if(binding.getValue() != null) {
            // Cancelling first keeps the slide-out end action from scheduling a slide-in on a
            // destroyed fragment. The native view is then released and its callback cleared.
            ViewCompat.animate(binding.getValue().mImgTranslate).cancel();
            binding.getValue().mNativeView.destory();
            binding.getValue().mNativeView.setCallback(null);
        }
        super.onDestroy();
    }

    private void bindRecommend() {
        List<RecommendApp> items = getRecommendItems();
        for (RecommendApp item : items) {
            // List order is priority: the first entry whose package is not installed fills the
            // card and the loop stops. If every entry is installed, the layout keeps its initial
            // visibility.
            if (!PackageUtils.isPackageInstalled(getContext(), item.packageName)) {
                if (binding.getValue() != null) {
                    binding.getValue().mImgAdIcon.setImageResource(item.iconRes);
                    binding.getValue().mImgAdTop.setImageResource(item.bannerRes);
                    binding.getValue().mTvAdTitle.setText(item.title);
                    binding.getValue().mTvAdDesc.setText(item.desc);
                    binding.getValue().mBtnAdContainer.setText(item.actionText);
                    binding.getValue().mNativeView.setVisibility(View.GONE);
                    binding.getValue().mLyAdContainer.setVisibility(View.VISIBLE);
                    // A click opens the store page for that package through a market URL carrying
                    // a referrer parameter.
                    binding.getValue().mBtnAdContainer.setOnClickListener(v -> openMarket(item, v));
                }
                break;
            }
        }
    }

    private void openMarket(RecommendApp item, View v) {
        DimensionUtil.openUrl(getContext(), "market://details?id=" + item.packageName + "&referrer=utm_source%3Dcleaner_result");
    }

    /**
     * getString needs the fragment attached; bindRecommend calls this from onActivityCreated,
     * where that holds.
     */
    public List<RecommendApp> getRecommendItems() {
        List<RecommendApp> apps = new ArrayList<>();
        {
            String title = getString(R.string.recommend_cooler_title);
            String desc = getString(R.string.recommend_cooler_desc);
            String actionText = getString(R.string.recommend_action);
            RecommendApp item = new RecommendApp("asdfasdfasdf", title, desc, actionText, R.drawable.inner_ad_cpu_logo, R.drawable.inner_ad_cpu_top);
        }
        {
            String title = getString(R.string.recommend_booster_title);
            String desc = getString(R.string.recommend_booster_desc);
            String actionText = getString(R.string.recommend_action);
        }
        return apps;
    }

}
