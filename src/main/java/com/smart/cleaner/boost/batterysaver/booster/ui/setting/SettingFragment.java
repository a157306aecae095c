/*
 * Drives the settings screen through a data-bound layout, using a SettingActionListener set on the
 * binding to handle the buttons. It shows the notification toggle and the TempType selection, both
 * read from AppSettings. An EventBus subscription turns the toggle label on when a Signal with
 * code 3 arrives. A HomeViewModel shared with the activity triggers a VIP check that shows or
 * hides batteryText. The binding exists from onCreateView until onDestroy, which also disposes the
 * subscription; the view model is fetched in onActivityCreated, after onViewCreated.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.setting;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.SettingBinding;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.config.VipType;
import com.smart.cleaner.boost.batterysaver.booster.config.TempType;
import com.smart.cleaner.boost.batterysaver.booster.rx.Live;
import com.smart.cleaner.boost.batterysaver.booster.rx.event.IntHolder;
import com.smart.cleaner.boost.batterysaver.booster.rx.event.Signal;
import com.smart.cleaner.boost.batterysaver.booster.rx.scheduler.MainThreadTransformer;
import com.smart.cleaner.boost.batterysaver.booster.service.NotificationService;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.FiveRateTipDialogFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeViewModel;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.RateUtils;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.vellaria.common.bus.EventBus;

import io.reactivex.disposables.Disposable;

public class SettingFragment extends BaseFragment implements Injectable {

    private SettingBinding binding;

    private HomeViewModel viewModel;

    /**
     * Package-private so SettingFragmentMembersInjector can assign it; onActivityCreated passes it
     * to ViewModelProviders.
     */
    @javax.inject.Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds the EventBus subscription made in subscribeToEvents and disposed in onDestroy.
     */
    private Disposable disposable;


    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once here to set the first label; later changes go through onToggleChanged.
        boolean notificationsOn = AppSettings.isNotificationToggleOn(getContext());
        subscribeToEvents();
        binding.tempText.setSelected(notificationsOn);
        binding.tempText.setText(notificationsOn ? R.string.on : R.string.off);
        refreshSelection();
        binding.setListener(new SettingActionListener() {
            @Override
            public void onToggleChanged() {
                // The value returned by toggleNotificationToggle is taken as the new setting and
                // decides both the label and whether the notification service is started or
                // stopped.
                boolean newVale = AppSettings.toggleNotificationToggle(getContext());
                binding.tempText.setSelected(newVale);
                binding.tempText.setText(newVale ? R.string.on : R.string.off);

                if (newVale) {
                    NotificationService.startNotifications(getContext());
                } else {
                    NotificationService.stopNotifications(getContext());
                }
            }

            @Override
            public void onThemeSelected(@TempType int theme) {
                // Choosing the type already stored does nothing: no save, no refresh and no event.
                if (AppSettings.getTempType(getContext()) != theme) {
                    AppSettings.setTempType(getContext(), theme);
                    refreshSelection();
                    // Posted only after the new type is saved, so a subscriber reading AppSettings
                    // sees the new value.
                    EventBus.getInstance().post(IntHolder.create(0));
                }
            }

            @Override
            public void onResetClicked() {
                // viewModel is assigned in onActivityCreated, not in onViewCreated where this
                // listener is installed, and this handler needs it to have run.
                viewModel.refresh();
            }

            @Override
            public void onPrivacyPolicyClicked() {
                DimensionUtil.openWebPage(getContext(),
                        getResources().getString(R.string.privacy_policy),
                        "https://privacy.example/policy/");
            }

            @Override
            public void onRateClicked() {
                try {
                    // Any exception from showing the dialog is logged, and the click then has no
                    // other effect.
                    FiveRateTipDialogFragment.show2(getFragmentManager());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onShareClicked() {
                RateUtils.rateApp(getContext());
            }
        });
        // Shows the version with a leading v; a version of 2.1 becomes v2.1.
        binding.footerText.setText(String.format("v%s", DimensionUtil.getAppVersion(getContext())));
    }

    private void subscribeToEvents() {
        // A new subscription is made only when disposable is null or isDisposed() is true; otherwise the
        // existing one is kept.
        if (disposable == null || disposable.isDisposed()) {
            disposable = EventBus.getInstance().toObservable(Signal.class)
                    .compose(Live.bind(this))
                    .filter(SettingFragment::isRatingCompleted)
                    .compose(MainThreadTransformer.getInstance())
                    .subscribe(this::onRatingCompleted);
        }
    }

    /**
     * Passes only Signal events whose code is 3; all others are dropped before
     * MainThreadTransformer is applied.
     */
    private static boolean isRatingCompleted(Signal event) throws Exception {
        return event.code == 3;
    }

    private void onRatingCompleted(Signal event) throws Exception {
        // Only the label changes here; the stored toggle in AppSettings is not written.
        binding.tempText.setText(R.string.on);
        binding.tempText.setSelected(true);
    }

    private void refreshSelection() {
        // Exactly one of labelText and valueText is selected: labelText for type 0, valueText for
        // any other value.
        if (AppSettings.getTempType(getContext()) == 0) {
            binding.labelText.setSelected(true);
            binding.valueText.setSelected(false);
        } else {
            binding.labelText.setSelected(false);
            binding.valueText.setSelected(true);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(HomeViewModel.class);

        // Every tab change re-checks AppSettings.isVip to show or hide batteryText.
        viewModel.getSelectedTabData().observe(this, this::updateVisibility);
    }


    /**
     * selectedTab only triggers the check; its value is not read.
     */
    private void updateVisibility(@NonNull @VipType Integer selectedTab) {

        if (AppSettings.isVip(getContext()))
            binding.batteryText.setVisibility(View.GONE);
        else
            binding.batteryText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped here so the destroyed fragment no longer holds the inflated views.
        binding = null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface SettingActionListener {

        void onToggleChanged();

        void onThemeSelected(@TempType int theme);

        void onResetClicked();

        void onPrivacyPolicyClicked();

        void onRateClicked();

        void onShareClicked();
    }
}
