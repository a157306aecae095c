/*
 * Shows one JunkItem as a child row under a CleanHeaderItem. Selection and size are read from and
 * written to the wrapped JunkItem, so the header's totals and this row's check icon share the same
 * state. Tapping the check icon flips the item's selection, rebinds the whole adapter and calls
 * the listener held through a weak reference.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.clean.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.selectable.JunkItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.AdItem;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

public class CleanSubItem extends AdItem implements IFilterable<String> {

    private JunkItem junkItem;
    /**
     * Held weakly, so the row does not keep the listener's owner alive; once the listener is
     * collected, taps skip the callback.
     */
    private WeakReference<OnSelectedChangedListener> listenerRef;

    IHeader listener;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindViewHolder(adapter, (SubItemViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    public CleanSubItem(String title, JunkItem junkItem) {
        super(title);
        this.junkItem = junkItem;
        setSwipeable(false);
    }

    /**
     * True when the other item's title differs from this item's title.
     */
    @Override
    public boolean shouldNotifyChange(IFlexible item) {
        // Casts its argument to CleanSubItem, so only sub-items may be passed. Only titles are
        // compared, so a changed size with the same title returns false.
        return !title.equals((((CleanSubItem) item).getTitle()));
    }

    public void setListener(OnSelectedChangedListener listener) {
        // Null drops the reference; removeSubItemAt in the header uses this to stop a removed row
        // from calling back.
        if(listener!=null) {
            listenerRef = new WeakReference<>(listener);
        } else {
            listenerRef = null;
        }
    }

    public SubItemViewHolder newViewHolder(View view, FlexibleAdapter adapter) {
        return new SubItemViewHolder(view, adapter);
    }

    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SubItemViewHolder holder, int position, List<Object> payloads) {
        Context context = holder.itemView.getContext();
        holder.nameView.setText(junkItem.getName());
        holder.sizeView.setText(Formatter.formatFileSize(context, junkItem.size()));
        holder.tagView.setImageResource(isSelected() ? R.drawable.checked : R.drawable.check);
        // When the junk item has an ApplicationInfo, Glide is given it with the system default app
        // icon as placeholder; otherwise the item's own drawable resource is shown.
        if(junkItem.applicationInfo() != null) {
            Glide.with(context)
                    .load(junkItem.applicationInfo())
                    .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into(holder.iconView);
        } else {
            holder.iconView.setImageResource(junkItem.getIconDrawable());
        }
        // A clearType of 1 shows the backup string wrapped in square brackets; any other type
        // shows the clean-advice text.
        if(junkItem.clearType() == 1) {
            holder.descView.setText(String.format("[%s]", context.getString(R.string.backup)));
        } else {
            holder.descView.setText(R.string.advice_clean);
        }

        // Replaced on every bind, so a tap uses the adapter from the latest bind.
        holder.tagView.setOnClickListener(view -> onItemClicked(adapter, view));
    }


    private void onItemClicked(FlexibleAdapter adapter, View view) {
        // Flips the selection on the JunkItem itself; notifyDataSetChanged then redraws this icon
        // and the header's select icon.
        junkItem.switchSelect();
        if (adapter!=null) adapter.notifyDataSetChanged();
        if(listenerRef!=null && listenerRef.get()!=null) listenerRef.get().onSelectedChanged();
    }


    public void setSelected(boolean selected) {
        junkItem.setSelected(selected);
    }

    public List<String> getFilePaths() {
        return junkItem.filePaths();
    }

    @Override
    public boolean filter(String query) {
        // Lowercases and trims the title but not the query, so the query must already be lower
        // case. The title "Cache Files" matches "cache" but not "Cache".
        return getTitle() != null && getTitle().toLowerCase().trim().contains(query);
    }

    public boolean isSelected() {
        return junkItem.isSelected();
    }

    public long getSize() {
        return junkItem.size();
    }

    @Override
    public String toString() {
        return "CleanSubItem[" + super.toString() + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_junk_clean;
    }


    final static class SubItemViewHolder extends FlexibleViewHolder {

        public final ImageView iconView, tagView;
        public final TextView nameView, descView, sizeView;

        public SubItemViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            iconView = (ImageView) itemView.findViewById(R.id.img_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_app_name);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            sizeView = (TextView) itemView.findViewById(R.id.tv_size);
            tagView = (ImageView) itemView.findViewById(R.id.img_tag);
        }

        @Override
        public float getActivationElevation() {
            // Elevation while activated is 4 dp, converted to pixels for the current display.
            return DimensionUtil.dpToPx(itemView.getContext(), 4.0f);
        }

        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int i, boolean b) {

        }
    }


}
