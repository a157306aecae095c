/*
 * Draws one PIN dot as a bitmap centered in the view. Unselected, it shows a normal image at a 6
 * dp radius; selected, it shows an image that pops from 1.0 to 1.4 times that radius with an
 * overshoot. setIndex must load the bitmaps and the radius before anything is drawn. animateSelect
 * and deselect switch the selection, and the animator listener redraws the dot on every frame.
 */
package com.smart.cleaner.boost.batterysaver.booster.view.applock;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.smart.cleaner.boost.batterysaver.booster.util.BitmapLoader;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;

public class AppLockNumberIndicator extends View {
	private static final String TAG = "LockNumberIndicator";

	private Bitmap normalBitmap = null;
	private Bitmap selectedBitmap = null;
	private int radius = 0;
	/**
	 * Only its sign matters: any value of 0 or more draws the selected image, so digit 0 still
	 * counts as selected.
	 */
	private int selectedIndex = -1;
	private float scale = 1.0f;
	private int index = 0;

	public AppLockNumberIndicator(Context context) {
		super(context);
	}

	public AppLockNumberIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AppLockNumberIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setIndex(int i) {
		index = i;

		// i goes to the bitmap loader as its style argument; radius is half the size of the
		// unselected image.
		radius = (int) PackageUtils.dpToPx(getContext().getResources(), 6f);

		normalBitmap = BitmapLoader.loadThemedBitmap(2, i, "indicator", false);
		selectedBitmap = BitmapLoader.loadThemedBitmap(2, i, "indicator", true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		drawIndicator(canvas);
	}

	private void drawIndicator(Canvas canvas) {
		try {
			// Returns before setIndex has run, and again after recycleBitmaps has nulled the
			// images.
			if (normalBitmap == null || selectedBitmap == null || radius == 0) {
				return;
			}

			int centerX = getWidth() / 2;
			int centerY = getHeight() / 2;

			canvas.save();

			if (selectedIndex >= 0) {
				// With a 6 dp radius of 18 px and a scale of 1.4, the selected image spans 2 *
				// 25.2 = 50.4 px.
				float size = radius * scale;
				RectF targetRect = new RectF(centerX - size, centerY - size, centerX + size,
						centerY + size);
				canvas.drawBitmap(selectedBitmap, null, targetRect, null);
			} else {
				RectF targetRect = new RectF(centerX - radius, centerY - radius,
						centerX + radius, centerY + radius);
				canvas.drawBitmap(normalBitmap, null, targetRect, null);
			}

			canvas.restore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	public void animateSelect(int value) {
		selectedIndex = value;

		ValueAnimator va = ValueAnimator.ofFloat(1.0f, 1.4f);
		va.addUpdateListener(new ScaleUpdateListener());
		va.setDuration(300);
		va.setInterpolator(new OvershootInterpolator(5));
		va.start();
	}

	public void deselect() {
		// scale keeps its last value; it is read only while the dot is selected, and animateSelect
		// restarts it from 1.0.
		selectedIndex = -1;
		invalidate();
	}

	@SuppressLint("NewApi")
	private class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			scale = (Float) animation.getAnimatedValue();
			invalidate();
		}
	}

	public void recycleBitmaps() {
		if (selectedBitmap != null) {
			if (!selectedBitmap.isRecycled()) {
				selectedBitmap.recycle();
				selectedBitmap = null;
			}
		}

		if (normalBitmap != null) {
			if (!normalBitmap.isRecycled()) {
				normalBitmap.recycle();
				normalBitmap = null;
			}
		}
	}
}
