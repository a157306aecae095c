/*
 * Exposes the views of the fragment_optimize_finish layout as typed final fields. These include a
 * close button, title and description text, and three views named for light and twinkle effects.
 * The shorter inflate and fromView overloads fill in the default DataBindingComponent and delegate
 * to the fuller forms. The fuller forms inflate this layout or bind an existing tree of it, and a
 * concrete subclass supplies the views through the protected constructor.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class OptimizeFinishBinding extends ViewDataBinding {
	@NonNull
	public final ImageView btnClose;
	@NonNull
	public final LinearLayout lyResultContainer;
	@NonNull
	public final LinearLayout resultAnimationPage;
	@NonNull
	public final FrameLayout resultContainer;
	@NonNull
	public final CustomTextView tvDesc;
	@NonNull
	public final CustomTextView tvTitle;
	@NonNull
	public final View viewRotationLight;
	@NonNull
	public final View viewTranslateLight;
	@NonNull
	public final View viewTwinkle;
	/**
	 * Parameters are assigned by position, so a subclass must pass the views in this exact order.
	 */
	protected OptimizeFinishBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
			ImageView btnClose, LinearLayout lyResultContainer, LinearLayout resultAnimationPage,
			FrameLayout resultContainer, CustomTextView tvDesc, CustomTextView tvTitle, View viewRotationLight,
			View viewTranslateLight, View viewTwinkle) {
		super(bindingComponent, root, localFieldCount);
		this.btnClose = btnClose;
		this.lyResultContainer = lyResultContainer;
		this.resultAnimationPage = resultAnimationPage;
		this.resultContainer = resultContainer;
		this.tvDesc = tvDesc;
		this.tvTitle = tvTitle;
		this.viewRotationLight = viewRotationLight;
		this.viewTranslateLight = viewTranslateLight;
		this.viewTwinkle = viewTwinkle;
	}
	@NonNull
	public static OptimizeFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static OptimizeFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent component) {
		// The cast relies on DataBindingUtil returning the binding registered for this layout id.
		return (OptimizeFinishBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_optimize_finish, root, attachToRoot, component);
	}
	@NonNull
	public static OptimizeFinishBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static OptimizeFinishBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent component) {
		// Inflates with no parent and without attaching, so the caller places the returned root.
		return (OptimizeFinishBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_optimize_finish, null, false, component);
	}
	public static OptimizeFinishBinding fromView(@NonNull View view) {
		return fromView(view, DataBindingUtil.getDefaultComponent());
	}
	public static OptimizeFinishBinding fromView(@NonNull View view,
			@Nullable DataBindingComponent component) {
		// Expects the root of an already inflated copy of this layout, because the layout id
		// selects the binding.
		return (OptimizeFinishBinding)bind(component, view, R.layout.fragment_optimize_finish);
	}
}
