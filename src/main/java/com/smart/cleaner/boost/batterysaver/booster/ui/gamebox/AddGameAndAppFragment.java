/*
 * Dialog that lists suggested games and apps and lets the user choose which to keep in the game
 * box. The binding and adapter are held in FragmentScopedHolder objects tied to this fragment,
 * created in onCreateView and onViewCreated. In onActivityCreated the title gets the confirm
 * handler. The activity-scoped GameBoxViewModel is then fetched, observed and asked to load
 * suggestions, and that list fills the adapter. Confirming saves the adapter's games through the
 * view model and closes the dialog.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.databinding.AddGameDialogBinding;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseDialogFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;

import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;

import java.util.List;

import javax.inject.Inject;

public class AddGameAndAppFragment extends BaseDialogFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private GameBoxViewModel viewModel;
    private FragmentScopedHolder<AddGameDialogBinding> bindingHolder;
    private FragmentScopedHolder<GameEditAdapter> adapterHolder;

    public static void show(FragmentManager fragmentManager) {

        // Any exception thrown by show is printed and swallowed, so the caller is not told whether
        // the dialog appeared.
        AddGameAndAppFragment dialog = new AddGameAndAppFragment();
        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist by now, because onViewCreated and onActivityCreated read it
        // through the holder.
        bindingHolder = new FragmentScopedHolder<>(this, AddGameDialogBinding.inflate(inflater, container, false));
        return bindingHolder.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapterHolder = new FragmentScopedHolder<>(this, new GameEditAdapter(this::onItemToggled));

        bindingHolder.getValue().recyclerView.setAdapter(adapterHolder.getValue());
    }

    private void onItemToggled(AppModel game) {
        // Only a toggle that ends in the selected state reaches the view model; deselecting is not
        // reported here.
        if (game.isSelected()) {
            viewModel.setSelectedGame(game);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindingHolder.getValue().title.setOnClickListener(this::onConfirm);
        // viewModel is assigned only here, and both onConfirm and onItemToggled use it.
        setupViewModel();
    }

    private void onConfirm(View v) {
        viewModel.saveGames(adapterHolder.getValue().getGames());
        dismissAllowingStateLoss();
    }

    private void setupViewModel() {
        // Scoping to the activity means other fragments of the same activity get the same
        // GameBoxViewModel instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(GameBoxViewModel.class);
        // The fragment is the lifecycle owner, so list updates stop once it is destroyed.
        viewModel.getRecentGames().observe(this, this::submitList);
        viewModel.loadSuggestedGames();
    }

    private void submitList(List<AppModel> games) {
        adapterHolder.getValue().setItems(games);
    }
}
