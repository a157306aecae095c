// Stands in for the FlexibleAdapter library (eu.davidea, support-library version), written from the app's calls.
package eu.davidea.flexibleadapter.items;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/** An item of a FlexibleAdapter: its layout is its view type, and it makes and binds its own holder. */
public interface IFlexible<VH extends RecyclerView.ViewHolder> {

    @LayoutRes
    int getLayoutRes();

    VH createViewHolder(View view, FlexibleAdapter adapter);

    void bindViewHolder(FlexibleAdapter adapter, VH holder, int position, List payloads);

    int getSpanSize(int spanCount, int position);

    boolean shouldNotifyChange(IFlexible newItem);
}
