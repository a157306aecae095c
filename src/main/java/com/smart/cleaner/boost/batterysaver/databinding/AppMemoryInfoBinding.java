/*
 * Gives typed access to the views of the item_app_memory_info row and holds one AppItem for it.
 * The inflate overloads pass this layout id to DataBindingUtil, which inflates the views and
 * returns the matching binding; the bindView overloads wrap a view that is already inflated.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default component. The four
 * views are fixed in the constructor, while the item changes only through a subclass's setItem.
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
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class AppMemoryInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView sizeText;


  @Bindable
  protected AppItem item;

  /**
   * localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the view arguments are views the subclass has already found in the inflated
   * row.
   */
  protected AppMemoryInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView iconImage, ImageView tagImage, CustomTextView nameText, CustomTextView sizeText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.tagImage = tagImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  /**
   * Each subclass decides whether storing the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable AppItem item);

  @Nullable
  public AppItem getItem() {
    return item;
  }

  @NonNull
  public static AppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout context and the caller adds the view later.
    return DataBindingUtil.<AppMemoryInfoBinding>inflate(inflater, R.layout.item_app_memory_info, root, attachToRoot, component);
  }
  @NonNull
  public static AppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must put the returned root view into a container
    // itself.
    return DataBindingUtil.<AppMemoryInfoBinding>inflate(inflater, R.layout.item_app_memory_info, null, false, component);
  }
  public static AppMemoryInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  public static AppMemoryInfoBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an item_app_memory_info layout.
    return (AppMemoryInfoBinding)bind(component, view, R.layout.item_app_memory_info);
  }
}
