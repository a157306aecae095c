/*
 * Shows the game box screen: a list of games from the view model followed by an add tile, three
 * highlighted slots for the most played, last played and latest added game, and a running boost
 * figure. All data comes from a GameBoxViewModel scoped to the host activity. The fragment
 * observes its LiveData once the activity exists and otherwise only asks it to reload. Tapping any
 * game starts GameBoosterActivity, records the boost a second later, and sets a pending flag so
 * the next onResume shows the result screen once. The binding and adapter are created in
 * onCreateView and onViewCreated, so both must have run before onActivityCreated uses them.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.DebouncedClickListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimzeResultActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentGameBoxBinding;
import com.smart.cleaner.boost.batterysaver.databinding.GameAppItemBinding;

import java.util.List;

import javax.inject.Inject;

public class GameBoxMainFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Wrapped in FragmentScopedHolder tied to this fragment rather than held as a plain binding;
     * the delayed recordGameBoost checks getValue for null before using the view model.
     */
    private FragmentScopedHolder<FragmentGameBoxBinding> binding;

    private FragmentScopedHolder<GameListAdapter> adapter;

    private GameBoxViewModel viewModel;

    /**
     * Set by launchBoost and consumed by the next onResume, so the result screen appears once per
     * boost, after returning from GameBoosterActivity.
     */
    private boolean boostPending = false;

    public static GameBoxMainFragment newInstance() {
        return new GameBoxMainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedHolder<>(this, FragmentGameBoxBinding.inflate(inflater, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // The listener routes grid taps on a game to the same launchBoost used by the three slots,
        // and the trailing add tile to the add-game picker.
        adapter = new FragmentScopedHolder<>(this, new GameListAdapter(new GameListAdapter.ItemListener() {
            @Override
            public void onItemClicked(AppModel model) {
                launchBoost(model);
            }

            @Override
            public void onAddGameClicked() {
                AddGameAndAppFragment.show(getFragmentManager());
            }
        }));

        // Nested scrolling is turned off, so the list scrolls together with its parent layout
        // instead of separately.
        binding.getValue().recyclerView.setNestedScrollingEnabled(false);
        binding.getValue().recyclerView.setAdapter(adapter.getValue());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Using getActivity() as the owner returns the same view model instance to every fragment
        // of this activity that asks for GameBoxViewModel.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(GameBoxViewModel.class);

        // The observer is registered before loading starts, so the first list posted by
        // loadInstalledGames reaches showGames.
        viewModel.getAllGames().observe(this, this::showGames);

        // Loading the game list also drives the current game and usage stats, which fill slots C,
        // A and B through the observers below.
        viewModel.loadInstalledGames();

        viewModel.getMostPlayedGame().observe(this, this::bindSlotA);

        viewModel.getLastPlayedGame().observe(this, this::bindSlotB);

        viewModel.getCurrentGame().observe(this, this::bindSlotC);

        viewModel.getBoostCount().observe(this, this::showBoostCount);

        // imageOne starts shortcut creation directly, without showing the tutorial dialog.
        binding.getValue().imageOne.setOnClickListener(this::openTutorial);
    }

    private void showGames(List<AppModel> games) {
        adapter.getValue().setGames(games);
    }

    private void showBoostCount(Integer boostTime) {
        binding.getValue().textFour.setText(String.valueOf(boostTime));
    }

    private void openTutorial(View view) {
        GameBoxTutorialDialog.addShortcut(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Usage stats are refreshed on every resume, so the most played and last played slots
        // reflect time spent in games since the screen was last shown. The view model returns
        // early while no games are loaded.
        viewModel.loadUsageStats();

        if (boostPending) {
            boostPending = false;
            // The flag is cleared first, so a second resume without a new boost does not open the
            // result screen again.
            showBoostResult();
        }
    }

    private void showBoostResult() {
        LogHelper.setTagPrefix("加速游戏返回");
        // Requests an interstitial ad and preloads the result native ad before the result activity
        // starts.
        InterstitialAdManager.getInstance().requestInterstitialAd();
        NativeAdManager.getInstance(
                getString(R.string.slot_result),
                getString(R.string.admob_result),
                getString(R.string.facebook_result)
        ).preloadAd();
        // The subtitle's number comes from getBoostedGameCount, which is the last boost value
        // divided by three; for example, a last boost of 40 shows 13.
        OptimzeResultActivity.start(getContext(),
                getString(R.string.tutorial_page1_title),
                getString(R.string.gameboost),
                getString(R.string.gameboosted, String.valueOf(viewModel.getBoostedGameCount()))
        );
    }

    private void launchBoost(AppModel model) {
        LogHelper.setTagPrefix("加速游戏次数");
        // Recording is delayed by one second, so the boost count and last-launch data change while
        // GameBoosterActivity is opening, not before.
        ThreadUtils.runDelayed(() -> recordGameBoost(model), 1000L);
        GameBoosterActivity.start(getContext(), model.getPackageName());
        // Marks a boost as started so that onResume, on returning, shows the result screen.
        boostPending = true;
        // Refreshes the saved list of installed non-system apps in the background each time a
        // boost starts.
        viewModel.loadUserApps();
    }

    private void recordGameBoost(AppModel model) {
        // The delayed call can run after the view or context is gone; in that case the boost is
        // not recorded at all.
        if (binding.getValue() == null || getContext() == null) return;
        viewModel.recordBoost(model);
    }

    private void bindSlotA(@Nullable AppModel model) {
        // A null game clears the slot: empty name, placeholder icon, and no click listener, so
        // tapping an empty slot does nothing.
        if (model == null) {
            binding.getValue().textThree.setText("");
            binding.getValue().imageFour.setImageResource(R.drawable.ic_others);
            binding.getValue().layoutThree.setOnClickListener(null);
        } else {
            binding.getValue().textThree.setText(model.getName());
            // Glide loads the icon from the app's ApplicationInfo and shows ic_others until it is
            // ready.
            Glide
                    .with(this)
                    .load(model.applicationInfo())
                    .placeholder(R.drawable.ic_others)
                    .into(binding.getValue().imageFour);
            // The debounced listener keeps repeated fast taps from starting several boosts; it
            // captures this model, so a later update replaces it.
            binding.getValue().layoutThree.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    launchBoost(model);
                }
            });
        }
    }

    /**
     * Same binding scheme as bindSlotA, applied to the last played game in the second slot.
     */
    private void bindSlotB(@Nullable AppModel model) {
        if (model == null) {
            binding.getValue().textTwo.setText("");
            binding.getValue().imageThree.setImageResource(R.drawable.ic_others);
            binding.getValue().layoutTwo.setOnClickListener(null);
        } else {
            binding.getValue().textTwo.setText(model.getName());
            Glide.with(this)
                    .load(model.applicationInfo())
                    .placeholder(R.drawable.ic_others)
                    .into(binding.getValue().imageThree);
            binding.getValue().layoutTwo.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    launchBoost(model);
                }
            });
        }
    }

    /**
     * Same binding scheme as bindSlotA, applied to the latest added game in the first slot.
     */
    private void bindSlotC(@Nullable AppModel model) {
        if (model == null) {
            binding.getValue().textOne.setText("");
            binding.getValue().imageTwo.setImageResource(R.drawable.ic_others);
            binding.getValue().layoutOne.setOnClickListener(null);
        } else {
            binding.getValue().textOne.setText(model.getName());
            Glide.with(this)
                    .load(model.applicationInfo())
                    .placeholder(R.drawable.ic_others)
                    .into(binding.getValue().imageTwo);

            binding.getValue().layoutOne.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    launchBoost(model);
                }
            });
        }
    }

    private void setupToolbar() {
        // Any failure while installing the toolbar as the support action bar, such as a null
        // action bar, is printed and the screen goes on without an up button.
        try {
            binding.getValue().toolbar.setTitle("");
            getHostActivity().setSupportActionBar(binding.getValue().toolbar);
            getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Shows one tile per game followed by one extra add tile, so the adapter always has at least
     * one item.
     */
    static class GameListAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private final ItemListener listener;
        private List<AppModel> games;

        private GameListAdapter(ItemListener listener) {
            this.listener = listener;
        }

        /**
         * Replaces the list reference and redraws everything; the list is not copied, so later
         * changes to it by the caller show on the next bind.
         */
        void setGames(List<AppModel> games) {
            this.games = games;
            this.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(GameAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // the last tile opens the add-game picker
            if (getItemCount() - 1 == position) {
                // The add tile reuses recycled holders, so it sets its own listener, icon and text
                // to overwrite those from a game tile.
                holder.itemView.setOnClickListener(this::onAddTileClicked);
                holder.binding.iconView.setImageResource(R.drawable.icon_add_main);
                holder.binding.nameView.setText(R.string.game_add_tips);
            } else {
                // Only reached for positions below getItemCount() - 1, which is always inside the
                // games list.
                AppModel model = games.get(position);
                holder.itemView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (listener != null) {
                            listener.onItemClicked(model);
                        }
                    }
                });

                holder.binding.nameView.setText(model.getName());
                Glide
                        .with(holder.binding.getRoot().getContext())
                        .load(model.getApplicationInfo())
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_others))
                        .into(holder.binding.iconView);
            }
        }

        private void onAddTileClicked(View v) {
            if (listener != null) {
                listener.onAddGameClicked();
            }
        }

        @Override
        public int getItemCount() {
            // With 3 games this returns 4, and position 3 is the add tile; with no list set yet it
            // returns 1, so only the add tile shows.
            return games != null ? games.size() + 1 : 1;
        }

        /**
         * Adds the add-tile callback to the per-item click callback it inherits.
         */
        interface ItemListener extends ItemClickListener<AppModel> {
            void onAddGameClicked();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the item binding so onBindViewHolder can reach the icon and name views without
         * looking them up.
         */
        private GameAppItemBinding binding;

        ItemViewHolder(GameAppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
