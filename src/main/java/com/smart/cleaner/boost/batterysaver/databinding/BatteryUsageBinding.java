/*
 * Gives typed access to the views of the item_battery_usage row: an icon, a RoundCornerProgressBar
 * and two TextViews. It declares no binding variable, so callers fill the views directly through
 * these fields. The inflate overloads hand this layout id to DataBindingUtil, which builds the
 * views and returns the matching binding, and the bindView overloads wrap a view already inflated
 * from that layout. Overloads without a DataBindingComponent pass DataBindingUtil's default one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.RoundCornerProgressBar;

public abstract class BatteryUsageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sizeText;


  /**
   * localFieldCount goes straight to ViewDataBinding; the four views are assigned once here and
   * never change.
   */
  protected BatteryUsageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView iconImage, RoundCornerProgressBar progressBar,
      TextView titleText, TextView sizeText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.sizeText = sizeText;
  }

  @NonNull
  public static BatteryUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BatteryUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout context.
    return DataBindingUtil.<BatteryUsageBinding>inflate(inflater, R.layout.item_battery_usage, root, attachToRoot, component);
  }
  @NonNull
  public static BatteryUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BatteryUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return DataBindingUtil.<BatteryUsageBinding>inflate(inflater, R.layout.item_battery_usage, null, false, component);
  }
  public static BatteryUsageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  public static BatteryUsageBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an item_battery_usage layout.
    return (BatteryUsageBinding)bind(component, view, R.layout.item_battery_usage);
  }
}
