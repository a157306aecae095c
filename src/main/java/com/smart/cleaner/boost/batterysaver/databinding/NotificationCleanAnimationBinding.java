/*
 * Exposes the views of the fragment_notification_clean_animation layout as typed final fields and
 * offers static ways to get a binding for that layout. The shorter inflate and fromView overloads
 * fill in DataBindingUtil's default component and delegate to the fuller forms. The fuller forms
 * either inflate the layout or bind a view tree that already exists. A concrete subclass finds the
 * views and passes them to the protected constructor, which is the only place these fields are
 * assigned.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

/**
 * Abstract, so callers get instances from inflate or fromView, which cast the ViewDataBinding that
 * DataBindingUtil returns.
 */
public abstract class NotificationCleanAnimationBinding extends ViewDataBinding {
	@NonNull
	public final TextView btnApply;
	@NonNull
	public final FrameLayout containerLighting;
	@NonNull
	public final View diamonds1;
	@NonNull
	public final View diamonds2;
	@NonNull
	public final View diamonds3;
	@NonNull
	public final View diamonds4;
	@NonNull
	public final ImageView imgGuidePhone;
	@NonNull
	public final ImageView imgLogo;
	@NonNull
	public final View item1;
	@NonNull
	public final View item2;
	@NonNull
	public final View item3;
	@NonNull
	public final View item4;
	@NonNull
	public final ImageView ivClose;
	@NonNull
	public final RelativeLayout newFunction;
	@NonNull
	public final Toolbar toolBar;
	@NonNull
	public final TextView tvAppName;
	@NonNull
	public final CustomTextView tvGuide;
	@NonNull
	public final TextView tvJunkNum;
	@NonNull
	public final CustomTextView tvTitle;
	@NonNull
	public final View viewHeaderBg;
	@NonNull
	public final View viewLightingTrans;
	/**
	 * Copies each view into its matching final field by position, so a subclass must pass the
	 * views in exactly this order or the fields would hold the wrong widgets.
	 */
	protected NotificationCleanAnimationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
			TextView btnApply, FrameLayout containerLighting, View diamonds1, View diamonds2,
			View diamonds3, View diamonds4, ImageView imgGuidePhone, ImageView imgLogo, View item1,
			View item2, View item3, View item4, ImageView ivClose, RelativeLayout newFunction,
			Toolbar toolBar, TextView tvAppName, CustomTextView tvGuide, TextView tvJunkNum, CustomTextView tvTitle,
			View viewHeaderBg, View viewLightingTrans) {
		super(bindingComponent, root, localFieldCount);
		this.btnApply = btnApply;
		this.containerLighting = containerLighting;
		this.diamonds1 = diamonds1;
		this.diamonds2 = diamonds2;
		this.diamonds3 = diamonds3;
		this.diamonds4 = diamonds4;
		this.imgGuidePhone = imgGuidePhone;
		this.imgLogo = imgLogo;
		this.item1 = item1;
		this.item2 = item2;
		this.item3 = item3;
		this.item4 = item4;
		this.ivClose = ivClose;
		this.newFunction = newFunction;
		this.toolBar = toolBar;
		this.tvAppName = tvAppName;
		this.tvGuide = tvGuide;
		this.tvJunkNum = tvJunkNum;
		this.tvTitle = tvTitle;
		this.viewHeaderBg = viewHeaderBg;
		this.viewLightingTrans = viewLightingTrans;
	}
	@NonNull
	public static NotificationCleanAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, so callers that pass none get the same result as the
		// four-argument form.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static NotificationCleanAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent component) {
		// The cast relies on DataBindingUtil building the binding registered for this layout id;
		// root and attachToRoot go straight to the inflater.
		return (NotificationCleanAnimationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_notification_clean_animation, root, attachToRoot, component);
	}
	@NonNull
	public static NotificationCleanAnimationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static NotificationCleanAnimationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent component) {
		// Gives no parent and never attaches, so the caller must add the returned root view to a
		// hierarchy.
		return (NotificationCleanAnimationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_notification_clean_animation, null, false, component);
	}
	public static NotificationCleanAnimationBinding fromView(@NonNull View view) {
		return fromView(view, DataBindingUtil.getDefaultComponent());
	}
	public static NotificationCleanAnimationBinding fromView(@NonNull View view,
			@Nullable DataBindingComponent component) {
		// Binds an already inflated view rather than inflating one; the view should be the root of
		// this same layout, because the layout id selects the binding.
		return (NotificationCleanAnimationBinding)bind(component, view, R.layout.fragment_notification_clean_animation);
	}
}
