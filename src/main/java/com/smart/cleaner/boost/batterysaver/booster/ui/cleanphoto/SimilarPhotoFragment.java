/*
 * Shows the activity's photos in groups, each under a header titled with a date, in a three-column
 * grid with sticky headers. onViewCreated sets up the CleanPhotoAdapter and the button listener.
 * onActivityCreated subscribes to the shared view model's grouped photos. showSimilarGroups
 * flattens the groups into header-linked items and hands that single list to the adapter. Tapping
 * a photo opens the browser on its group's photos. A group action, like the delete button, goes
 * through confirmDelete before the delete dialog opens.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter.CleanPhotoAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter.GroupItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.adapter.PhotoGroupItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.DateUtils;
import com.smart.cleaner.boost.batterysaver.databinding.SimilarPhotoFragmentBinding;

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SimilarPhotoFragment extends BaseFragment implements Injectable {

    /**
     * Filled in by injection and read in onActivityCreated.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private SimilarPhotoFragmentBinding binding;
    private CleanPhotoViewModel viewModel;
    private CleanPhotoAdapter adapter;

    public SimilarPhotoFragment() {
    }

    public static SimilarPhotoFragment newInstance() {
        return new SimilarPhotoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_similar_photo, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts empty; the real items arrive in onGroupsLoaded.
        adapter = new CleanPhotoAdapter(Collections.emptyList());
        binding.recyclerView.setLayoutManager(createLayoutManager());
        // Tells the RecyclerView that item changes do not alter its own size.
        binding.recyclerView.setHasFixedSize(true);
        // Only item_photo views get offsets: 8 left, 0 top, 8 right and 8 bottom. withEdge applies
        // them at the outer edges as well.
        binding.recyclerView.addItemDecoration(new FlexibleItemDecoration(getActivity())
                .addItemViewType(R.layout.item_photo, 8, 0, 8, 8)
                .withEdge(true));
        binding.recyclerView.setAdapter(adapter);
        // Header behaviour is configured before any data arrives, with sticky headers drawn at
        // zero elevation.
        adapter.setStickyHeaderElevation(0)
                .setStickyHeaders(true)
                .setHeadersShown(false)
                .setDisplayHeadersAtStartUp(true)
        ;
        binding.setPresenter(new SimilarActionListener() {
            @Override
            public void onDeleteClick() {
                // Deletes whatever the adapter reports as selected, across all groups.
                confirmDelete(adapter.getSelectedPhotos());
            }

            @Override
            public void onCleanClick() {
                CleanActivity.start(getContext());
                finishHostActivity();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanPhotoViewModel.class);
        // An unchecked cast: each delivered list is treated as a list of photo groups.
        viewModel.getGroupedPhotos().observe(this, list -> showSimilarGroups((List<List<MediaInfoModel>>) list));
    }

    protected GridLayoutManager createLayoutManager() {
        // Three columns, matching the 3 passed to getSpanSize below.
        SmoothScrollGridLayoutManager manager = new SmoothScrollGridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each item chooses how many of the 3 spans it takes, so an item answering 3 fills
                // a whole row. Before the adapter exists, or for a position with no item, the
                // default is 1 span.
                return adapter != null && adapter.getItem(position) != null
                        ? ((eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(position)).getSpanSize(3, position) : 1;
            }
        });
        return manager;
    }

    @SuppressLint("CheckResult")
    private void showSimilarGroups(List<List<MediaInfoModel>> groups) {
        // The indicator is hidden for both empty and non-empty results.
        binding.indicator.setVisibility(View.GONE);
        // With no groups, the empty container is shown and the old items are cleared.
        if (groups == null || groups.isEmpty()) {
            binding.container.setVisibility(View.VISIBLE);
            adapter.clear();
        } else {
            // Flatten every group into one list of header-linked photo items
            Observable.fromIterable(groups)
                    .map(group -> buildGroupItems(group))
                    .collectInto(new ArrayList(), (BiConsumer<ArrayList, List>) ArrayList::addAll)
                    .subscribe((Consumer<ArrayList>) items -> {
                        // No scheduler is given, so this runs synchronously on the calling thread.
                        // For example, groups [[a,b],[c]] give the items a, b, c in that order.
                        onGroupsLoaded(items);
                    }, (Consumer<Throwable>) throwable -> {
                        // An empty group makes items.get(0) throw inside map. The error lands
                        // here, onGroupsLoaded is skipped, and the adapter keeps its previous
                        // items.
                        ignoreError(throwable);
                    });
        }
    }

    private static List buildGroupItems(List<MediaInfoModel> items) throws Exception {
        // The header id is "group:" plus the first photo's id, and its title is that photo's
        // modifiedData formatted as MM.dd.yyyy.
        GroupItem group = new GroupItem("group:" + items.get(0).id,
                DateUtils.formatDate(items.get(0).modifiedData, "MM.dd.yyyy"));
        List groupItems = new ArrayList<>();
        for (int i = 0; i < items.size(); ++i) {
            // The flag is true for every photo except the group's last; a group of three gets
            // true, true, false.
            groupItems.add(new PhotoGroupItem(items.get(i), group, i != items.size() - 1));
        }
        return groupItems;
    }

    private void onGroupsLoaded(ArrayList items) throws Exception {
        binding.container.setVisibility(View.GONE);
        // The adapter receives a fresh copy of the list that collectInto built.
        adapter.updateDataSet((List) new ArrayList(items));
        // The photo and group listeners are attached after the data, on every load.
        adapter.setPhotoListener((item, preview) -> openPhotoBrowser(item, preview));
        adapter.setGroupListener(item -> deleteGroup(item));
    }

    private void openPhotoBrowser(PhotoGroupItem item, View preview) {
        // Looks up the tapped photo's group by its group name. A null result opens nothing, and a
        // photo missing from the list gives -1, which the browser treats as page 0.
        List<MediaInfoModel> photos = adapter.findPhotos(item.getGroupName(), false);
        if (photos != null) {
            int index = photos.indexOf(item.getMediaInfo());
            PhotoBrowerActivity.start(getActivity(), preview, photos, index);
        }
    }

    private void deleteGroup(GroupItem item) {
        // The group is found by its header id, which is built in buildGroupItems.
        List<MediaInfoModel> photos = adapter.findPhotos(item.getId(), true);
        confirmDelete(photos);
    }

    private void confirmDelete(List<MediaInfoModel> photos) {
        // An empty list shows a toast and opens no dialog.
        if (photos.isEmpty()) {
            Toast.makeText(getContext(), R.string.at_least_one_photo, Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the two-argument form, which passes no deletion callback.
        DeletePhotosDialogFragment.showDeleteDialog(getFragmentManager(), photos);
    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }

    public interface SimilarActionListener {
        void onDeleteClick();

        void onCleanClick();

    }
}
