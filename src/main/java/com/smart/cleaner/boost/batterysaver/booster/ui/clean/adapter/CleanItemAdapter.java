/*
 * Adapts a list of CleanHeaderItem groups for a FlexibleAdapter list and keeps its own reference
 * to that list. The reference lets it total sizes and collect the file paths of selected
 * sub-items. The constructors and updateDataSet set the reference, and the totals and
 * getSelectedPaths read it.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.clean.adapter;

import android.support.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class CleanItemAdapter extends FlexibleAdapter<CleanHeaderItem> {

	private List<CleanHeaderItem> items;

	public CleanItemAdapter(@Nullable List<CleanHeaderItem> items) {
		super(items);
		// A null list is replaced by an empty one, so the loops in the totals and getSelectedPaths
		// run zero times instead of failing.
		this.items = items != null ? items : new ArrayList<CleanHeaderItem>();
	}

	public CleanItemAdapter(List<CleanHeaderItem> items, Object listeners) {
		super(items, listeners, true);
		this.items = items;
	}

	/**
	 * Only the headers returned by getCurrentItems at call time receive the listener; headers
	 * supplied later are not touched by this call.
	 */
	public void setSelectedListener(OnSelectedChangedListener listener) {
		for (CleanHeaderItem item : getCurrentItems()) {
			item.setListener(listener);
		}
	}

	@Override
	public void updateDataSet(@Nullable List<CleanHeaderItem> newItems) {
		super.updateDataSet(newItems);
		this.items = newItems != null ? newItems : new ArrayList<CleanHeaderItem>();
	}

	@Override
	public boolean isEmpty() {
		return super.isEmpty();
	}

	/**
	 * Sums over the current data set; updateDataSet() replaces that field. An empty list
	 * gives 0.
	 */
	public long getTotalSize() {
		long size = 0L;
		for (CleanHeaderItem cleanHeaderItem : items) {
			size = size + cleanHeaderItem.getTotalSize();
		}
		return size;
	}

	/**
	 * Adds up getSelectedSize of each header, giving 0 for an empty list.
	 */
	public long getTotalCount() {
		long total = 0L;
		for (CleanHeaderItem cleanHeaderItem : items) {
			total += cleanHeaderItem.getSelectedSize();
		}
		return total;
	}

	public List<String> getSelectedPaths() {
		List<String> list = new ArrayList<>();
		// An exception while walking the headers stops the walk, and the paths gathered so far are
		// still returned.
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
