/*
 * Row holder that keeps the data binding it was built from and uses that binding's root as its
 * item view.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

  public final T binding;

  BindingViewHolder(T binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
