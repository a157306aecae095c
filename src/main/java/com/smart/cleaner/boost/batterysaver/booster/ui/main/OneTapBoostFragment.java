/*
 * Plays a one-tap memory boost animation. An icon grows in, then a fan spins in whole turns until
 * the running-app scan has finished. A result line is shown and a background process kill starts.
 * Finally the icon shrinks away and the result layout fades in together with a native ad. Control
 * moves through animation end actions: animateIn, spin, onSpinEnd (which loops), showMemoryResult
 * with shrinkBoostIcon, then showFinalResult. The scan observer and the spin loop share isLoaded
 * and runningProcesses. A stored "phone_booster" flag makes later runs skip the result text and
 * the kill.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.scan.RunningAppLoader;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.databinding.OneTapBoostBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

public class OneTapBoostFragment extends BaseFragment implements Injectable {

    /**
     * Dagger injects this through Injectable. onActivityCreated starts the scan and onDestroy
     * cancels it.
     */
    @Inject
    RunningAppLoader processScanner;

    private OneTapBoostBinding binding;

    private Animation shrinkAnimation;
    private Animation fadeAnimation;
    private Animation scaleDownAnimation;

    /**
     * True when the item was already optimized; showMemoryResult then does nothing.
     */
    private boolean isBoostEnabled = false;
    /**
     * The spin loop keeps going until this is true. It is set by the scan's completion or error,
     * or at once when the item is already optimized.
     */
    private boolean isLoaded = false;
    /**
     * Counts finished full turns of the fan; the spin stops only after at least 4.
     */
    private int spinCount = 0;

    /**
     * Collects every batch the scanner emits, in arrival order.
     */
    private List<AppItem> runningProcesses = new ArrayList<>();

    public static OneTapBoostFragment newInstance() {
        return new OneTapBoostFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_tap_boost, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the intent carries the sender's bounds in screen coordinates, cleanView is placed
        // exactly over that rectangle, so the animation starts from the tapped spot.
        Rect bounds = getActivity().getIntent().getSourceBounds();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.cleanView.getLayoutParams();
        if(bounds != null) {
            layoutParams.leftMargin = bounds.left;
            layoutParams.topMargin = bounds.top;
            layoutParams.width = bounds.width();
            layoutParams.height = bounds.height();
            binding.cleanView.setLayoutParams(layoutParams);
        } else {
            // With no source bounds, a 96dp square centred in the parent is used instead.
            layoutParams.width = DimensionUtil.dpToPx(getContext(), 96);
            layoutParams.height = DimensionUtil.dpToPx(getContext(), 96);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.cleanView.setLayoutParams(layoutParams);
        }
        binding.cleanView.setEnabled(false);

        binding.nativeView.setCallback(new NativeView.CallbackAdapter() {
            @Override
            public void onFirstShowAd() {
                // The ad container stays hidden until the native view reports that it has shown
                // its first ad.
                binding.nativeAdContainer.setVisibility(View.VISIBLE);
            }
        });

        binding.setListener(new BoostActionListener() {
            @Override
            public void onClose() {
                finishHostActivity();
            }

            @Override
            public void onDone() {
                finishHostActivity();
            }
        });

        //已优化
        if(AppPrefs.isItemOptimized("phone_booster")) {
            // isLoaded is also set here, so the fan stops after its fourth turn without waiting
            // for the scan.
            isBoostEnabled = true;
            isLoaded = true;
        } else {
            // Here the spin only stops after the scan calls onComplete or onError.
            isBoostEnabled = false;
        }

        // The animation starts now and the scan starts in onActivityCreated, so the two run side
        // by side.
        animateIn();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //preload ad
        binding.nativeView.preloadAd();

        //load running apps
        processScanner.execute(new DisposableObserver() {
            @Override
            public void onNext(Object bean) {
                // The observer is raw, so each emitted item is cast to a list of AppItem and
                // appended.
                addProcesses((List<AppItem>) bean);
            }

            public void addProcesses(List<AppItem> processes) {
                runningProcesses.addAll(processes);
            }

            @Override
            public void onError(Throwable e) {
                // Errors also set isLoaded, so the spin loop ends; apps collected before the error
                // still count in the result.
                isLoaded = true;
            }

            @Override
            public void onComplete() {
                // Only a scan that completes marks the item optimized; an error leaves the next
                // run unmarked.
                isLoaded = true;
                AppPrefs.markItemOptimized("phone_booster");
            }
        }, null);
    }

    @Override
    public void onStop() {
        super.onStop();

        //make sure the transient activity killed when user left this page
        try {
            // Finishing in onStop closes the page whenever it leaves the foreground.
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Everything below shares one try block, so an exception while clearing the views
            // skips processScanner.cancel.
            binding.nativeView.setCallback(null);

            //prevent memory leaking
            binding.cleanButton.clearAnimation();
            binding.fanImage.clearAnimation();
            binding.mainLayout.clearAnimation();

            if(shrinkAnimation != null) {
                shrinkAnimation.cancel();
                shrinkAnimation = null;
            }

            if(fadeAnimation != null) {
                fadeAnimation.cancel();
                fadeAnimation = null;
            }

            if(scaleDownAnimation != null) {
                scaleDownAnimation.cancel();
                scaleDownAnimation = null;
            }

            //release processes
            processScanner.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateIn() {
        // The view starts invisible at zero scale, reaches full size and opacity after 500 ms, and
        // the end action starts the fan.
        binding.cleanView.setScaleX(0.0f);
        binding.cleanView.setScaleY(0.0f);
        binding.cleanView.setAlpha(0.0f);
        ViewCompat.animate(binding.cleanView)
                .setDuration(500)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .withEndAction(this::spin)
                .start();
    }

    /**
     * 风扇旋转
     */
    private void spin() {
        // Each call turns the fan 360 degrees from its current rotation in 1000 ms at a linear
        // rate. Chained calls give a steady spin, for example 720 to 1080 degrees.
        ViewCompat.animate(binding.fanImage)
                .rotation(binding.fanImage.getRotation() + 360)
                .setDuration(1000)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(this::onSpinEnd)
                .start();
    }

    /**
     * 风扇旋转结束
     */
    private void onSpinEnd() {
        try {
            // Worked example: turns end at about 1.5, 2.5, 3.5 and 4.5 s. If the scan is done by
            // 4.5 s, the fan stops on the fourth turn. If the scan ends at 6 s, it stops on the
            // turn ending near 6.5 s, with spinCount at 6. An exception inside this method ends
            // the loop without shrinking the icon.
            spinCount++;
            if(spinCount >= 4 && isLoaded) {
                //已旋转4圈且加载完成，停止旋转，收起图标
                ViewCompat.animate(binding.fanImage).cancel();

                //展示内存信息
                showMemoryResult();

                shrinkBoostIcon();
            } else {
                //继续旋转
                spin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示内存占用信息
     */
    private void showMemoryResult() {
        // An item that is already optimized shows no result and starts no kill.
        if(!isBoostEnabled) {
            //重算一次性能，显示优化结果
            long totalSize = 0;
            for (AppItem item : runningProcesses) {
                // getLastUsed is summed over every item, then divided by 1024 twice with integer
                // division. For example 7,340,032 gives 7 and is shown, while 5,242,880 gives 5
                // and is not, because the count must exceed 5.
                totalSize += item.getLastUsed();
            }
            int totalSizeMb = (int) (totalSize / 1024 / 1024);
            if (totalSizeMb > 5) {
                // The format receives the number of apps and the whole-MB total, in that order.
                binding.resultText.setText(Html.fromHtml(String.format(getResources().getString(R.string.shortcut_result), runningProcesses.size(), totalSizeMb)));
            }

            //关闭所有后台
            new Thread(this::cleanMemory).start();
        }
    }

    private void cleanMemory() {
        try {
            PackageUtils.killRunningProcesses(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * shrink boost item from full-screen to icon size
     */
    private void shrinkBoostIcon() {
        // Reverses animateIn over 500 ms; the end action swaps in the result layout.
        ViewCompat.animate(binding.cleanView)
                .scaleX(0)
                .scaleY(0)
                .alpha(0.0f)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(this::showFinalResult)
                .start();
    }

    /**
     * fade in content
     */
    private void showFinalResult(){
        // The ad fetch starts first. nativeAdContainer becomes visible only through the
        // onFirstShowAd callback.
        binding.nativeView.fetchAd();

        // GONE removes cleanView from layout and touch handling, so only mainLayout stays visible.
        binding.cleanView.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.mainLayout.setScaleX(0.0f);
        binding.mainLayout.setScaleY(0.0f);
        binding.mainLayout.setAlpha(0.0f);
        ViewCompat.animate(binding.mainLayout)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    /**
     * The layout binds an implementation of this as its listener; both methods close the host.
     */
    public interface BoostActionListener {
        void onClose();
        void onDone();
    }
}
