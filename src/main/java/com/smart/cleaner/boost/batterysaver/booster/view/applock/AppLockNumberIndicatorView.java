/*
 * Shows four PIN progress dots in a 30 dp high, four-column grid and passes select and deselect
 * calls to them by position. init must run first: it creates the indicators list and the grid. The
 * grid's adapter builds each dot with the chosen style and stores it in indicators at its grid
 * index. The other methods read that list, so they act only on dots the grid has already
 * requested.
 */
package com.smart.cleaner.boost.batterysaver.booster.view.applock;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;

import java.util.ArrayList;

public class AppLockNumberIndicatorView extends FrameLayout {

	private GridLayout grid;
	private int indicatorStyle = 0;
	/**
	 * Null until init; filled by IndicatorAdapter.getView.
	 */
	private ArrayList<AppLockNumberIndicator> indicators = null;

	public AppLockNumberIndicatorView(Context context) {
		super(context);
	}

	public AppLockNumberIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AppLockNumberIndicatorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void init(int style) {
		indicatorStyle = style;
		indicators = new ArrayList<>();
		grid = new GridLayout(getContext());
		IndicatorAdapter adapter = new IndicatorAdapter();
		grid.setGridAdapter(adapter);
		grid.columns = 4;
		grid.spacing = 2;

		int height = (int) PackageUtils.dpToPx(getContext().getResources(), 30f);
		FrameLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				height);
		params.gravity = Gravity.NO_GRAVITY;
		addView(grid, params);
	}

	public void recycleBitmaps() {
		if (grid != null) {
			int childCount = grid.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = grid.getChildAt(i);
				if (child instanceof AppLockNumberIndicator) {
					((AppLockNumberIndicator) child).recycleBitmaps();
				}
			}
		}
	}

	@SuppressLint("NewApi")
	public void playEntryAnimations() {
		// Needs all four dots in indicators, so it must run after the grid has asked the adapter
		// for every view.
		ObjectAnimator bounce = PackageUtils.createBounceAnimator(indicators.get(0));
		bounce.setRepeatCount(0);
		bounce.start();

		bounce = PackageUtils.createBounceAnimator(indicators.get(1));
		bounce.setRepeatCount(0);
		bounce.start();

		bounce = PackageUtils.createBounceAnimator(indicators.get(2));
		bounce.setRepeatCount(0);
		bounce.start();

		bounce = PackageUtils.createBounceAnimator(indicators.get(3));
		bounce.setRepeatCount(0);
		bounce.start();
	}

	public void selectIndicator(int index, String num) {
		// Indexes at or beyond the list size are ignored; num must parse as an integer, and
		// animateSelect only checks whether it is non-negative.
		if (indicators == null || indicators.size() <= index) {
			return;
		}

		indicators.get(index).animateSelect(Integer.parseInt(num));
	}

	public void deselectIndicator(int index) {
		if (indicators == null || indicators.size() <= index) {
			return;
		}
		indicators.get(index).deselect();
	}

	public void deselectAll() {
		if (indicators == null) {
			return;
		}
		for (int i = 0; i < indicators.size(); i++) {
			indicators.get(i).deselect();
		}
	}

	/**
	 * Creates a grid adapter that returns indicator views for layout
	 */
	class IndicatorAdapter implements GridLayout.GridAdapter {
		@Override
		public View getView(int index) {
			AppLockNumberIndicator view = new AppLockNumberIndicator(getContext());
			view.setIndex(indicatorStyle);

			if (indicators.contains(view) == false) {
				// Adding at a position requires index to be no larger than the list's current
				// size, so views must be requested in order starting from 0.
				indicators.add(index, view);
			}

			return view;
		}

		@Override
		public int getCount() {
			// Fixed at four, matching the four dots that playEntryAnimations expects.
			return 4;
		}
	}

}
