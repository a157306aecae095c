/*
 * Lists installed apps for notification cleaning, together with the master clean switch.
 * onViewCreated sets up the toolbar, gets a view model scoped to the host activity, and wires the
 * switch image and the adapter. It then observes the app list and starts the load, and
 * onActivityCreated later observes the switch state. Tapping a row flips that app's selection,
 * records it through the view model and redraws the row. Tapping the switch image toggles the
 * stored switch, and the switch observer then updates the image and the overlay.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.arch.lifecycle.Observer;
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
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.adapter.NotificationItemDelegate;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.databinding.NotificationAppListBinding;

import java.util.List;

import javax.inject.Inject;

public class NotificationAppsFragment
    extends
    BaseFragment
    implements
    Injectable
{


    /**
     * Must be set before onViewCreated, which passes it to ViewModelProviders to build the view
     * model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private NotificationAppsViewModel viewModel;
    private FragmentScopedHolder<NotificationAppListBinding> binding;
    private NotificationItemDelegate adapter;

    public static NotificationAppsFragment newInstance()
    {

        Bundle args = new Bundle();

        NotificationAppsFragment fragment = new NotificationAppsFragment();
        fragment.setArguments( args );
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState )
    {
        binding = new FragmentScopedHolder<>( this,
            DataBindingUtil.inflate( inflater, R.layout.fragment_notification_applist, container, false ) );
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        setupToolbar();

        // Scoping to the activity means this fragment shares one view model with anything else in
        // that activity that asks for it, and the model outlives a re-creation of this fragment's
        // view.
        viewModel = ViewModelProviders.of( getActivity(), viewModelFactory ).get( NotificationAppsViewModel.class );

        binding.getValue().imgSwithchNotification.setOnClickListener( this::onClearClick );

        adapter = new NotificationItemDelegate( new ItemClickListener()
        {

            @Override
            public void onItemClicked( Object item )
            {
                // The adapter hands over untyped items; the cast assumes it only holds
                // AppModel.
                toggleApp( (AppModel) item );
            }

            public void toggleApp( AppModel app )
            {
                // The selection is flipped on the model object first, so isSelected below reads
                // the new state and the redrawn row shows it.
                app.switchSelect();
                if ( app.isSelected() )
                {
                    viewModel.selectApp( app );
                }
                else
                {
                    viewModel.deselectApp( app );
                }
                adapter.notifyItemChanged( adapter.positionOf( app ) );
            }
        } );
        binding.getValue().recyclerView.setAdapter( adapter );

        // With the fragment as lifecycle owner, delivery follows the fragment's lifecycle. Because
        // the view model is activity-scoped, a list loaded earlier is delivered again as soon as
        // the list is observed anew.
        viewModel.getApps().observe( this, this::showApps );
        viewModel.loadApps();

    }

    private void onClearClick( View view )
    {
        viewModel.refreshStatus();
    }

    private void showApps( List<AppModel> values )
    {
        // The first delivery hides the loading view and it stays hidden; an empty list hides it
        // too.
        binding.getValue().loadingView.setVisibility( View.GONE );
        adapter.submitList( values );
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState )
    {
        super.onActivityCreated( savedInstanceState );
        observeAllSwitch();
    }

    private void observeAllSwitch()
    {
        // Expects non-null values: updateSwitch unboxes the Boolean, so a null would throw a
        // NullPointerException.
        viewModel.getAllSwitchState().observe( this, new Observer<Boolean>()
        {

            @Override
            public void onChanged( @Nullable Boolean on )
            {

                updateSwitch( on );

            }

            public void updateSwitch( @Nullable Boolean on )
            {

                binding.getValue().imgSwithchNotification
                    .setImageResource( on ? R.drawable.setting_on : R.drawable.setting_off );
                // With the switch off, bgClose is shown; with it on, bgClose is hidden.
                binding.getValue().bgClose.setVisibility( on ? View.GONE : View.VISIBLE );
            }
        } );
    }

    private void setupToolbar()
    {
        // Any failure, such as a missing support action bar, is printed and the rest of the
        // toolbar setup is skipped.
        try
        {
            binding.getValue().toolBar.setTitle( "" );
            getHostActivity().setSupportActionBar( binding.getValue().toolBar );
            getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }
}
