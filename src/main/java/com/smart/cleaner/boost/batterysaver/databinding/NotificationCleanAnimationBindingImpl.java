/*
 * Builds the concrete binding for the notification clean animation layout by walking an inflated
 * view tree once and handing the views it finds to the parent constructor. A static table maps
 * view ids to slots in the array that mapBindings fills, and the constructor reads those slots by
 * number. The layout has no bound variables or expressions, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public class NotificationCleanAnimationBindingImpl extends NotificationCleanAnimationBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Keys are view ids and values are array slots; for example, R.id.tv_junk_num goes to slot
		// 17, which the constructor passes as tvJunkNum. Slots 0 and 1 are left out and are found
		// through their tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.item_1, 2);
		sViewsWithIds.put(R.id.item_2, 3);
		sViewsWithIds.put(R.id.item_3, 4);
		sViewsWithIds.put(R.id.item_4, 5);
		sViewsWithIds.put(R.id.tool_bar, 6);
		sViewsWithIds.put(R.id.tv_title, 7);
		sViewsWithIds.put(R.id.new_function, 8);
		sViewsWithIds.put(R.id.iv_close, 9);
		sViewsWithIds.put(R.id.tv_guide, 10);
		sViewsWithIds.put(R.id.img_guide_phone, 11);
		sViewsWithIds.put(R.id.container_lighting, 12);
		sViewsWithIds.put(R.id.view_lighting_trans, 13);
		sViewsWithIds.put(R.id.view_header_bg, 14);
		sViewsWithIds.put(R.id.img_logo, 15);
		sViewsWithIds.put(R.id.tv_app_name, 16);
		sViewsWithIds.put(R.id.tv_junk_num, 17);
		sViewsWithIds.put(R.id.diamonds4, 18);
		sViewsWithIds.put(R.id.diamonds3, 19);
		sViewsWithIds.put(R.id.diamonds2, 20);
		sViewsWithIds.put(R.id.diamonds1, 21);
		sViewsWithIds.put(R.id.btn_apply, 22);
	}
	/**
	 * Starts at -1, with every bit set; any nonzero value makes hasPendingBindings report true.
	 */
	private long mDirtyFlags = -1;
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	private final LinearLayout itemsLayout;
	public NotificationCleanAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 23 is the array size, one more than the highest slot in sViewsWithIds, which is 22.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
	}
	private NotificationCleanAnimationBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[22]
			, (FrameLayout) bindings[12]
			, (View) bindings[21]
			, (View) bindings[20]
			, (View) bindings[19]
			, (View) bindings[18]
			, (ImageView) bindings[11]
			, (ImageView) bindings[15]
			, (View) bindings[2]
			, (View) bindings[3]
			, (View) bindings[4]
			, (View) bindings[5]
			, (ImageView) bindings[9]
			, (RelativeLayout) bindings[8]
			, (Toolbar) bindings[6]
			, (TextView) bindings[16]
			, (CustomTextView) bindings[10]
			, (TextView) bindings[17]
			, (CustomTextView) bindings[7]
			, (View) bindings[14]
			, (View) bindings[13]
			);
		// Slot 0 is the root layout and slot 1 the items layout. Their tags are cleared after
		// mapping, and setRootTag then records this binding on the root view.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.itemsLayout = (LinearLayout) bindings[1];
		this.itemsLayout.setTag(null);
		setRootTag(root);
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
	/**
	 * No observable fields are registered, since the local field count is 0, so no field change
	 * ever asks for a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and resets the flags under the same lock that invalidateAll and hasPendingBindings
		// use.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
