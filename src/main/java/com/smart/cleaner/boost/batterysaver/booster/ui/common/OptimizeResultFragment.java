/*
 * Shows the screen that follows an optimization: a toolbar title, a result heading, a description,
 * a like button that opens a rating dialog, and an ad area filled by a child fragment. The texts
 * travel in the arguments bundle. They are read in onCreateView and applied in onViewCreated and
 * onActivityCreated. Once the top info block's zoom-in animation ends, the ad is reloaded and the
 * ad container is made visible. After its first layout, when its height is known, it slides up
 * from below, and the ad fragment is then told to slide out its recommend view.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.FiveRateTipDialogFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentOptimizeResultBinding;

/**
 * @Description: 优化结果页面
 */

public class OptimizeResultFragment extends BaseFragment {

    /**
     * Set in onCreateView, and used by every later callback, including the animation listeners.
     */
    FragmentOptimizeResultBinding binding;
    private String title;
    private String subtitle;
    private String description;

    /**
     * Stays null if creating or committing the child fragment threw, so each later use checks for
     * null first.
     */
    private AdContainerFragment adFragment;

    /**
     * Stores the texts in the arguments Bundle, which is read back in onCreateView. mainTitle goes
     * to the toolbar and subTitle to the result heading.
     */
    public static OptimizeResultFragment newInstance(String mainTitle, String subTitle, String description) {

        Bundle args = new Bundle();

        OptimizeResultFragment fragment = new OptimizeResultFragment();
        args.putString("title", mainTitle);
        args.putString("subtitle", subTitle);
        args.putString("description", description);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle args = getArguments();
        // Without arguments all three fields stay null, and the views are given null text.
        if (args != null) {
            title = args.getString("title");
            subtitle = args.getString("subtitle");
            description = args.getString("description");
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_optimize_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.resultTitleText.setText(subtitle);
        binding.resultDescText.setText(description);

        binding.likeImage.setOnClickListener(this::onActionClicked);

        try {
            adFragment = AdContainerFragment.newInstance();
            // commitAllowingStateLoss lets the replace go through even after state was saved; the
            // child fragment is then simply not restored.
            getChildFragmentManager().beginTransaction().replace(R.id.ad_container, adFragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onActionClicked(View view){

        try{
            // Uses the host's fragment manager, not the child one, so the dialog belongs to the
            // activity.
            FiveRateTipDialogFragment.show2(getFragmentManager());
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so binding is already set; setting the action bar needs the
        // host activity, which exists by this point.
        setupToolbar();

        playEntryAnimation();
    }

    private void setupToolbar() {
        try {
            // The empty built-in title leaves only the custom title text view visible; a null
            // support action bar would throw and be caught below.
            binding.toolBar.setTitle("");
            binding.toolBarTitleText.setText(title);

            getHostActivity().setSupportActionBar(binding.toolBar);
            getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void playEntryAnimation() {

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.top_zoom_in);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                onEntryAnimationEnd();
            }
        });
        // The ad only starts once this animation ends, through the listener above.
        binding.topInfo.startAnimation(animation);
    }

    private void onEntryAnimationEnd() {

        LogHelper.setTagPrefix("显示结果页广告界面");
        if (adFragment != null) {
            adFragment.reloadAd();
        }

        // Made visible first, so that a layout pass measures the container and the global layout
        // listener fires with a real height.
        binding.adContainer.setVisibility(View.VISIBLE);
        binding.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // A detached fragment skips the slide, and the listener is not removed in that
                // case.
                if (isDetached()) {
                    return;
                }
                // The listener is removed on its first call so the slide runs only once; API 16
                // renamed the removal method, and older releases use the deprecated name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // Starts shifted down by its own height, then moves to 0 over 1000 ms. For
                // example, a 300 px container begins 300 px lower and ends in place.
                binding.adContainer.setTranslationY(binding.adContainer.getHeight());
                ViewCompat.animate(binding.adContainer)
                        .translationY(0)
                        .setDuration(1000)
                        .withEndAction(()->onSlideEnd())
                        .start();
            }

            private void onSlideEnd() {

                LogHelper.setTagPrefix("结果页广告动画结束");
                if (adFragment != null) {
                    adFragment.slideOutRecommend();
                }
            }
        });
    }


}
