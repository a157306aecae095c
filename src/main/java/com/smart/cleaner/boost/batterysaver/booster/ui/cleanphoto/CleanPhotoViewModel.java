/*
 * Loads camera and screenshot images from the external MediaStore on a background TaskExecutor and
 * exposes them as LiveData. loadPhotos must run first. It fills photos with every usable camera or
 * screenshot image and fills selectedPhotos with preselected copies of the screenshots.
 * getGroupedPhotos follows photos and, for each new list, computes thumbnail hashes off the main
 * thread and emits runs of adjacent similar images. deletePhotos removes images from both the
 * MediaStore and the file system.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.provider.MediaStore.Images.Media;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import android.support.v4.util.ObjectsCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CleanPhotoViewModel extends ViewModel {

	private final MutableLiveData<List<MediaInfoModel>> photos = new MutableLiveData<>();
	private final MutableLiveData<List<MediaInfoModel>> selectedPhotos = new MutableLiveData<>();
	private TaskExecutor repository;
	private App app;
	private static final String[] videoProjection = { MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.DISPLAY_NAME, MediaStore.Video.VideoColumns.TITLE, MediaStore.Video.VideoColumns.MIME_TYPE, MediaStore.Video.VideoColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DATE_MODIFIED, MediaStore.Video.VideoColumns.DATE_TAKEN, MediaStore.Video.VideoColumns.SIZE, MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.RESOLUTION, MediaStore.Video.VideoColumns.MIME_TYPE, };
	/**
	 * Columns queried for images; handleCursor reads _ID, DATA, DATE_ADDED, DATE_MODIFIED,
	 * MIME_TYPE and SIZE from it by name.
	 */
	private static final String[] imageProjection = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.TITLE, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DATE_MODIFIED, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC, };

	@Inject
	CleanPhotoViewModel(App app, TaskExecutor repository) {
		this.app = app;
		this.repository = repository;
	}

	void loadPhotos(LoaderManager loaderManager) {
		// Skips the query while a loader is still running; otherwise initLoader with id 0 reuses
		// any existing loader for that id and redelivers its last cursor.
		if (loaderManager.hasRunningLoaders())
			return;

		loaderManager.initLoader(0, null, new LoaderManager.LoaderCallbacks() {
			@NonNull
			@Override
			public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
				// Results come newest first, so groupSimilar compares images in the order they
				// were added.
				return new CursorLoader(app, Media.EXTERNAL_CONTENT_URI, imageProjection, null, null, ImageColumns.DATE_ADDED + " DESC");
			}

			@Override
			public void onLoadFinished(@NonNull Loader loader, Object data) {
				onCursorLoaded(loader, ((Cursor) data));
			}

			public void onCursorLoaded(@NonNull Loader<Cursor> loader, Cursor cursor) {
				// Cursor reading and file checks run on the TaskExecutor, and results reach
				// LiveData through postValue, which accepts calls from a background thread.
				repository.execute(() -> handleCursor(cursor));
			}

			// Collects camera and screenshot images; screenshots are also preselected.
			private void handleCursor(Cursor cursor) {
				try {
					// A null cursor clears both lists, while a closed or empty cursor returns
					// without posting and leaves earlier values in place.
					if (cursor == null) {
						photos.postValue(new ArrayList<>());
						selectedPhotos.postValue(new ArrayList<>());
						return;
					}
					if (cursor.isClosed()) {
						return;
					}
					List<MediaInfoModel> mediaInfos = new ArrayList<>();
					List<MediaInfoModel> selectedMediaInfos = new ArrayList<>();
					if (!cursor.moveToFirst())
						return;
					do {
						String path = cursor.getString(cursor.getColumnIndex(Media.DATA));
						if (TextUtils.isEmpty(path))
							continue;
						File file = new File(path);
						if (!file.exists() || !file.canRead())
							continue;
						long id = cursor.getLong(cursor.getColumnIndex(Media._ID));
						// MediaStore dates are in seconds and are scaled to milliseconds, e.g.
						// 1500000000 becomes 1500000000000.
						long dateAdded = cursor.getLong(cursor.getColumnIndex(Media.DATE_ADDED)) * 1000;
						long dateModified = cursor.getLong(cursor.getColumnIndex(Media.DATE_MODIFIED)) * 1000;
						String mimeType = cursor.getString(cursor.getColumnIndex(Media.MIME_TYPE));
						long size = cursor.getLong(cursor.getColumnIndex(Media.SIZE));
						if (dateAdded > 0 && size > 0) {
							// Only the direct parent folder counts, compared in lower case:
							// /sdcard/DCIM/Camera/a.jpg gives camera and is kept, while a file in
							// DCIM/Camera/sub is dropped.
							String folderName = new File(path).getParentFile().getName().toLowerCase();
							if (ObjectsCompat.equals(folderName, "camera")
									|| ObjectsCompat.equals(folderName, "screenshots")) {
								MediaInfoModel model = new MediaInfoModel(0, id, path, size, dateAdded, dateModified, mimeType);
								mediaInfos.add(model);
								if (ObjectsCompat.equals(folderName, "screenshots")) {
									// The selected list gets a clone marked selected, separate
									// from the model added to mediaInfos.
									MediaInfoModel clone = model.clone();
									clone.setSelected(true);
									selectedMediaInfos.add(clone);
								}
							}
						}
					} while ((cursor.moveToNext()));
					synchronized (photos) {
						// A list equal to the current value by List.equals is not posted again, so
						// observers do not re-run for an unchanged query result.
						if (!ObjectsCompat.equals(mediaInfos, photos.getValue())) {
							photos.postValue(mediaInfos);
						}
					}
					if (!ObjectsCompat.equals(selectedMediaInfos, selectedPhotos.getValue())) {
						selectedPhotos.postValue(selectedMediaInfos);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onLoaderReset(@NonNull Loader loader) {
			}
		});
	}

	LiveData<List<List<MediaInfoModel>>> getGroupedPhotos() {
		synchronized (photos) {
			ContentResolver contentResolver = app.getContentResolver();
			// switchMap starts a new hashing and grouping job each time photos changes and drops
			// the result source of the previous list.
			return Transformations.switchMap(photos, mediaInfoModels -> loadThumbnailsAndGroup(contentResolver, mediaInfoModels));
		}
	}

	private LiveData loadThumbnailsAndGroup(ContentResolver resolver, List<MediaInfoModel> mediaInfoModels) {
		MutableLiveData<List<List<MediaInfoModel>>> data = new MutableLiveData<>();
		repository.execute(() -> loadThumbnails(mediaInfoModels, resolver, data));
		return data;
	}

	private static void loadThumbnails(List<MediaInfoModel> mediaInfoModels, ContentResolver resolver, MutableLiveData<List<List<MediaInfoModel>>> data) {
		for (final MediaInfoModel model : mediaInfoModels) {
			// Each image gets its MediaStore micro thumbnail by id; a model whose thumbnail is
			// null skips computeHash but still goes into grouping.
			final Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(resolver, model.id, MediaStore.Images.Thumbnails.MICRO_KIND, null);
			if (thumbnail != null)
				PhotoHashUtil.computeHash(thumbnail, model);
		}
		data.postValue(groupSimilar(mediaInfoModels));
	}

	void deletePhotos(Context context, List<MediaInfoModel> photos) {
		if (photos == null || photos.isEmpty())
			return;
		try {
			for (MediaInfoModel model : photos) {
				// The MediaStore row is removed by matching its DATA path, then the file itself is
				// deleted; an exception ends the loop, leaving later photos in place and skipping
				// the scanner broadcast.
				context.getContentResolver().delete(Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + " = ?", new String[] { model.path });
				new File(model.path).delete();
			}
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	LiveData<List<MediaInfoModel>> getPhotos() {
		// Returns the preselected screenshot list, not all photos.
		return selectedPhotos;
	}

	// Groups runs of consecutive similar photos; runs of a single photo are dropped.
	public static List<List<MediaInfoModel>> groupSimilar(List<MediaInfoModel> photosList) {
		// Only neighbours are compared. For A,B,C,D where A~B and C~D but not B~C, the result is
		// [[A,B],[C,D]]. A run is added when a dissimilar item ends it or when the last item
		// extends it. An empty or single-item list yields no groups.
		List<List<MediaInfoModel>> result = new ArrayList<>();
		List<MediaInfoModel> tmpList = null;
		for (int i = 0; i < photosList.size(); i++) {
			if (i == 0) {
				tmpList = new ArrayList<>();
				tmpList.add(photosList.get(i));
			} else {
				if (isSimilar(photosList.get(i), photosList.get(i - 1))) {
					tmpList.add(photosList.get(i));
					if (i == photosList.size() - 1 && tmpList.size() > 1) {
						result.add(tmpList);
					}
				} else {
					if (tmpList.size() > 1)
						result.add(tmpList);
					tmpList = new ArrayList<>();
					tmpList.add(photosList.get(i));
				}
			}
		}
		return result;
	}

	public static boolean isSimilar(MediaInfoModel mediaInfo, MediaInfoModel mediaInfo1) {
		// Similar means a hash distance of at most 5 and an average-pixel ratio strictly between
		// 0.8 and 1.2: 110/100 = 1.1 passes, while 125/100 fails. A zero divisor gives infinity or
		// NaN, and either fails.
		int distance = PhotoHashUtil.hashDistance(mediaInfo.getSourceHashCode(), mediaInfo1.getSourceHashCode());
		double at = (double) mediaInfo.getAvgPixsProportion() / mediaInfo1.getAvgPixsProportion();
		return distance <= 5 && at < 1.20D && at > 0.80D;
	}
}
