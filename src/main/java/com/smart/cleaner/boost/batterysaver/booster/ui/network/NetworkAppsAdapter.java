/*
 * Binds rows of per-app network usage from CacheItem objects. createBinding inflates each row once
 * and sends clicks on the name view to the listener. bindData refills the views every time a row
 * is reused. A row named "System" gets a fixed icon and a disabled name view. Other rows load
 * their app icon through Glide, unless the view's tag already holds the same package name. The two
 * comparison hooks feed the base class's list diffing.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.network;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.CacheItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BindingListAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import android.support.v4.util.ObjectsCompat;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.databinding.ItemNetworkAppBinding;

import java.util.Locale;

public class NetworkAppsAdapter
    extends
    BindingListAdapter<CacheItem, ItemNetworkAppBinding>
{

    /**
     * May be null, in which case clicks are ignored.
     */
    private final ItemClickListener<CacheItem> itemClickListener;

    NetworkAppsAdapter( ItemClickListener<CacheItem> itemClickListener )
    {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected ItemNetworkAppBinding createBinding( ViewGroup parent )
    {
        ItemNetworkAppBinding binding = DataBindingUtil.inflate( LayoutInflater.from( parent.getContext() ),
                                                                 R.layout.item_network_app, parent, false );
        // The lambda reads the item from the binding when the click happens, so a reused view
        // reports the item bound most recently, not the one present at inflation.
        binding.tvName.setOnClickListener( ( v ) -> onItemClick( binding, v ) );
        return binding;
    }

    private void onItemClick( ItemNetworkAppBinding viewDataBinding, View view )
    {
        CacheItem item = viewDataBinding.getItem();
        // A click that arrives before any setItem call finds a null item and is dropped.
        if ( itemClickListener != null && item != null )
        {
            itemClickListener.onItemClicked( item );
        }
    }

    @Override
    protected void bindData( ItemNetworkAppBinding binding, CacheItem item )
    {
        binding.setItem( item );
        binding.tvSize.setText( item.getName() );
        // Cache size is shown after an up arrow and data size after a down arrow on the next line,
        // both formatted by PackageUtils in the default locale.
        binding.tvStatus.setText( String.format(Locale.getDefault(), "\u2191 %s", PackageUtils.formatSize( item.getCacheSize2() ) ) );
        binding.tvDate.setText( String.format(Locale.getDefault(), "\u2193 %s", PackageUtils.formatSize( item.getDataSize2() ) ) );
        // This compares against the literal name "System", so getName must not return null
        // here.
        if ( item.getName().equals( "System" ) )
        {
            // A recycled view may still load or remember an app icon; both are dropped.
            Glide.with( binding.getRoot().getContext() ).clear( binding.imgIcon );
            binding.imgIcon.setImageResource( R.drawable.ic_system );
            // Clearing the tag makes the next non-System bind load an icon again, even for the app
            // shown just before.
            binding.imgIcon.setTag( R.id.app_icon_id, null );
            // A disabled view does not deliver clicks, so the click listener set in createBinding
            // never fires for the System row.
            binding.tvName.setEnabled( false );
        }
        else
        {
            binding.tvName.setEnabled( true );
            // The tag remembers which app icon is already loaded into this view
            Object iconId = binding.imgIcon.getTag( R.id.app_icon_id );
            // Example: a view last bound to package A and bound to A again skips Glide. Bound to
            // B, its tag becomes B and a new load starts, with the default app icon as
            // placeholder.
            if ( ( iconId == null || !ObjectsCompat.equals( iconId, (Object) item.getPackageName() ) ) )
            {
                binding.imgIcon.setTag( R.id.app_icon_id, item.getPackageName() );

                Glide.with( binding.getRoot().getContext() ).load( item.getApplicationInfo() ).apply( RequestOptions.placeholderOf( android.R.drawable.sym_def_app_icon ) )
                   .into( binding.imgIcon );
            }
        }
    }

    @Override
    protected boolean hasSameContent( CacheItem p1, CacheItem p2 )
    {
        // Items have the same content when their uids match under ObjectsCompat.equals, which also
        // treats two null uids as equal.
        return ObjectsCompat.equals( p1.getUid(), p2.getUid() );
    }

    @Override
    protected boolean isSameItem( CacheItem p1, CacheItem p2 )
    {
        // Items count as the same item when both the cache size and the data size match exactly;
        // name and uid play no part.
        return p1.getCacheSize2() == p2.getCacheSize2() && p1.getDataSize2() == p2.getDataSize2();
    }
}
