package com.smart.cleaner.boost.batterysaver.booster.ui.clean.adapter;

import android.support.annotation.Nullable;

import eu.davidea.flexibleadapter.c_2;

import java.util.ArrayList;
import java.util.List;

public class CleanItemAdapter extends c_2<CleanHeaderItem> {

	private List<CleanHeaderItem> items;

	public CleanItemAdapter(@Nullable List<CleanHeaderItem> items) {
		super(items);
		this.items = items;
	}

	public CleanItemAdapter(List<CleanHeaderItem> items, Object listeners) {
		super(items, listeners, true);
		this.items = items;
	}

	public void setSelectedListener(OnSelectedChangedListener listener) {
		for (CleanHeaderItem item : m()) {
			item.setListener(listener);
		}
	}

	@Override
	public void a(@Nullable List<CleanHeaderItem> newItems) {
		super.a(newItems);
	}

	@Override
	public boolean a() {
		return super.a();
	}

	/**
	 * Sums over the list held since construction; a() never replaces that field. An empty list
	 * gives 0.
	 */
	public long getTotalSize() {
		long size = 0L;
		for (CleanHeaderItem cleanHeaderItem : items) {
			size = size + cleanHeaderItem.getSize();
		}
		return size;
	}

	public long getTotalCount() {
		long total = 0L;
		for (CleanHeaderItem cleanHeaderItem : items) {
			total += cleanHeaderItem.getCount();
		}
		return total;
	}

	/**
	 * Collects the file paths of every selected sub-item across all headers. Headers without
	 * sub-items are skipped, and an exception ends the walk but keeps the paths already gathered.
	 */
	public List<String> getSelectedPaths() {
		List<String> list = new ArrayList<>();
		try {
			for (CleanHeaderItem cleanHeaderItem : items) {
				List<CleanSubItem> cleanSubItems = cleanHeaderItem.getSubItems();
				if (cleanSubItems != null) {
					for (CleanSubItem cleanSubItem : cleanSubItems) {
						if (cleanSubItem.isSelected()) {
							list.addAll(cleanSubItem.getFilePaths());
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
