package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter;

import android.view.View;

import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;

/**
 * Callbacks of the photo grid: a selection change, and a tap on a photo's preview.
 */
public interface PhotoAdapterListener extends ItemClickListener<Object> {

    void onSelectionChanged();

    void openPhotoBrowser(MediaInfoModel photo, View preview);
}
