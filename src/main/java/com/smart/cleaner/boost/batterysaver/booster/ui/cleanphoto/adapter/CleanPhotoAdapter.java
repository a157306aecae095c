/*
 * Wraps a FlexibleAdapter list of photo and group rows for the photo cleaner and reads photo
 * models back out of it. Each query walks getCurrentItems in adapter order, keeps only
 * PhotoGroupItem rows and collects their MediaInfoModel. Results therefore follow what the adapter
 * holds now, not the list passed to the constructor. The listener setters push one listener into
 * every matching row present at the time of the call.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter;

import android.support.annotation.Nullable;

import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter.GroupItem.GroupItemListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter.PhotoGroupItem.PhotoItemListener;
import android.support.v4.util.ObjectsCompat;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class CleanPhotoAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    public CleanPhotoAdapter(@Nullable List<AbstractFlexibleItem> items) {
        // Passes no listeners and true as the stable-ids flag of FlexibleAdapter's constructor.
        super(items, null, true);
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty();
    }

    public List<MediaInfoModel> getAllPhotos() {
        List<MediaInfoModel> mediaInfoModelList = new ArrayList<>();
        // Rows that are not PhotoGroupItem contribute nothing, and an empty adapter yields an
        // empty list, never null.
        for (AbstractFlexibleItem item : getCurrentItems()) {
            if (item instanceof PhotoGroupItem) {
                PhotoGroupItem  groupItem = (PhotoGroupItem) item;
                mediaInfoModelList.add(groupItem.getMediaInfo());
            }
        }
        return mediaInfoModelList;
    }

    public List<MediaInfoModel> getSelectedPhotos() {
        List<MediaInfoModel> allPhotos = getAllPhotos();
        List<MediaInfoModel> selectedItems = new ArrayList<>();
        for (MediaInfoModel allPhoto : allPhotos) {
            // Filters the list from getAllPhotos, so adapter order is kept: rows A (selected), B
            // and C (selected) give [A, C].
            if (allPhoto.isSelected()) {
                selectedItems.add(allPhoto);
            }
        }
        return selectedItems;
    }

    public void setPhotoListener(PhotoItemListener photoListener) {
        // Only rows present now get the listener; rows added to the adapter later need another
        // call.
        for (AbstractFlexibleItem item : getCurrentItems()) {
            if (item instanceof PhotoGroupItem) {
                PhotoGroupItem groupItem = (PhotoGroupItem) item;
                groupItem.setListener(photoListener);
            }
        }
    }

    public void setGroupListener(GroupItemListener groupListener) {
        for (AbstractFlexibleItem item : getCurrentItems()) {
            if (item instanceof GroupItem) {
                GroupItem  groupItem = (GroupItem) item;
                groupItem.setListener(groupListener);
            }
        }
    }
    /**
     * Matches folderName against each item's group name through ObjectsCompat.equals. With
     * selectedOnly it checks the item's isSelected, whereas getSelectedPhotos checks the model's.
     */
    public List<MediaInfoModel> findPhotos(String folderName, boolean selectedOnly) {
        List<MediaInfoModel> mediaInfoModelList = new ArrayList<>();
        for (AbstractFlexibleItem item : getCurrentItems()) {
            if (item instanceof PhotoGroupItem) {
                PhotoGroupItem groupItem = (PhotoGroupItem) item;
                // ObjectsCompat.equals tolerates null, so a null folderName matches only rows
                // whose group name is also null.
                if (ObjectsCompat.equals(folderName, groupItem.getGroupName())) {
                    if (selectedOnly) {
                        if(groupItem.isSelected()) {
                            mediaInfoModelList.add(groupItem.getMediaInfo());
                        }
                    }
                    else {
                        mediaInfoModelList.add(groupItem.getMediaInfo());
                    }
                }
            }
        }
        return mediaInfoModelList;
    }
}
