// Stands in for the FlexibleAdapter library (eu.davidea, support-library version), written from the app's calls.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/** A section header; the adapter shows it above the first item of its section (see ISectionable). */
public interface IHeader<VH extends RecyclerView.ViewHolder> extends IFlexible<VH> {
}
