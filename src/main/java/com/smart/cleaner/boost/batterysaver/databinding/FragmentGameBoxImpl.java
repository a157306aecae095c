/*
 * Wires the fragment_gamebox views into FragmentGameBoxBinding and applies one binding: a custom
 * font on the slot-1 text view. The public constructor has mapBindings fill a sixteen-slot array.
 * The private constructor casts the slots into the superclass fields, clears binding tags,
 * registers itself on the root and calls invalidateAll. That sets dirty bit 0x1L and schedules
 * executeBindings, which consumes the bit and passes the text of R.string.digital to
 * ViewBindingAdapters.bindCustomFont.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.binding.ViewBindingAdapters;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public class FragmentGameBoxImpl extends FragmentGameBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent from this map because the root and the font-bound text view are
        // located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_one_tap, 4);
        sViewsWithIds.put(R.id.ly_most_play, 5);
        sViewsWithIds.put(R.id.img_most_game, 6);
        sViewsWithIds.put(R.id.tv_most_game_name, 7);
        sViewsWithIds.put(R.id.ly_last_game, 8);
        sViewsWithIds.put(R.id.img_last_game, 9);
        sViewsWithIds.put(R.id.tv_last_game_name, 10);
        sViewsWithIds.put(R.id.ly_last_add, 11);
        sViewsWithIds.put(R.id.img_last_add, 12);
        sViewsWithIds.put(R.id.tv_last_add, 13);
        sViewsWithIds.put(R.id.native_view, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentGameBoxImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one past the highest slot, which is recycler_view at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }
    private FragmentGameBoxImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parameter order of FragmentGameBoxBinding, not in slot order;
        // for example, slot 4 (btn_one_tap) becomes imageOne and slot 1 becomes textFour.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.vellaria.ad.view.NativeView) bindings[14]
                , (android.support.v7.widget.RecyclerView) bindings[15]
                , (android.support.v7.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.support.v7.widget.AppCompatTextView) bindings[1]
                , (CustomTextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag once the view is held in textFour, as is done for the root.
        this.textFour.setTag(null);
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
        // No variables are declared for this layout, so nothing is stored and any id returns true.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the field initializer and invalidateAll set bit 0x1L, so the font is applied on the
        // first rebind after construction and again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapters.bindCustomFont(this.textFour, this.textFour.getResources().getString(R.string.digital));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
