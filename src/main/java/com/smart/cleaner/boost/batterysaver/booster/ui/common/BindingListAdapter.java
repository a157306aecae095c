/*
 * Base RecyclerView adapter that turns each list item into a data-binding row; subclasses supply
 * the binding, how to fill it and how to compare two items. Rows are built by createBindingHolder
 * and filled by bindItem. New lists either replace the old one outright through setItems, or go
 * through submitList, which runs DiffUtil on a pool thread and applies the result on the main
 * thread. Both paths bump dataVersion, so a diff that finishes after a newer list has arrived is
 * dropped.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.os.AsyncTask;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class BindingListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter {

  public static final int DEFAULT_TYPE = 0;
  @Nullable protected List<T> items;
  /**
   * Counts list replacements; each background diff compares its captured copy with this value to
   * know whether its result is still current.
   */
  private int dataVersion = 0;

  @NonNull
  protected abstract V createBinding(ViewGroup parent);

  protected abstract boolean isSameItem(T oldItem, T newItem);

  protected abstract boolean hasSameContent(T oldItem, T newItem);

  protected abstract void bindData(V binding, T item);

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because every holder comes from createBindingHolder.
    bindItem((BindingViewHolder) holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createBindingHolder(parent, viewType);
  }

  public final BindingViewHolder<V> createBindingHolder(ViewGroup parent, int viewType) {
    V binding = createBinding(parent);
    return new BindingViewHolder<>(binding);
  }

  public final void bindItem(BindingViewHolder<V> holder, int position) {
    // Needs a non-null items list; getItemCount reports 0 when items is null, so no row is bound
    // then.
    bindData(holder.binding, items.get(position));
    // Evaluates the binding immediately so the row shows its data in this layout pass rather than
    // on a later frame.
    holder.binding.executePendingBindings();
  }

  /**
   * Replaces the list without diffing and redraws every row. It also bumps the version counter.
   */
  public void setItems(List<T> newItems) {
    dataVersion++;
    this.items = newItems;
    notifyDataSetChanged();
  }

  @SuppressLint("StaticFieldLeak")
  @MainThread
  public void submitList(final List<T> newItems) {
    // Bumped before every branch, so even a call that returns early invalidates a diff still
    // running.
    dataVersion++;
    if (items == null) {
      if (newItems == null) {
        return;
      }
      items = newItems;
      notifyDataSetChanged();
      return;
    }

    if (newItems == null) {
      int count = items.size();
      items = null;
      // The old size is taken before clearing, e.g. 5 rows are reported removed as positions 0 to
      // 4.
      notifyItemRangeRemoved(0, count);
      return;
    }

    // Example: submitting A and then B quickly leaves A's task holding version 1 while dataVersion
    // is 2, so A's result is discarded.
    final int startVersion = dataVersion;
    final List<T> oldItems = items;

    new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
      @Override
      protected DiffUtil.DiffResult doInBackground(Void... voids) {
        return calculateDiff(voids);
      }

      @Override
      protected void onPostExecute(DiffUtil.DiffResult diffResult) {
        // onPostExecute runs on the main thread, the same thread that changes dataVersion, so the
        // version check sees the latest count.
        applyDiff(diffResult);
      }

      protected DiffUtil.DiffResult calculateDiff(Void... voids) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
          @Override
          public int getOldListSize() {
            return oldItems.size();
          }

          @Override
          public int getNewListSize() {
            return newItems.size();
          }

          @Override
          public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            T oldItem = oldItems.get(oldItemPosition);
            T newItem = newItems.get(newItemPosition);
            return isSameItem(oldItem, newItem);
          }

          @Override
          public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            T oldItem = oldItems.get(oldItemPosition);
            T newItem = newItems.get(newItemPosition);
            return hasSameContent(oldItem, newItem);
          }
        });
      }

      protected void applyDiff(DiffUtil.DiffResult diffResult) {
        if (startVersion != dataVersion) {
          // a newer list was submitted in the meantime
          return;
        }
        // items is swapped only together with dispatching the diff, so the item count and the
        // notified changes describe the same list.
        items = newItems;
        diffResult.dispatchUpdatesTo(BindingListAdapter.this);
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  @Override public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  public int positionOf(T item) {
    if (items != null) {
      // Matches by equals; -1 when the item is absent or there is no list.
      return items.indexOf(item);
    }
    return -1;
  }
}
