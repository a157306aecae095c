/*
 * Shows the activity's photos in a three-column grid where the user can select photos, delete the
 * selection, or open one photo in a full-screen browser. onViewCreated wires the layout's buttons
 * and a PhotoGridAdapter. onActivityCreated fetches the CleanPhotoViewModel and feeds its photo
 * list to showPhotos. The view model is scoped to the host activity, so other fragments of that
 * activity share its data. The select-all icon is recomputed from the adapter after every
 * select-all tap and every selection change.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter.PhotoAdapterListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter.PhotoGridAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentGridPhotoBinding;

import java.util.List;

import javax.inject.Inject;

public class GridPhotoFragment extends BaseFragment implements Injectable {

    /**
     * Filled in by injection and read in onActivityCreated, where it is passed to
     * ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FragmentGridPhotoBinding binding;
    private PhotoGridAdapter adapter;
    private CleanPhotoViewModel viewModel;

    public GridPhotoFragment() {
    }

    public static GridPhotoFragment newInstance() {
        return new GridPhotoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_photo, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Receives the layout's select-all, delete and clean button taps.
        binding.setListener(new GridActionListener() {
            @Override
            public void onSelectAllClick() {
                // On an empty grid the adapter is left alone, but the icon is still refreshed.
                if (adapter.getItemCount() > 0) {
                    // Acts as a toggle: a full selection is cleared, while a partial or empty
                    // selection becomes full.
                    if (adapter.isAllSelected()) {
                        adapter.deselectAll();
                    } else {
                        adapter.selectAll();
                    }
                }
                updateSelectAllIcon();
            }

            @Override
            public void onDeleteClick() {
                List<MediaInfoModel> photos = adapter.getSelectedPhotos();
                // With nothing selected, a toast is shown and no dialog opens.
                if (photos.isEmpty()) {
                    Toast.makeText(getContext(), R.string.at_least_one_photo, Toast.LENGTH_SHORT).show();
                    return;
                }
                DeletePhotosDialogFragment.showDeleteDialog(getFragmentManager(), photos);
            }

            @Override
            public void onCleanClick() {
                CleanActivity.start(getContext());
                // Starts the cleaning screen and then closes the host activity.
                finishHostActivity();
            }
        });
        adapter = new PhotoGridAdapter(new PhotoAdapterListener() {
            public void onPhotoClicked(MediaInfoModel photo) {

            }

            @Override
            public void onItemClicked(Object item) {
                onPhotoClicked((MediaInfoModel) item);
            }

            @Override
            public void onSelectionChanged() {
                updateSelectAllIcon();
            }

            @Override
            public void openPhotoBrowser(MediaInfoModel photo, View preview) {
                List<MediaInfoModel> photos = adapter.getAllPhotos();
                int index = photos.indexOf(photo);
                PhotoBrowerActivity.start(getActivity(), preview, photos, index);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Four dp, converted to pixels once when the decoration is created.
            int spacing = DimensionUtil.dpToPx(getContext(), 4.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Three columns: the outer columns get a double gap on their outer edge
                switch (parent.getChildAdapterPosition(view) % 3) {
                    // Edge widths are s+s in column 0, s+s in column 1 and s+2s in column 2, so
                    // each inner gap (s from one cell plus s from the next) equals the 2s outer
                    // edge. For example, position 5 gives 5 % 3 = 2, the right column. A view with
                    // no adapter position (-1) gives -1, matches no case, and keeps the offsets it
                    // was passed.
                    case 0:
                        outRect.set(spacing * 2, spacing, spacing, spacing);
                        break;
                    case 1:
                        outRect.set(spacing, spacing, spacing, spacing);
                        break;
                    case 2:
                        outRect.set(spacing, spacing, spacing * 2, spacing);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the host activity, so the same view model instance is shared with that
        // activity's other fragments. It needs getActivity(), which is why it is fetched here
        // rather than in onCreateView.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanPhotoViewModel.class);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.getPhotos().observe(this, this::showPhotos);
    }

    private void showPhotos(List photos) {
        // The loading indicator is hidden on the first delivery, even an empty one.
        binding.loadingIndicator.setVisibility(View.GONE);
        // The action layout shows only when there are no photos. A null list counts as empty and
        // is still passed to the adapter.
        if (photos == null || photos.isEmpty()) {
            binding.actionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionLayout.setVisibility(View.GONE);
        }
        adapter.setPhotos(photos);
    }

    private void updateSelectAllIcon() {
        // A full selection is checked before a partial one, so it takes precedence; no selection
        // at all gets the third icon.
        if (adapter.isAllSelected()) {
            binding.imageView.setImageResource(R.drawable.checked);
        } else if (adapter.isPartiallySelected()) {
            binding.imageView.setImageResource(R.drawable.check);
        } else {
            binding.imageView.setImageResource(R.drawable.check_other);
        }
    }

    /**
     * Bound to the layout's buttons through binding.setListener.
     */
    public interface GridActionListener {
        void onSelectAllClick();

        void onDeleteClick();

        void onCleanClick();
    }
}
