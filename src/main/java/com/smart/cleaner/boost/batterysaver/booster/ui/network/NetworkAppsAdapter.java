package com.smart.cleaner.boost.batterysaver.booster.ui.network;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.e.g;
import com.bumptech.glide.f_2;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.NetworkAppItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import com.smart.cleaner.boost.batterysaver.booster.util.ObjectUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.SizeUtil;
import com.smart.cleaner.boost.batterysaver.databinding.ItemNetworkAppBinding;

import java.util.Locale;

/**
 * Binds network usage rows. The "System" row gets a fixed icon and a disabled name; every other
 * row gets its app icon loaded.
 */
public class NetworkAppsAdapter
    extends
    BindingListAdapter<NetworkAppItem, ItemNetworkAppBinding>
{

    private final ItemClickListener<NetworkAppItem> itemClickListener;

    NetworkAppsAdapter( ItemClickListener<NetworkAppItem> itemClickListener )
    {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected ItemNetworkAppBinding createBinding( ViewGroup parent )
    {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ItemNetworkAppBinding binding = DataBindingUtil.inflate( LayoutInflater.from( parent.getContext() ),
                                                                 R.layout.item_network_app, parent, false );
        // The item is read from the binding at click time, so one listener per binding serves
        // every item it is later bound to.
        binding.tvName.setOnClickListener( ( v ) -> onItemClick( binding, v ) );
        return binding;
    }

    private void onItemClick( ItemNetworkAppBinding viewDataBinding, View view )
    {
        NetworkAppItem item = viewDataBinding.getItem();
        // Clicks before the first bind, or with no listener set, are dropped.
        if ( itemClickListener != null && item != null )
        {
            itemClickListener.onItemClicked( item );
        }
    }

    @Override
    protected void bindItem( ItemNetworkAppBinding binding, NetworkAppItem item )
    {
        binding.setItem( item );
        binding.tvSize.setText( item.getAppName() );
        // The up arrow marks sent bytes and the down arrow marks received bytes.
        binding.tvStatus.setText( String.format(Locale.getDefault(), "\u2191 %s", SizeUtil.formatSize( item.getTxBytes() ) ) );
        binding.tvDate.setText( String.format(Locale.getDefault(), "\u2193 %s", SizeUtil.formatSize( item.getRxBytes() ) ) );
        // This compares against the literal name "System", so getAppName must not return null
        // here.
        if ( item.getAppName().equals( "System" ) )
        {
            binding.imgIcon.setImageResource( R.drawable.ic_system );
            binding.tvName.setEnabled( false );
        }
        else
        {
            // Re-enabled because a recycled view may have held a System row.
            binding.tvName.setEnabled( true );
            // The tag remembers which app icon is already loaded into this view
            Object iconId = binding.imgIcon.getTag( R.id.app_icon_id );
            // The load is skipped when this view already holds this package's icon, so rebinding
            // the same row does not load it again.
            if ( ( iconId == null || !ObjectUtil.isEqual( iconId, (Object) item.getPackageName() ) ) )
            {
                // The tag is set before the load starts, so a quick rebind of the same package
                // already sees it.
                binding.imgIcon.setTag( R.id.app_icon_id, item.getPackageName() );

                f_2.c( binding.getRoot().getContext() ).b( item.getIcon() ).a( g.a( android.R.drawable.sym_def_app_icon ) )
                   .a( binding.imgIcon );
            }
        }
    }

    @Override
    protected boolean areContentsSame( NetworkAppItem p1, NetworkAppItem p2 )
    {
        return ObjectUtil.isEqual( p1.getUid(), p2.getUid() );
    }

    @Override
    protected boolean areItemsSame( NetworkAppItem p1, NetworkAppItem p2 )
    {
        return p1.getTxBytes() == p2.getTxBytes() && p1.getRxBytes() == p2.getRxBytes();
    }
}
