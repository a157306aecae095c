/*
 * Exposes the CPU-scan layout's views as public final fields and holds a bindable listener of type
 * CpuScanFragment.OnOptimizeBtnClickListener. The inflate and bindView entry points pass
 * fragment_scan_cpu to the data binding library, which creates the subclass for that layout. That
 * subclass fills the eight view fields through the protected constructor and supplies setCallback.
 * The listener is read back through getCallback and is null until it is set.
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
import android.widget.RelativeLayout;

import com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuScanFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class FragmentScanCpuBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView headerText;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Toolbar toolBar;
  @NonNull
  public final CustomTextView cpuUsageText;
  @NonNull
  public final CustomTextView cpuTempText;
  @NonNull
  public final CustomTextView cpuTotalText;
  @NonNull
  public final CustomTextView cpuStatusText;
  @Bindable
  protected CpuScanFragment.OnOptimizeBtnClickListener mCallback;

  /**
   * Stores views that the subclass has already found and cast. Parameters of the same type must
   * stay in the order in which the subclass passes them.
   */
  protected FragmentScanCpuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView headerText, RelativeLayout contentLayout,
      RecyclerView recyclerView, Toolbar toolBar, CustomTextView cpuUsageText,
      CustomTextView cpuTempText, CustomTextView cpuTotalText, CustomTextView cpuStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.cpuUsageText = cpuUsageText;
    this.cpuTempText = cpuTempText;
    this.cpuTotalText = cpuTotalText;
    this.cpuStatusText = cpuStatusText;
  }

  /**
   * Left to a subclass, which decides how storing the listener leads to a rebind.
   */
  public abstract void setCallback(@Nullable CpuScanFragment.OnOptimizeBtnClickListener callback);

  @Nullable
  public CpuScanFragment.OnOptimizeBtnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates fragment_scan_cpu under root. The cast holds because the library builds the binding
    // type from the layout id.
    return (FragmentScanCpuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_cpu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates the views with no parent and does not attach them.
    return (FragmentScanCpuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_cpu, null, false, component);
  }

  public static FragmentScanCpuBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScanCpuBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds existing views inflated from fragment_scan_cpu instead of inflating new ones.
    return (FragmentScanCpuBinding)bind(component, view, com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_cpu);
  }
}
