/*
 * Drives the home screen list of function rows, choosing a tools layout or a network speed layout
 * for each item and passing row taps to one click listener. setItems hands over the list, which
 * the adapter keeps by reference and may shrink in removeHiddenItems, so the caller's list changes
 * too. A tap clears the item's checked flag, reports the item, then rebinds that row. The network
 * row's holder is remembered so updateNetworkSpeed can write live upload and download figures into
 * it without a rebind.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.databinding.ItemToolsFunctionBinding;
import com.smart.cleaner.boost.batterysaver.databinding.ItemToolsFunctionNetworkBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final int VIEW_TYPE_TOOLS = 0;
	private static final int VIEW_TYPE_NETWORK = 1;

	private final ItemClickListener<FunctionItem> clickListener;

	/**
	 * The network holder created most recently. It stays null until a network row has been
	 * inflated, and until then speed updates are dropped.
	 */
	private NetworkViewHolder networkHolder;

	private List<FunctionItem> items;

	@NonNull
	private ToolsViewHolder createToolsViewHolder(ViewGroup parent) {
		ItemToolsFunctionBinding binding = DataBindingUtil.inflate(LayoutInflater
				.from(parent.getContext()), R.layout.item_tools_function, parent, false);

		binding.getRoot().setOnClickListener(view -> onToolsItemClicked(binding, view));

		return new ToolsViewHolder(binding);
	}

	private void onToolsItemClicked(ItemToolsFunctionBinding binding, View view) {

		if (binding.getItem() == null || clickListener == null) {
			return;
		}

		FunctionItem item = binding.getItem();
		// The checked mark is cleared before the listener runs. The row is then rebound at the
		// item's current list position so notificationTip is hidden again.
		item.setChecked(false);
		clickListener.onItemClicked(item);
		notifyItemChanged(items.indexOf(item));
	}

	@NonNull
	private NetworkViewHolder createNetworkViewHolder(ViewGroup parent) {
		ItemToolsFunctionNetworkBinding binding = DataBindingUtil.inflate(LayoutInflater
				.from(parent.getContext()), R.layout.item_tools_function_network, parent, false);

		binding.getRoot().setOnClickListener(view -> onNetworkItemClicked(binding, view));

		networkHolder = new NetworkViewHolder(binding);
		return networkHolder;
	}

	/**
	 * Same flow as the tools row: clear the checked flag, report the item, then rebind the row at
	 * the item's list position.
	 */
	private void onNetworkItemClicked(ItemToolsFunctionNetworkBinding binding, View view) {

		if (binding.getItem() == null || clickListener == null) {
			return;
		}

		FunctionItem item = binding.getItem();
		item.setChecked(false);
		clickListener.onItemClicked(item);
		notifyItemChanged(items.indexOf(item));
	}

	/**
	 * speed.first is shown after an up arrow in descText, and speed.second after a down arrow in
	 * titleText. Each passes through PackageUtils.formatSize with the default locale. The text
	 * views are set directly, so the bound item itself is not changed.
	 */
	public void updateNetworkSpeed(Pair<Long, Long> speed) {

		if (speed == null) {
			return;
		}

		if (networkHolder != null) {
			networkHolder.binding.descText.setText(String
					.format(Locale.getDefault(), "↑ %s", PackageUtils.formatSize(speed.first)));

			networkHolder.binding.titleText.setText(String
					.format(Locale.getDefault(), "↓ %s", PackageUtils.formatSize(speed.second)));
		}
	}

	HomeAdapter(ItemClickListener<FunctionItem> clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * The list is stored, not copied, and every row is rebound.
	 */
	public void setItems(List<FunctionItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		switch (viewType) {
			case VIEW_TYPE_TOOLS: {
				return createToolsViewHolder(parent);
			}
			case VIEW_TYPE_NETWORK: {
				return createNetworkViewHolder(parent);
			}
		}
		return null;

	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		// Every bind sets each view's state explicitly, because holders are recycled and may carry
		// the previous item's visibility. The ad icon is always hidden, and the due mark
		// (notificationTip) follows isChecked.
		final FunctionItem item = items.get(position);

		switch (getItemViewType(position)) {
			case VIEW_TYPE_TOOLS: {
				ToolsViewHolder viewHolder = (ToolsViewHolder) holder;
				viewHolder.binding.setItem(item);

				viewHolder.binding.lyBg.setBackgroundResource(item.bgRes);
				viewHolder.binding.lyBg.setVisibility(View.VISIBLE);
				viewHolder.binding.imgIcon.setImageResource(item.iconRes);
				viewHolder.binding.imgIcon.setVisibility(View.VISIBLE);
				viewHolder.binding.imgAdIcon.setVisibility(View.GONE);
				viewHolder.binding.notificationTip.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);

				break;
			}
			// The network row only receives its item here; its speed texts are written by
			// updateNetworkSpeed.
			case VIEW_TYPE_NETWORK: {
				NetworkViewHolder viewHolder = (NetworkViewHolder) holder;
				viewHolder.binding.setItem(item);
				break;
			}
		}

	}

	/**
	 * Acts only when isPromo is true and a list has been set. Hidden items are gathered first and
	 * then removed in one removeAll, so the list is not changed while it is being iterated. For a
	 * list A, B (hidden), C the result is A, C with a full refresh, while a list with nothing
	 * hidden gets no notify.
	 */
	public void removeHiddenItems(boolean isPromo) {

		if (items == null) {
			return;
		}

		if (!isPromo) {
			return;
		}

		List<FunctionItem> hiddenItems = new ArrayList<>();
		for (FunctionItem b : items) {
			if (b.hidden) {
				hiddenItems.add(b);
			}
		}

		items.removeAll(hiddenItems);
		if (!hiddenItems.isEmpty()) {
			notifyDataSetChanged();
		}
	}

	/**
	 * A hidden item reports its own type field unchanged, so a hidden item of type 9 yields 9, not
	 * the network view type. Only visible items are mapped: type 9 to the network layout and any
	 * other type to the tools layout.
	 */
	@Override
	public int getItemViewType(int position) {
		if (items.get(position).hidden) {
			return items.get(position).type;
		} else if (items.get(position).type == 9) {
			// network speed item
			return VIEW_TYPE_NETWORK;
		} else {
			return VIEW_TYPE_TOOLS;
		}
	}

	@Override
	public int getItemCount() {
		// This is zero until setItems has been called, so no row is bound before a list exists.
		return items == null ? 0 : items.size();
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		recyclerView.clearOnChildAttachStateChangeListeners();
		recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View view) {

			}

			@Override
			public void onViewDetachedFromWindow(View view) {

			}
		});

	}

	/**
	 * Keeps the tools row binding so onBindViewHolder can reach the row's views without lookups.
	 */
	private static class ToolsViewHolder extends RecyclerView.ViewHolder {
		public final ItemToolsFunctionBinding binding;

		ToolsViewHolder(ItemToolsFunctionBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	private static class NetworkViewHolder extends RecyclerView.ViewHolder {
		public final ItemToolsFunctionNetworkBinding binding;

		public NetworkViewHolder(ItemToolsFunctionNetworkBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}


}
