/*
 * Exposes the views of the optimize-result layout as public final fields, and gives static entry
 * points that either inflate that layout or attach to views already inflated from it. Each entry
 * point passes the layout id to the data binding library, which builds the concrete subclass and
 * returns it cast to this type. That subclass fills the fields once through the protected
 * constructor, and nothing here reassigns them, so they stay valid for as long as the binding is
 * held.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class FragmentOptimizeResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final ImageView likeImage;
  @NonNull
  public final RelativeLayout optimizedImageLayout;
  @NonNull
  public final LinearLayout optimizedTextLayout;
  @NonNull
  public final Toolbar toolBar;
  @NonNull
  public final RelativeLayout topInfo;
  @NonNull
  public final CustomTextView resultDescText;
  @NonNull
  public final CustomTextView resultTitleText;
  @NonNull
  public final CustomTextView toolBarTitleText;

  /**
   * Receives views that a subclass has already located and cast. _localFieldCount goes to the base
   * class, which sizes its per-field listener slots from it.
   */
  protected FragmentOptimizeResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView likeImage,
      RelativeLayout optimizedImageLayout, LinearLayout optimizedTextLayout, Toolbar toolBar,
      RelativeLayout topInfo, CustomTextView resultDescText, CustomTextView resultTitleText,
      CustomTextView toolBarTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.likeImage = likeImage;
    this.optimizedImageLayout = optimizedImageLayout;
    this.optimizedTextLayout = optimizedTextLayout;
    this.toolBar = toolBar;
    this.topInfo = topInfo;
    this.resultDescText = resultDescText;
    this.resultTitleText = resultTitleText;
    this.toolBarTitleText = toolBarTitleText;
  }

  /**
   * Uses the library's default component. When attachToRoot is false, root only lends layout
   * parameters, and the caller must add the new view itself.
   */
  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the library picks the binding class from fragment_optimize_result,
    // not from this method.
    return (FragmentOptimizeResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_optimize_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container until the caller adds it to one.
   */
  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentOptimizeResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_optimize_result, null, false, component);
  }

  public static FragmentOptimizeResultBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to views already inflated from fragment_optimize_result instead of creating new ones; a
   * view from another layout would not yield this type.
   */
  public static FragmentOptimizeResultBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentOptimizeResultBinding)bind(component, view, com.smart.cleaner.boost.batterysaver.R.layout.fragment_optimize_result);
  }
}
