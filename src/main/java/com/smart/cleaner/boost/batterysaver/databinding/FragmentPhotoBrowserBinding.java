/*
 * Exposes the photo-browser layout's views as public final fields, plus one bindable callback for
 * delete-button presses. A caller gets an instance from an inflate or bindView entry point, where
 * the data binding library builds the concrete subclass for the layout id, and then supplies the
 * callback through setCallback. The getter returns the field as last set, which is null until
 * setCallback is called.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.PhotoBrowserFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class FragmentPhotoBrowserBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView deleteButton;
  @NonNull
  public final Toolbar toolBar;
  @NonNull
  public final CustomTextView indexText;
  @NonNull
  public final CustomTextView photoSizeText;
  @NonNull
  public final ViewPager viewPager;
  @Bindable
  protected PhotoBrowserFragment.DeleteButtonListener callback;

  protected FragmentPhotoBrowserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView deleteButton, Toolbar toolBar,
      CustomTextView indexText, CustomTextView photoSizeText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.toolBar = toolBar;
    this.indexText = indexText;
    this.photoSizeText = photoSizeText;
    this.viewPager = viewPager;
  }

  /**
   * Implemented in the subclass, which stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setCallback(@Nullable PhotoBrowserFragment.DeleteButtonListener callback);

  @Nullable
  public PhotoBrowserFragment.DeleteButtonListener getCallback() {
    // Null until setCallback runs, and null again after null is passed to it.
    return callback;
  }

  @NonNull
  public static FragmentPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The library chooses the class to build from fragment_photo_browser, so the cast holds only
    // while that layout maps to this type.
    return (FragmentPhotoBrowserBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_photo_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, which leaves the caller to add the root view to a container.
    return (FragmentPhotoBrowserBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_photo_browser, null, false, component);
  }

  public static FragmentPhotoBrowserBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhotoBrowserBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to views already inflated from fragment_photo_browser instead of creating new ones.
    return (FragmentPhotoBrowserBinding)bind(component, view, com.smart.cleaner.boost.batterysaver.R.layout.fragment_photo_browser);
  }
}
