/*
 * Exposes the views of the fragment_notification_clean_main layout, such as its toolbar, title,
 * recycler view and empty-state text, as typed final fields. The shorter inflate and fromView
 * overloads fill in DataBindingUtil's default component and delegate to the fuller forms. The
 * fuller forms either inflate the layout or bind an existing tree, and a concrete subclass
 * supplies the views through the protected constructor.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class NotificationCleanMainBinding extends ViewDataBinding {
	@NonNull
	public final TextView btnCleanAll;
	@NonNull
	public final ImageView btnSetting;
	@NonNull
	public final FrameLayout containerShowTip;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final Toolbar toolBar;
	@NonNull
	public final TextView tvEmpty;
	@NonNull
	public final CustomTextView tvTitle;
	/**
	 * Parameters are assigned one to one by position, so a subclass must keep this exact order.
	 */
	protected NotificationCleanMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
			TextView btnCleanAll, ImageView btnSetting, FrameLayout containerShowTip, RecyclerView recyclerView,
			Toolbar toolBar, TextView tvEmpty, CustomTextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.btnCleanAll = btnCleanAll;
		this.btnSetting = btnSetting;
		this.containerShowTip = containerShowTip;
		this.recyclerView = recyclerView;
		this.toolBar = toolBar;
		this.tvEmpty = tvEmpty;
		this.tvTitle = tvTitle;
	}
	@NonNull
	public static NotificationCleanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static NotificationCleanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent component) {
		// The cast relies on DataBindingUtil choosing the binding registered for this layout id;
		// root and attachToRoot go straight to the inflater.
		return (NotificationCleanMainBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_notification_clean_main, root, attachToRoot, component);
	}
	@NonNull
	public static NotificationCleanMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static NotificationCleanMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent component) {
		// Inflates with no parent and without attaching, so the caller must place the returned
		// root.
		return (NotificationCleanMainBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_notification_clean_main, null, false, component);
	}
	public static NotificationCleanMainBinding fromView(@NonNull View view) {
		return fromView(view, DataBindingUtil.getDefaultComponent());
	}
	public static NotificationCleanMainBinding fromView(@NonNull View view,
			@Nullable DataBindingComponent component) {
		// Expects the root of an already inflated copy of this layout, because the layout id
		// selects the binding.
		return (NotificationCleanMainBinding)bind(component, view, R.layout.fragment_notification_clean_main);
	}
}
