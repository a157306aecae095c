/*
 * Shows a list of NotificationItem objects in a RecyclerView with two kinds of row. The app's own
 * entry gets a header row that shows only a formatted time. Every other entry gets a content row
 * with a title, message, time and the source app's icon. setItems replaces the whole list and
 * rebinds every row, and getItemViewType and onBindViewHolder both read rows through getItem. Row
 * clicks, and swipes delivered by SwipeCallback through ItemTouchListener, are passed to the
 * ItemActionListener given at construction, which may be null.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.AppNotificationInfoBinding;
import com.smart.cleaner.boost.batterysaver.booster.model.NotificationItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import com.smart.cleaner.boost.batterysaver.booster.util.DateUtils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemTouchListener {

  private static final int TYPE_GUIDELINE = 0;

  private static final int TYPE_ITEM = 1;

  /**
   * Held by reference as passed to setItems; it is null until then, which getItemCount reports as
   * zero rows.
   */
  private List<NotificationItem> items;
  private ItemActionListener listener;


  public NotificationAdapter(ItemActionListener listener) {
    this.items = null;
    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // viewType comes from getItemViewType, so a header row is created only for entries that pass
    // isSelfNotification.
    if (viewType == TYPE_GUIDELINE) {

      return new TimestampViewHolder(
          inflater.inflate(R.layout.item_notification_guideline, parent, false));
    } else {
      return new ContentViewHolder(AppNotificationInfoBinding.inflate(inflater, parent, false));
    }

  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    NotificationItem item = getItem(position);
    if (getItemViewType(position) == TYPE_GUIDELINE) {
      TimestampViewHolder nodeViewHolder = (TimestampViewHolder) holder;
      Context context = nodeViewHolder.itemView.getContext();

      nodeViewHolder.timestampView.setText(DateUtils.formatTime(context, item.getTimestamp()));

    } else {

      ContentViewHolder viewHolder = (ContentViewHolder) holder;
      Context context = viewHolder.binding.getRoot().getContext();
      // TextUtils.isEmpty is true for null as well as for an empty string, so a missing title
      // falls back to the summary.
      if (TextUtils.isEmpty(item.getTitle())) {
        viewHolder.binding.titleText.setText(item.getSummary());
      } else {
        viewHolder.binding.titleText.setText(item.getTitle());
      }
      viewHolder.binding.descText.setText(item.getMessage());
      viewHolder.binding.postTimeText.setText(DateUtils.formatTime(context, item.getTimestamp()));

      try {
        // The tag is used as the package name for the icon lookup; an unknown package throws
        // NameNotFoundException, which is logged and shows the default icon.
        Glide.with(context).load(context.getPackageManager()
            .getApplicationInfo(item.getTag(), PackageManager.GET_META_DATA))
            .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
            .into(viewHolder.binding.iconImage);
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
        // Clearing cancels any Glide load still pending on this recycled view, so that load cannot
        // later overwrite the default icon set next.
        Glide.with(context).clear(viewHolder.binding.iconImage);
        viewHolder.binding.iconImage.setImageResource(android.R.drawable.sym_def_app_icon);
      }
    }

    // Set on every bind for both row kinds, so the lambda captures the item now at this position
    // rather than one from an earlier bind of the recycled view.
    holder.itemView.setOnClickListener(v -> onRootClicked(item, v));
  }

  private void onRootClicked(NotificationItem item, View view) {
    if (listener != null) {
      listener.onItemClicked(item);
    }
  }

  public void setItems(List<NotificationItem> newItems) {
    items = newItems;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }


  /**
   * Returns null when no list is set or position is at or past the end; for example, with three
   * items, position 3 gives null.
   */
  public NotificationItem getItem(int position) {
    if (items != null && items.size() > position) {
      return items.get(position);
    }
    return null;
  }

  // The app's own entry is shown as the guideline header.
  private boolean isSelfNotification(NotificationItem item) {
    return ObjectsCompat.equals(item.getTag(), "com.smart.cleaner.boost.batterysaver");
  }

  @Override
  public int getItemViewType(int position) {
    NotificationItem item = getItem(position);
    if (isSelfNotification(item)) {
      return TYPE_GUIDELINE;
    }
    return TYPE_ITEM;
  }

  @Override
  public void onItemMoved(int fromPosition, int toPosition) {
  }

  @Override
  public void onItemSwiped(int position) {
    if (listener != null) {
      // The adapter neither removes the item nor notifies itself; the list shown changes only if
      // the listener later calls setItems.
      listener.onItemRemoved(items.get(position));
    }
  }

  private static class ContentViewHolder extends RecyclerView.ViewHolder {

    private AppNotificationInfoBinding binding;

    public ContentViewHolder(AppNotificationInfoBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private static class TimestampViewHolder extends RecyclerView.ViewHolder {

    private TextView timestampView;

    public TimestampViewHolder(View view) {
      super(view);
      timestampView = view.findViewById(R.id.tv_timestamp);
    }
  }

  /**
   * Adds removal to the click callback; onItemRemoved receives the swiped item.
   */
  public interface ItemActionListener extends ItemClickListener<NotificationItem> {

    void onItemRemoved(NotificationItem item);
  }
}
