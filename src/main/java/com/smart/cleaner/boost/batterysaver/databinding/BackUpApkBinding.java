/*
 * Gives typed access to the views of the item_back_up_apk row and holds one PackageStatsModel for
 * it. The inflate overloads hand this layout id to DataBindingUtil, which inflates the views and
 * returns the matching binding; the bindView overloads wrap a view already inflated from that
 * layout. Overloads without a component fall back to DataBindingUtil's default. The five views are
 * fixed in the constructor, while the item changes only through a subclass's setItem.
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
import com.smart.cleaner.boost.batterysaver.booster.model.PackageStatsModel;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class BackUpApkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final CustomTextView sizeText;


  @Bindable
  protected PackageStatsModel item;

  /**
   * localFieldCount goes straight to ViewDataBinding as the number of observable fields; the five
   * views must already be found in the inflated row.
   */
  protected BackUpApkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView iconImage, ImageView tagImage, CustomTextView nameText, CustomTextView descText,
      CustomTextView sizeText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.tagImage = tagImage;
    this.nameText = nameText;
    this.descText = descText;
    this.sizeText = sizeText;
  }

  /**
   * Each subclass decides whether storing the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable PackageStatsModel item);

  @Nullable
  public PackageStatsModel getItem() {
    return item;
  }

  @NonNull
  public static BackUpApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BackUpApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout context.
    return DataBindingUtil.<BackUpApkBinding>inflate(inflater, R.layout.item_back_up_apk, root, attachToRoot, component);
  }
  @NonNull
  public static BackUpApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BackUpApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return DataBindingUtil.<BackUpApkBinding>inflate(inflater, R.layout.item_back_up_apk, null, false, component);
  }
  public static BackUpApkBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  public static BackUpApkBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an item_back_up_apk layout.
    return (BackUpApkBinding)bind(component, view, R.layout.item_back_up_apk);
  }
}
