/*
 * Two snow images slide down through a scroll container while a fan image plays an animation
 * loaded from resources. Views are found in onCreateView, and every animation starts in
 * onActivityCreated, once the host activity exists for sizing and loading. When the snow finishes
 * it hides its container, and the fan's end is the one place the completion listener is called.
 * The listener sits in a plain field set by newInstance, not in the arguments Bundle, and is
 * cleared in onDestroy.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cpu;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BackHandler;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;

/**
 * Plays the cooling animation and reports completion when the fan animation ends. handleBack
 * returns true while a listener is set, so back presses are consumed while it runs.
 */
public class CoolerOptimizeFragment extends Fragment implements BackHandler {

  private OptimizeCompleteListener listener;
  private ScrollView scrollView;
  private ImageView snow1, snow2;
  private ImageView fanLeaf;
  private Context context;
  private View rootView;

  public static CoolerOptimizeFragment newInstance(OptimizeCompleteListener listener) {
    CoolerOptimizeFragment fragment = new CoolerOptimizeFragment();
    fragment.listener = listener;
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_cooler_optimize, container, false);
    scrollView = rootView.findViewById(R.id.snowContainer);
    snow1 = rootView.findViewById(R.id.snow1);
    snow2 = rootView.findViewById(R.id.snow2);
    fanLeaf = rootView.findViewById(R.id.fanLeaf);
    return rootView;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    context = getActivity();
    // Height scales with screen width by a fixed ratio; e.g. a 1080-pixel-wide screen gives 1080 *
    // 854 / 240 = 3843 pixels.
    int snowHeight = (int) (DimensionUtil.getScreenWidth(context) * 854.0F / 240.0F);

    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) snow1.getLayoutParams();
    params.height = snowHeight;
    snow1.setLayoutParams(params);
    // Both images are given the same LayoutParams object, so both take this height.
    snow2.setLayoutParams(params);

    // Moves a view down by the full snow height from where it sits; one instance drives both
    // images so they move in step.
    final TranslateAnimation snowAnim =
        new TranslateAnimation(0, 0, 0, snowHeight);
    snowAnim.setDuration(2000);
    snowAnim.setInterpolator(new DecelerateInterpolator());
    snowAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
      }

      @Override public void onAnimationEnd(Animation animation) {
        try {
          // Any exception while hiding is printed instead of escaping the animation callback.
          scrollView.setVisibility(View.GONE);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }
    });

    // Posted so the scroll runs after layout, when the content height is known; the snow is shown
    // and started 100 ms after scrolling to the bottom.
    scrollView.post(new Runnable() {
      @Override public void run() {
        try {
          scrollView.fullScroll(View.FOCUS_DOWN);
          scrollView.postDelayed(new Runnable() {
            @Override public void run() {
              try {
                snow1.setVisibility(View.VISIBLE);
                snow2.setVisibility(View.VISIBLE);
                snow1.startAnimation(snowAnim);
                snow2.startAnimation(snowAnim);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }, 100);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });

    Animation fanCool = AnimationUtils.loadAnimation(context, R.anim.fan_cool);
    fanCool.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        // Null once the fragment is destroyed, so an animation ending late reports nothing.
        if (listener != null) {
          listener.onOptimizeCompleted();
        }
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
    fanLeaf.startAnimation(fanCool);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    listener = null;
  }

  @Override
  public boolean handleBack() {
    return listener != null;
  }

  public interface OptimizeCompleteListener {
    void onOptimizeCompleted();
  }
}
