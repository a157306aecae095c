/*
 * Pages through photos full screen, one image per page, shows the current page's position and file
 * size, and lets the user delete the shown photo. The list and start index come from newInstance
 * or, after recreation, from saved state. onViewCreated builds the pager around that same list
 * object, so removals made in onPhotosDeleted change what the adapter reads. Page changes and
 * deletions refresh the text through updatePageInfo. The host activity is finished when the list
 * is missing or becomes empty.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.ZoomOutPageTransformer;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentPhotoBrowserBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PhotoBrowserFragment extends BaseFragment {

    public static final String TAG = "PhotoBrowserFragment";
    private FragmentPhotoBrowserBinding binding;
    /**
     * Shared by reference with pagerAdapter, so removing items here changes the pages it shows.
     */
    private List<MediaInfoModel> photos;
    private PhotoPagerAdapter pagerAdapter;
    private int currentIndex;

    public PhotoBrowserFragment() {
    }

    /**
     * Photos and index are held in fields, not arguments. The host activity builds this fragment
     * from its intent on first creation; a recreated one takes the list from its saved state.
     */
    public static PhotoBrowserFragment newInstance(List<MediaInfoModel> photos, int index) {
        PhotoBrowserFragment fragment = new PhotoBrowserFragment();
        fragment.photos = photos;
        fragment.currentIndex = index;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_browser, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If neither newInstance nor saved state supplied a list, the screen closes instead of
        // showing an empty pager.
        if (photos == null) {
            finishHostActivity();
            return;
        }
        setupToolbar();
        // The layout's delete button calls back into deleteCurrentPhoto.
        binding.setCallback(() -> deleteCurrentPhoto());
        pagerAdapter = new PhotoPagerAdapter(photos);
        binding.viewPager.setAdapter(pagerAdapter);
        // Passing true makes the pager draw its pages in reverse order while
        // ZoomOutPageTransformer animates them.
        binding.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updatePageInfo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // An out-of-range start index, such as -1 from indexOf or 4 with three photos, is skipped,
        // and the pager stays on page 0.
        if (currentIndex <= photos.size() - 1 && currentIndex >= 0) {
            binding.viewPager.setCurrentItem(currentIndex, false);
        }
        // Fills in the text for the starting page even when no page-selected event fires, as when
        // the pager stays on page 0.
        updatePageInfo(binding.viewPager.getCurrentItem());
    }

    private void updatePageInfo(int position) {
        // A position at or past the end is ignored and the old text is kept. For example, position
        // 2 with two photos gives 2 >= 2, so nothing changes.
        if (position >= photos.size()) return;
        // Shown one-based: position 0 of 5 reads "1 / 5".
        binding.indexText.setText(String.format(Locale.getDefault(), "%d / %d", position + 1, photos.size()));
        MediaInfoModel media = photos.get(position);
        // Formatter.formatFileSize turns the byte count into a short string with a unit.
        binding.photoSizeText.setText(Formatter.formatFileSize(getContext(), media.size));
    }

    private void setupToolbar() {
        // Any failure while installing the toolbar is printed, and the rest of onViewCreated still
        // runs.
        try {
            binding.toolBar.setTitle("");
            getHostActivity().setSupportActionBar(binding.toolBar);
            // setSupportActionBar must run first, so that getSupportActionBar returns this toolbar
            // before the up arrow is turned on.
            getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void deleteCurrentPhoto() {
        int currentItem = binding.viewPager.getCurrentItem();
        // Skips the delete when the pager's current item lies past the end of the list.
        if (currentItem < photos.size()) {
            MediaInfoModel photo = photos.get(currentItem);
            // Only the shown photo is offered for deletion, as a one-element fixed-size list. The
            // dialog reports what it deleted through onPhotosDeleted.
            DeletePhotosDialogFragment.showDeleteDialog(getFragmentManager(), Arrays.asList(photo), false, this::onPhotosDeleted);
        }
    }

    private void onPhotosDeleted(List<MediaInfoModel> deleted) {
        if (deleted == null || deleted.isEmpty()) return;
        // removeAll drops every equal element and returns false when none matched, in which case
        // nothing is refreshed.
        if (photos.removeAll(deleted)) {
            // The same list object is passed back. The useful effect is notifyDataSetChanged,
            // which, with POSITION_NONE, rebuilds every page.
            pagerAdapter.setPhotos(photos);
            updatePageInfo(binding.viewPager.getCurrentItem());
            // Deleting the last remaining photo closes the browser.
            if (photos.isEmpty()) {
                finishHostActivity();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "data", the key onCreate reads back.
        outState.putParcelableArrayList("data", new ArrayList<>(photos));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restored list is read here, before onViewCreated needs it. A fragment the system
        // recreates goes through the no-argument constructor, so saved state is its only source
        // for the list.
        if (savedInstanceState != null) {
            photos = savedInstanceState.getParcelableArrayList("data");
        }

    }

    public interface DeleteButtonListener {
        void onDeleteBtnClicked();
    }

    /**
     * Builds one full-size image view per page, with no view reuse. Each page's view also serves
     * as its key object.
     */
    private static class PhotoPagerAdapter extends PagerAdapter {

        private List<MediaInfoModel> photos;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPageView(container, position);
        }

        PhotoPagerAdapter(List<MediaInfoModel> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return photos == null ? 0 : photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself as the key, so an identity comparison is
            // enough.
            return view == o;
        }

        public View createPageView(ViewGroup container, int position) {
            AppCompatImageView photoView = new AppCompatImageView(container.getContext());
            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // PagerAdapter requires instantiateItem to add the page view to the container itself.
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            // Glide loads the image from the photo's path into the view asynchronously, tied to
            // the container's lifecycle.
            Glide.with(container)
                    .load(photos.get(position).path)
                    .into(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the addView done in createPageView.
            container.removeView((View) object);
        }

        public void setPhotos(List<MediaInfoModel> photos) {
            this.photos = photos;
            notifyDataSetChanged();
        }

        // Forces all pages to be recreated after the data set changes
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
