/*
 * Draws one PIN key as a bitmap stretched over the view. It plays a grow-then-shrink press effect
 * by changing its own FrameLayout size and margins around a stored base rectangle. setBounds must
 * supply that rectangle and setBitmaps the two images before a press is animated or drawn.
 * animatePress scales up to 1.11 over 300 ms and then posts animateRelease, which scales back to
 * 1.0 over 100 ms. The pressed flag set along the way chooses which bitmap onDraw uses and blocks
 * new presses until the release ends.
 */
package com.smart.cleaner.boost.batterysaver.booster.view.applock;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

public class AppLockNumberButton extends View {
	private static final String TAG = "LockNumberButton";
	/**
	 * Base layout in the parent's pixels; applyLayout scales these values but never changes them.
	 */
	private int width, height, left, top;

	private float scale = 1.0f;
	private boolean pressed;
	private String value = "";

	private Bitmap pressedBitmap, normalBitmap;

	public AppLockNumberButton(Context context) {
		super(context);
		setup();
	}

	public AppLockNumberButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}

	public AppLockNumberButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup();
	}

	private void setup() {
	}

	public void setBounds(int l, int t, int w, int h) {
		left = l;
		top = t;
		width = w;
		height = h;
	}

	public void setBitmaps(Bitmap normal, Bitmap pressed) {
		normalBitmap = normal;
		pressedBitmap = pressed;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		// Null or empty input is ignored, so the key keeps its previous value, which starts as an
		// empty string.
		if (TextUtils.isEmpty(value) == false) {
			this.value = value;
		}
	}

	public void recycleBitmaps() {
		if (pressedBitmap != null) {
			if (!pressedBitmap.isRecycled()) {
				pressedBitmap.recycle();
				pressedBitmap = null;
			}
		}

		if (normalBitmap != null) {
			if (!normalBitmap.isRecycled()) {
				normalBitmap.recycle();
				normalBitmap = null;
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		try {
			super.onDraw(canvas);

			/**
			 * Setup the canvas and bounds and draw the key bitmap
			 */

			int contentWidth = getWidth();
			int contentHeight = getHeight();

			canvas.save();

			// pressed stays true from the first frame of animatePress until the release ends, so
			// the second bitmap shows for the whole effect.
			if (pressed == true) {
				RectF targetRect = new RectF(0, 0, contentWidth, contentHeight);
				canvas.drawBitmap(pressedBitmap, null, targetRect, null);
			} else {
				RectF targetRect = new RectF(0, 0, contentWidth, contentHeight);
				canvas.drawBitmap(normalBitmap, null, targetRect, null);
			}

			// Restore the canvas to the previous saved state
			// to prepare for the next draw call
			canvas.restore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void applyLayout() {
		// The cast requires the key to sit directly in a FrameLayout.
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();

		// The offsets keep the key centered while it grows: with width 100 and scale 1.11, offsetX
		// = (int) 5.5 = 5, so the key becomes 111 wide and moves 5 to the left.
		int offsetX = (int) (((scale - 1.0f) * width) / 2.0f);
		int offsetY = (int) (((scale - 1.0f) * height) / 2.0f);

		lp.width = (int) (width * scale);
		lp.height = (int) (height * scale);
		lp.leftMargin = (int) left - offsetX;
		lp.topMargin = (int) top - offsetY;

		setLayoutParams(lp);
	}

	/**
	 * Play the press animation for when the key is pushed down
	 */
	public void animatePress() {
		// Taps while a press or its release is still running are ignored.
		if (pressed == true) {
			return;
		}

		ValueAnimator va = ValueAnimator.ofFloat(1.0f, getPressedScale());
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				scale = (Float) animation.getAnimatedValue();
				pressed = true;
				applyLayout();
			}
		});
		va.setDuration(300);
		va.setInterpolator(new OvershootInterpolator(4));
		va.start();
		va.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
				pressed = true;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// The release starts 10 ms after the press ends, posted through a Handler on the
				// current thread's looper.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							animateRelease();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, 10l);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
	}

	private float getPressedScale() {
		return 1.11f;
	}

	/**
	 * Play the release animation for when the key is let up
	 */
	public void animateRelease() {
		ValueAnimator va = ValueAnimator.ofFloat(getPressedScale(), 1.0f);
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				scale = (Float) animation.getAnimatedValue();

				// The last animated value is exactly 1.0, so pressed turns false on the final
				// frame; onAnimationEnd clears it again and requests a redraw.
				if (scale == 1.0f) {
					pressed = false;
				} else {
					pressed = true;
				}

				applyLayout();
			}
		});
		va.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				try {
					pressed = false;
					invalidate();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});
		va.setDuration(100);
		va.start();
	}
}
