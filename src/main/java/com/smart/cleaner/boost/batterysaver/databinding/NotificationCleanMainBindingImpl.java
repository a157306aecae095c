/*
 * Builds the concrete binding for the notification clean main layout. mapBindings walks the view
 * tree once and fills an eight-slot array using the id table, and the private constructor casts
 * each slot to its field type. The layout has no variables or expressions, so the dirty flag only
 * tracks that a rebind was requested, and executeBindings just clears it.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public class NotificationCleanMainBindingImpl extends NotificationCleanMainBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps view ids to slots 1 to 7; for example, R.id.recycler_view goes to slot 5, which
		// becomes recyclerView. The root, in slot 0, is left out of the table.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tool_bar, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(R.id.btn_setting, 3);
		sViewsWithIds.put(R.id.btn_clean_all, 4);
		sViewsWithIds.put(R.id.recycler_view, 5);
		sViewsWithIds.put(R.id.tv_empty, 6);
		sViewsWithIds.put(R.id.container_show_tip, 7);
	}
	private long mDirtyFlags = -1;
	@NonNull
	private final RelativeLayout rootLayout;
	public NotificationCleanMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 8 slots cover indices 0 through 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private NotificationCleanMainBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[4]
			, (ImageView) bindings[3]
			, (FrameLayout) bindings[7]
			, (RecyclerView) bindings[5]
			, (Toolbar) bindings[1]
			, (TextView) bindings[6]
			, (CustomTextView) bindings[2]
			);
		// Clears the root's tag after mapping, and setRootTag then records this binding on the
		// root view.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the dirty flag, so hasPendingBindings reports true until the first executeBindings
		// clears it.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		    return variableSet;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and resets the flags under the lock shared with invalidateAll.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
