/*
 * Exposes the views of the fragment_one_tap_boost layout as typed final fields, and carries one
 * bindable variable: the BoostActionListener that receives button actions. The listener is set
 * only through the abstract setListener, which a subclass implements, and is read back through
 * getListener. The static inflate and fromView overloads fill in the default DataBindingComponent
 * when none is given, and they return the binding registered for this layout.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.OneTapBoostFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class OneTapBoostBinding extends ViewDataBinding {
	/**
	 * Protected, so only subclasses write it; getListener returns null until a listener has been
	 * set.
	 */
	@Bindable
	protected OneTapBoostFragment.BoostActionListener boostListener;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final ImageView boostButton;
	@NonNull
	public final ImageView fanImage;
	@NonNull
	public final RelativeLayout cleanView;
	@NonNull
	public final View cleanButton;
	@NonNull
	public final LinearLayout mainLayout;
	@NonNull
	public final LinearLayout nativeAdContainer;
	@NonNull
	public final NativeView nativeView;
	@NonNull
	public final CustomTextView resultText;
	@NonNull
	public final ImageView resultImage;
	/**
	 * Assigns the views by position, so a subclass must pass them in this exact order.
	 */
	protected OneTapBoostBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
			RelativeLayout rootLayout, ImageView boostButton, ImageView fanImage, RelativeLayout cleanView,
			View cleanButton, LinearLayout mainLayout, LinearLayout nativeAdContainer, NativeView nativeView,
			CustomTextView resultText, ImageView resultImage) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.boostButton = boostButton;
		this.fanImage = fanImage;
		this.cleanView = cleanView;
		this.cleanButton = cleanButton;
		this.mainLayout = mainLayout;
		this.nativeAdContainer = nativeAdContainer;
		this.nativeView = nativeView;
		this.resultText = resultText;
		this.resultImage = resultImage;
	}
	/**
	 * A subclass decides how a new listener reaches the views; callers should go through this
	 * method rather than the field.
	 */
	public abstract void setListener(@Nullable OneTapBoostFragment.BoostActionListener listener);
	@Nullable
	public OneTapBoostFragment.BoostActionListener getListener() {
		return boostListener;
	}
	@NonNull
	public static OneTapBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static OneTapBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent component) {
		// The cast relies on DataBindingUtil returning the binding registered for this layout id.
		return (OneTapBoostBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_one_tap_boost, root, attachToRoot, component);
	}
	@NonNull
	public static OneTapBoostBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static OneTapBoostBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent component) {
		// Inflates with no parent and without attaching, so the caller must place the returned
		// root.
		return (OneTapBoostBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_one_tap_boost, null, false, component);
	}
	public static OneTapBoostBinding fromView(@NonNull View view) {
		return fromView(view, DataBindingUtil.getDefaultComponent());
	}
	public static OneTapBoostBinding fromView(@NonNull View view,
			@Nullable DataBindingComponent component) {
		// Binds an existing view tree, which must be the root of this layout.
		return (OneTapBoostBinding)bind(component, view, R.layout.fragment_one_tap_boost);
	}
}
