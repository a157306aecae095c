/*
 * Builds the concrete binding for the optimize finish layout. mapBindings walks the inflated tree
 * once and fills a ten-slot array from the id table, and the private constructor casts each slot
 * to its field type. The layout has no variables or expressions, so the dirty flag only records
 * that a rebind was requested, and executeBindings just clears it.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public class OptimizeFinishBindingImpl extends OptimizeFinishBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Maps view ids to slots 1 to 9; for example, R.id.btn_close goes to slot 9, which is
		// passed as btnClose. The root frame in slot 0 is left out of this table.
		sViewsWithIds.put(R.id.result_container, 1);
		sViewsWithIds.put(R.id.resultAnimationPage, 2);
		sViewsWithIds.put(R.id.view_translate_light, 3);
		sViewsWithIds.put(R.id.view_rotation_light, 4);
		sViewsWithIds.put(R.id.view_twinkle, 5);
		sViewsWithIds.put(R.id.ly_result_container, 6);
		sViewsWithIds.put(R.id.tv_title, 7);
		sViewsWithIds.put(R.id.tv_desc, 8);
		sViewsWithIds.put(R.id.btn_close, 9);
	}
	private long mDirtyFlags = -1;
	@NonNull
	private final FrameLayout rootLayout;
	public OptimizeFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 10 slots hold indices 0 through 9.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private OptimizeFinishBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[9]
			, (LinearLayout) bindings[6]
			, (LinearLayout) bindings[2]
			, (FrameLayout) bindings[1]
			, (CustomTextView) bindings[8]
			, (CustomTextView) bindings[7]
			, (View) bindings[4]
			, (View) bindings[3]
			, (View) bindings[5]
			);
		// Clears the root's tag after mapping, and setRootTag then records this binding on the
		// root view.
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the dirty flag, so hasPendingBindings reports true until the first executeBindings.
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
		// Resets the flags to zero under the lock shared with invalidateAll, after which
		// hasPendingBindings returns false.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
