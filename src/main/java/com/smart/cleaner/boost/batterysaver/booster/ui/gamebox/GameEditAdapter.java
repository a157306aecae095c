/*
 * RecyclerView adapter for a selectable list of apps. Each row shows the app's name, its icon
 * loaded by Glide, and a check image that follows AppModel's selected flag. Tapping a row toggles
 * that flag on the model, redraws the row and passes the item to the listener. getSelectedGames
 * later collects the checked models.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import android.support.v4.util.ObjectsCompat;
import com.smart.cleaner.boost.batterysaver.databinding.GameEditItemBinding;

import java.util.ArrayList;
import java.util.List;

public class GameEditAdapter extends BindingListAdapter<AppModel, GameEditItemBinding> {

    private ItemClickListener<AppModel> clickListener;

    public GameEditAdapter(ItemClickListener<AppModel> clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected GameEditItemBinding createBinding(ViewGroup parent) {
        GameEditItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_edit, parent, false);
        // The model is read from the binding at click time, so a recycled row always acts on the
        // item currently bound to it.
        binding.getRoot().setOnClickListener(v -> onRootClick(binding, v));
        return binding;
    }

    private void onRootClick(GameEditItemBinding binding, View view) {
        AppModel item = binding.getModel();
        if (item != null) {
            item.switchSelect();
            // The row is redrawn so that bindData swaps the check image to match the toggled flag.
            notifyItemChanged(positionOf(item));
            if (clickListener != null) {
                clickListener.onItemClicked(item);
            }
        }
    }

    @Override
    protected void bindData(GameEditItemBinding holder, AppModel item) {
        holder.setModel(item);
        holder.nameView.setText(item.getName());
        Glide.with(holder.getRoot().getContext())
                .load(item.getApplicationInfo())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(holder.iconView);
        holder.tagView.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
    }

    @Override
    protected boolean isSameItem(AppModel oldItem, AppModel newItem) {
        // Always false, so no old item is ever matched to a new one by identity.
        return false;
    }

    @Override
    protected boolean hasSameContent(AppModel oldItem, AppModel newItem) {
        return ObjectsCompat.equals(oldItem, newItem);
    }

    public List<AppModel> getSelectedGames() {
        final List<AppModel> list = new ArrayList<>();
        // Before any list is set, this returns an empty list instead of null.
        if (items == null) return list;
        for (AppModel item : items) {
            if (item.isSelected()) {
                list.add(item);
            }
        }

        return list;
    }

    public List<AppModel> getGames() {
        // Returns the adapter's own list, not a copy, and changes made through it trigger no
        // notify call.
        return items;
    }
}
