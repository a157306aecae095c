/*
 * Shows MediaInfoModel photos in a grid, loading thumbnails with Glide and drawing each check tag
 * from the model's selection flag. Taps go out through the listener. The selection queries rescan
 * the held list on every call, so the adapter keeps no selection state of its own.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grid of photos with check selection, kept on each MediaInfoModel. A tap on a photo opens the
 * browser, a tap on its tag toggles it and tells the listener.
 */
public class PhotoGridAdapter extends BindingListAdapter<MediaInfoModel, ViewDataBinding> {

    /**
     * Receives every preview tap and every single-photo toggle; it is called without a null check,
     * so it must be non-null.
     */
    private final PhotoAdapterListener listener;

    public PhotoGridAdapter(PhotoAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_grid_photo, parent, false);
    }

    @Override
    protected void bindData(ViewDataBinding binding, MediaInfoModel photo) {
        ImageView imageView = binding.getRoot().findViewById(R.id.img_photo);
        ImageView tagView = binding.getRoot().findViewById(R.id.img_tag);
        Glide.with(imageView).load(photo.path).into(imageView);
        tagView.setImageResource(photo.isSelected() ? R.drawable.checked : R.drawable.check);
        // Set again on every bind, because rows are reused across photos.
        imageView.setOnClickListener(view -> listener.openPhotoBrowser(photo, view));
        tagView.setOnClickListener(view -> {
            // The model is toggled before the icon is redrawn and before the listener runs, so a
            // listener that calls getSelectedPhotos already sees the new state.
            photo.switchSelect();
            // Only this tag image is redrawn; the row itself is not rebound.
            tagView.setImageResource(photo.isSelected() ? R.drawable.checked : R.drawable.check);
            listener.onSelectionChanged();
        });
    }

    @Override
    protected boolean isSameItem(MediaInfoModel oldItem, MediaInfoModel newItem) {
        // Row identity rests entirely on MediaInfoModel.equals.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean hasSameContent(MediaInfoModel oldItem, MediaInfoModel newItem) {
        // Only the selection flag is compared as content; the path and other fields are not looked
        // at.
        return oldItem.isSelected() == newItem.isSelected();
    }

    /**
     * Shows the list as given; null shows nothing.
     */
    public void setPhotos(List<MediaInfoModel> photos) {
        setItems(photos);
    }

    public List<MediaInfoModel> getAllPhotos() {
        // Returns the held list itself, not a copy, so callers share it with the adapter; before
        // any list is set, an empty immutable list is returned.
        return items == null ? Collections.<MediaInfoModel>emptyList() : items;
    }

    public List<MediaInfoModel> getSelectedPhotos() {
        List<MediaInfoModel> result = new ArrayList<>();
        for (MediaInfoModel photo : getAllPhotos()) {
            if (photo.isSelected()) {
                result.add(photo);
            }
        }
        return result;
    }

    /**
     * False for an empty grid.
     */
    public boolean isAllSelected() {
        // The emptiness check matters, because with 0 photos 0 == 0 would otherwise count as all
        // selected. For example, 4 photos with 4 selected gives true, and 4 photos with 3 selected
        // gives false.
        return !getAllPhotos().isEmpty() && getSelectedPhotos().size() == getAllPhotos().size();
    }

    /**
     * Some photos selected, but not all.
     */
    public boolean isPartiallySelected() {
        int selected = getSelectedPhotos().size();
        // For example, 4 photos with 1 selected gives true; 0 or 4 selected gives false, and so
        // does an empty grid.
        return selected > 0 && selected < getAllPhotos().size();
    }

    public void selectAll() {
        setAllSelected(true);
    }

    public void deselectAll() {
        setAllSelected(false);
    }

    private void setAllSelected(boolean selected) {
        for (MediaInfoModel photo : getAllPhotos()) {
            photo.setSelected(selected);
        }
        // Every row is redrawn because the flags were changed directly on the models; the
        // listener's onSelectionChanged is not called here.
        notifyDataSetChanged();
    }
}
