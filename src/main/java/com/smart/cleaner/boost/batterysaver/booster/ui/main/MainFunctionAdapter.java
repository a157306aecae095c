/*
 * Lists the main screen functions as rows and mixes in an icon ad row, choosing each item's layout
 * from its hidden flag and type. Visible items get the function layout and forward taps to the
 * click listener. Hidden items keep their own type, and type 5 gets the ad layout, whose holder is
 * remembered in adHolder. When the RecyclerView leaves the window, the remembered ad is destroyed.
 * removeHiddenItems strips hidden items, ad rows among them, from the list that setItems handed
 * in.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.databinding.ItemIconAdBinding;
import com.smart.cleaner.boost.batterysaver.databinding.ItemMainFunctionBinding;

import java.util.ArrayList;
import java.util.List;

public class MainFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final int VIEW_TYPE_FUNCTION = 0;

	private final ItemClickListener<FunctionItem> clickListener;

	private List<FunctionItem> items;

	/**
	 * The ad holder created most recently; only this one is destroyed on detach.
	 */
	private AdViewHolder adHolder;

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_FUNCTION) {
			return createFunctionViewHolder(parent);
		} else {
			return createAdViewHolder(parent, viewType);
		}
	}

	/**
	 * Only viewType 5 builds a holder here, and that holder replaces adHolder.
	 */
	public RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent, int viewType) {
		switch (viewType){
			// icon ad item
			case 5: {
				adHolder = new AdViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_icon_ad, parent, false));
				return adHolder;
			}
			default: {
				return null;
			}
		}
	}

	@NonNull
	protected MainFunctionViewHolder createFunctionViewHolder(ViewGroup parent) {
		ItemMainFunctionBinding binding = DataBindingUtil.inflate(LayoutInflater
				.from(parent.getContext()), R.layout.item_main_function, parent, false);

		binding.getRoot().setOnClickListener(view -> onFunctionItemClicked(binding, view));
		return new MainFunctionViewHolder(binding);
	}

	/**
	 * Unlike the home adapter, this leaves the item's checked state as it is and does not rebind
	 * the row.
	 */
	private void onFunctionItemClicked(ItemMainFunctionBinding binding, View view) {

		if (binding.getItem()==null || clickListener == null) {
			return;
		}

		clickListener.onItemClicked(binding.getItem());
	}

	MainFunctionAdapter(ItemClickListener<FunctionItem> clickListener)
	{
		this.clickListener = clickListener;

	}

	/**
	 * The list is stored by reference, so removeHiddenItems later removes items from the caller's
	 * list.
	 */
	public void setItems(List<FunctionItem> items) {
		this.items = items;
		notifyDataSetChanged();

	}


	/**
	 * Ad rows are not bound here; their content comes from the holder's own native view and
	 * callback.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		if (getItemViewType(position) == VIEW_TYPE_FUNCTION) {
			final FunctionItem item = items.get(position);
			MainFunctionViewHolder functionViewHolder = (MainFunctionViewHolder) holder;
			functionViewHolder.binding.setItem(item);
			functionViewHolder.binding.imgIcon.setImageResource(item.iconRes);
			functionViewHolder.binding.lyBg.setBackgroundResource(item.bgRes);
		}
	}

	/**
	 * Does nothing unless a list is set and isPromo is true. With items A, ad (hidden), B, the
	 * list becomes A, B and the whole list is refreshed. When no item is hidden, nothing is
	 * notified.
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

	@Override
	public int getItemViewType(int position) {
		if (items.get(position).hidden) {
			return items.get(position).type;
		} else {
			return VIEW_TYPE_FUNCTION;
		}
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		recyclerView.clearOnChildAttachStateChangeListeners();
		// The listener watches the RecyclerView itself, not its rows, so the ad is released when
		// the whole list is detached from its window.
		recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View view) {

			}

			@Override
			public void onViewDetachedFromWindow(View view) {
				if (adHolder != null) {
					adHolder.destroyAd();
				}

			}
		});
	}


	/**
	 * When the first ad is shown, the native view is made visible and lyRecommend is hidden. A
	 * click on lyRecommend opens a fixed store address through DimensionUtil.openUrl.
	 */
	private static class AdViewHolder extends RecyclerView.ViewHolder {

		public final ItemIconAdBinding binding;

		AdViewHolder(ItemIconAdBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			binding.nativeView.setCallback(new NativeView.CallbackAdapter() {
				@Override
				public void onFirstShowAd() {
					if (binding.nativeView != null) {
						binding.nativeView.setVisibility(View.VISIBLE);
						binding.lyRecommend.setVisibility(View.GONE);
					}
				}
			});

			binding.lyRecommend.setOnClickListener(v -> openSolitaireMarket(binding, v));

		}

		private static void openSolitaireMarket(ItemIconAdBinding binding, View v) {
			DimensionUtil.openUrl(binding.getRoot().getContext(), "market://details?id=com.example.solitaire&referrer=utm_source%3Dnew_cleaner_icon");
		}

		/**
		 * Tears down the native view and clears its callback, so the first-show handler is
		 * detached.
		 */
		private void destroyAd() {
			if (binding.nativeView != null) {
				binding.nativeView.destory();
				binding.nativeView.setCallback(null);
			}
		}
	}

	private static class MainFunctionViewHolder extends RecyclerView.ViewHolder {
		public final ItemMainFunctionBinding binding;


		MainFunctionViewHolder(ItemMainFunctionBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}

}
