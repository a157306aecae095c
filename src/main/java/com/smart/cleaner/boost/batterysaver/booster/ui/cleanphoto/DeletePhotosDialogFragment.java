/*
 * Shows a confirmation dialog listing thumbnails of the photos to be deleted, along with their
 * count. On confirm it deletes them through the activity-scoped CleanPhotoViewModel. It then
 * reports the result either as a toast or by opening OptimzeResultActivity with the freed size,
 * notifies an optional callback and dismisses. showDeleteDialog sets the photo list, callback and
 * showResult flag on the instance, not as fragment arguments.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseDialogFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimzeResultActivity;
import com.smart.cleaner.boost.batterysaver.databinding.DialogDeletePhotoBinding;
import com.smart.cleaner.boost.batterysaver.databinding.ItemPhotoImageBinding;

import java.util.List;

import javax.inject.Inject;

public class DeletePhotosDialogFragment extends BaseDialogFragment implements Injectable {

	@Inject
	ViewModelProvider.Factory viewModelFactory;
	private DialogDeletePhotoBinding binding;
	private List<MediaInfoModel> photos;
	private CleanPhotoViewModel viewModel;
	private DeleteCallback callback;
	private boolean showResult = true;

	public static void showDeleteDialog(FragmentManager manager, List<MediaInfoModel> photos) {
		// Shows the size summary screen and passes no callback.
		showDeleteDialog(manager, photos, true, null);
	}

	public static void showDeleteDialog(FragmentManager manager, List<MediaInfoModel> photos, boolean showResult, DeleteCallback callback) {
		// A null or empty list shows nothing; an exception from show is printed and the dialog
		// stays hidden.
		if (photos == null || photos.isEmpty())
			return;
		DeletePhotosDialogFragment dialogFragment = new DeletePhotosDialogFragment();
		dialogFragment.photos = photos;
		dialogFragment.callback = callback;
		dialogFragment.showResult = showResult;
		try {
			dialogFragment.show(manager, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_photo, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fields set by showDeleteDialog are lost when the system recreates the fragment with its
		// empty constructor, so photos is null then and the dialog closes itself.
		if (photos == null) {
			dismissAllowingStateLoss();
			return;
		}
		binding.setListener(new DeleteDialogListener() {
			@Override
			public void onCancel() {
				dismissAllowingStateLoss();
			}

			@Override
			public void onConfirm() {
				// Deletion finishes before the result is shown, and the callback then receives the
				// same list.
				viewModel.deletePhotos(getContext(), photos);
				showCleanResult();
				if (callback != null)
					callback.onDeleteCallback(photos);
				dismissAllowingStateLoss();
			}
		});

		PhotoAdapter adapter = new PhotoAdapter();
		adapter.submitList(photos);
		binding.recyclerView.setAdapter(adapter);
		// The count is passed as a string to the format resource.
		binding.description.setText(getString(R.string.format_delete_photos, "" + photos.size()));
	}

	private void showCleanResult() {
		if (photos == null)
			return;
		// With showResult false only a toast appears; otherwise sizes are summed, e.g. two photos
		// of 1,500,000 bytes give 3,000,000, which Formatter.formatFileSize then formats.
		if (!showResult) {
			Toast.makeText(getContext(), getText(R.string.photo_cleaned), Toast.LENGTH_SHORT).show();
		} else {
			long photoSize = 0;
			for (MediaInfoModel photo : photos) {
				photoSize += photo.size;
			}
			final String size = Formatter.formatFileSize(getContext(), photoSize);
			OptimzeResultActivity.start(getContext(), getString(R.string.photo_cleaner), getString(R.string.clean_optimized_desc), size);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Scoped to the activity, so the instance is shared with others in that scope; viewModel
		// stays null until this runs, and onConfirm relies on it.
		viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanPhotoViewModel.class);
	}

	public interface DeleteDialogListener {

		void onCancel();

		void onConfirm();
	}

	/**
	 * Binds each MediaInfoModel to an item_photo_image layout and loads the image from its file
	 * path with Glide.
	 */
	private static class PhotoAdapter extends BindingListAdapter {

		@Override
		protected boolean hasSameContent(Object o, Object o2) {
			return areContentsTheSame(((MediaInfoModel) o), ((MediaInfoModel) o2));
		}

		@NonNull
		@Override
		protected ViewDataBinding createBinding(ViewGroup parent) {
			return inflateBinding(parent);
		}

		@NonNull
		protected ItemPhotoImageBinding inflateBinding(ViewGroup parent) {
			return (ItemPhotoImageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_photo_image, parent, false);
		}

		@Override
		protected boolean isSameItem(Object o, Object o2) {
			return areItemsTheSame(((MediaInfoModel) o), ((MediaInfoModel) o2));
		}

		@Override
		protected void bindData(ViewDataBinding binding, Object obj) {
			bindPhoto((ItemPhotoImageBinding) binding, ((MediaInfoModel) obj));
		}

		protected void bindPhoto(ItemPhotoImageBinding binding, MediaInfoModel photo) {
			Glide.with(binding.getRoot()).load(photo.path).into(binding.imgPhoto);
		}

		/**
		 * Returns false for every pair, as does areContentsTheSame, so no two items count as the
		 * same.
		 */
		protected boolean areItemsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
			return false;
		}

		protected boolean areContentsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
			return false;
		}
	}

	interface DeleteCallback {

		void onDeleteCallback(List<MediaInfoModel> list);
	}
}
