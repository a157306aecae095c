/*
 * Gives typed access to the views of the item_app_notification_info row and holds one
 * NotificationItem for it. The inflate overloads hand this layout id to DataBindingUtil, which
 * builds the views and returns the matching binding; the bindView overloads attach a binding to a
 * view already inflated from that layout. Overloads without a component use DataBindingUtil's
 * default. The four views are fixed in the constructor; the item is set only through a subclass's
 * setItem.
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

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.NotificationItem;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class AppNotificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomTextView postTimeText;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final CustomTextView titleText;


  @Bindable
  protected NotificationItem item;

  /**
   * localFieldCount goes straight to ViewDataBinding as the count of observable fields; the four
   * views must already be found in the inflated row.
   */
  protected AppNotificationInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView iconImage, CustomTextView postTimeText,
      CustomTextView descText, CustomTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.postTimeText = postTimeText;
    this.descText = descText;
    this.titleText = titleText;
  }

  /**
   * Each subclass decides whether storing the item also triggers a rebind.
   */
  public abstract void setItem(@Nullable NotificationItem item);

  @Nullable
  public NotificationItem getItem() {
    return item;
  }

  @NonNull
  public static AppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout context.
    return DataBindingUtil.<AppNotificationInfoBinding>inflate(inflater, R.layout.item_app_notification_info, root, attachToRoot, component);
  }
  @NonNull
  public static AppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container.
    return DataBindingUtil.<AppNotificationInfoBinding>inflate(inflater, R.layout.item_app_notification_info, null, false, component);
  }
  public static AppNotificationInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  public static AppNotificationInfoBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an item_app_notification_info layout.
    return (AppNotificationInfoBinding)bind(component, view, R.layout.item_app_notification_info);
  }
}
