/*
 * Gives typed access to the views of the fragment_uninstall_app layout and holds the
 * UninstallAppTipFragment.ActionListener that its buttons report to. The inflate overloads hand
 * this layout id to DataBindingUtil, which inflates the views and returns the matching binding;
 * the bindView overloads wrap a view already inflated from that layout. Overloads without a
 * component use DataBindingUtil's default. The five views are fixed in the constructor, and the
 * listener changes only through a subclass's setListener.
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

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.UninstallAppTipFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class UninstallAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final CustomTextView titleText;


  @Bindable
  protected UninstallAppTipFragment.ActionListener listener;

  /**
   * localFieldCount goes straight to ViewDataBinding as the number of observable fields; the five
   * views must already be found in the inflated layout.
   */
  protected UninstallAppBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView iconImage, LinearLayout buttonsLayout, LinearLayout dialogLayout,
      CustomTextView descText, CustomTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.buttonsLayout = buttonsLayout;
    this.dialogLayout = dialogLayout;
    this.descText = descText;
    this.titleText = titleText;
  }

  /**
   * Subclasses decide how a new listener reaches the views, such as by marking a dirty bit and
   * requesting a rebind.
   */
  public abstract void setListener(@Nullable UninstallAppTipFragment.ActionListener listener);

  @Nullable
  public UninstallAppTipFragment.ActionListener getListener() {
    return listener;
  }

  @NonNull
  public static UninstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UninstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout context.
    return DataBindingUtil.<UninstallAppBinding>inflate(inflater, R.layout.fragment_uninstall_app, root, attachToRoot, component);
  }
  @NonNull
  public static UninstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UninstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return DataBindingUtil.<UninstallAppBinding>inflate(inflater, R.layout.fragment_uninstall_app, null, false, component);
  }
  public static UninstallAppBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  public static UninstallAppBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a fragment_uninstall_app layout.
    return (UninstallAppBinding)bind(component, view, R.layout.fragment_uninstall_app);
  }
}
