package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter;

import android.view.View;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Header of one group of similar photos: the group's date and a button that deletes the group's
 * selected photos. Its PhotoGroupItems point to it by its id.
 */
public class GroupItem extends AbstractFlexibleItem<GroupItem.HeaderViewHolder> implements IHeader<GroupItem.HeaderViewHolder> {

    private final String id;
    private final String title;
    private GroupItemListener listener;

    public GroupItem(String id, String title) {
        this.id = id;
        this.title = title;
        setSelectable(false);
    }

    public String getId() {
        return id;
    }

    public void setListener(GroupItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_photo_group;
    }

    /**
     * A header takes the whole row.
     */
    @Override
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        holder.titleView.setText(title);
        // Set again on every bind, because holders are reused across groups.
        holder.deleteView.setOnClickListener(view -> onDeleteClicked());
    }

    private void onDeleteClicked() {
        if (listener != null) {
            listener.onDeleteGroup(this);
        }
    }

    public interface GroupItemListener {
        void onDeleteGroup(GroupItem item);
    }

    static class HeaderViewHolder extends FlexibleViewHolder {

        final TextView titleView;
        final View deleteView;

        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            titleView = (TextView) view.findViewById(R.id.tv_date);
            deleteView = view.findViewById(R.id.btn_clear);
        }
    }
}
