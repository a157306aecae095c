/*
 * Exposes the clean-scan layout's views as public final fields and holds a bindable listener for
 * the clean button. Instances come from the inflate or bindView entry points, which pass
 * fragment_scan_clean to the data binding library so it builds the matching subclass. That
 * subclass fills the seventeen view fields through the protected constructor and implements
 * setCallback. The view fields are fixed for the life of the binding, while the callback can
 * change at any time and is null until it is set.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanScanFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class FragmentScanCleanBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cleanButton;
  @NonNull
  public final CustomTextView enableAccessibilityButton;
  /**
   * Typed as a plain View, so callers must cast it before using any methods of a specific widget.
   */
  @NonNull
  public final View gradientBar;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ImageView tagImage;
  @NonNull
  public final RelativeLayout accessibilityLayout;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final LinearLayout notificationToggleLayout;
  /**
   * Only the view is exposed here; the binding code never sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final FrameLayout stickyContainer;
  @NonNull
  public final Toolbar toolBar;
  @NonNull
  public final CustomTextView cleanTipDescText;
  @NonNull
  public final CustomTextView cleanTipTitleText;
  @NonNull
  public final CustomTextView sizeUnitText;
  @NonNull
  public final CustomTextView sumSizeText;
  @NonNull
  public final CustomTextView sumSizeNoteText;
  @NonNull
  public final CustomTextView titleText;
  @Bindable
  protected CleanScanFragment.CleanButtonListener callback;

  /**
   * The parameter order must match the order in which the subclass passes its slot casts. Several
   * parameters share a type, so swapping two of them would still compile but would put the wrong
   * view in a field.
   */
  protected FragmentScanCleanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView cleanButton, CustomTextView enableAccessibilityButton,
      View gradientBar, ImageView iconImage, ImageView tagImage, RelativeLayout accessibilityLayout,
      RelativeLayout headerLayout, LinearLayout notificationToggleLayout, RecyclerView recyclerView,
      FrameLayout stickyContainer, Toolbar toolBar, CustomTextView cleanTipDescText,
      CustomTextView cleanTipTitleText, CustomTextView sizeUnitText, CustomTextView sumSizeText,
      CustomTextView sumSizeNoteText, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanButton = cleanButton;
    this.enableAccessibilityButton = enableAccessibilityButton;
    this.gradientBar = gradientBar;
    this.iconImage = iconImage;
    this.tagImage = tagImage;
    this.accessibilityLayout = accessibilityLayout;
    this.headerLayout = headerLayout;
    this.notificationToggleLayout = notificationToggleLayout;
    this.recyclerView = recyclerView;
    this.stickyContainer = stickyContainer;
    this.toolBar = toolBar;
    this.cleanTipDescText = cleanTipDescText;
    this.cleanTipTitleText = cleanTipTitleText;
    this.sizeUnitText = sizeUnitText;
    this.sumSizeText = sumSizeText;
    this.sumSizeNoteText = sumSizeNoteText;
    this.titleText = titleText;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setCallback(@Nullable CleanScanFragment.CleanButtonListener callback);

  @Nullable
  public CleanScanFragment.CleanButtonListener getCallback() {
    // Returns whatever setCallback last stored, which is null before the first call.
    return callback;
  }

  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the library picks the binding class from fragment_scan_clean.
    return (FragmentScanCleanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_clean, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view is created without layout parameters from a container.
    return (FragmentScanCleanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_clean, null, false, component);
  }

  public static FragmentScanCleanBinding bindView(@NonNull View view) {
    // Uses the default component; the two-argument form accepts another component, including null.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScanCleanBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds views already inflated from fragment_scan_clean instead of inflating new ones.
    return (FragmentScanCleanBinding)bind(component, view, com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_clean);
  }
}
