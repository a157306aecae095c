package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * One photo of a similar group, shown as a thumbnail under its group's header. Selection lives on
 * the MediaInfoModel; a tap on the thumbnail goes to the listener, a tap on the tag toggles it.
 */
public class PhotoGroupItem extends AbstractFlexibleItem<PhotoGroupItem.PhotoViewHolder>
        implements ISectionable<PhotoGroupItem.PhotoViewHolder, GroupItem> {

    private final MediaInfoModel mediaInfo;
    private GroupItem header;
    private PhotoItemListener listener;

    /**
     * @param selected the starting selection; every photo of a group but the last one is
     *                 selected, so deleting the selection keeps one photo of each group.
     */
    public PhotoGroupItem(MediaInfoModel mediaInfo, GroupItem header, boolean selected) {
        this.mediaInfo = mediaInfo;
        this.header = header;
        mediaInfo.setSelected(selected);
    }

    public MediaInfoModel getMediaInfo() {
        return mediaInfo;
    }

    /**
     * The id of the group's header.
     */
    public String getGroupName() {
        return header == null ? null : header.getId();
    }

    public boolean isSelected() {
        return mediaInfo.isSelected();
    }

    public void setListener(PhotoItemListener listener) {
        this.listener = listener;
    }

    @Override
    public GroupItem getHeader() {
        return header;
    }

    @Override
    public void setHeader(GroupItem header) {
        this.header = header;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_photo;
    }

    @Override
    public PhotoViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PhotoViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PhotoViewHolder holder, int position, List payloads) {
        Glide.with(holder.itemView).load(mediaInfo.path).into(holder.imageView);
        holder.tagView.setImageResource(isSelected() ? R.drawable.checked : R.drawable.check);
        // Set again on every bind, because holders are reused across positions.
        holder.imageView.setOnClickListener(view -> onPhotoClicked(view));
        holder.tagView.setOnClickListener(view -> onTagClicked(holder));
    }

    private void onPhotoClicked(View preview) {
        if (listener != null) {
            listener.onPhotoClicked(this, preview);
        }
    }

    private void onTagClicked(PhotoViewHolder holder) {
        mediaInfo.switchSelect();
        holder.tagView.setImageResource(isSelected() ? R.drawable.checked : R.drawable.check);
    }

    public interface PhotoItemListener {
        void onPhotoClicked(PhotoGroupItem item, View preview);
    }

    static class PhotoViewHolder extends FlexibleViewHolder {

        final ImageView imageView, tagView;

        PhotoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            imageView = (ImageView) view.findViewById(R.id.img_photo);
            tagView = (ImageView) view.findViewById(R.id.img_tag);
        }
    }
}
