/*
 * Binds ListItemModel entries to rows that show either a section header or an app entry with icon,
 * name and lock badge. getView reuses recycled rows through a ViewHolder kept in the view tag, and
 * for each element shows one of the two sub-layouts and hides the other. App icons come from a
 * PackageManager lookup of the package name in subtitle and are loaded with Glide. A tag on each
 * icon view records which package that view last requested.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.util.ObjectsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.ListItemModel;

public class AppListAdapter extends ArrayAdapter<ListItemModel> {
    private Context context;
    private PackageManager packageManager;

    /**
     * Every row, header or app, is inflated from this one layout, so it must contain all the ids
     * read in getView.
     */
    private int layoutResId;

    class ViewHolder {
        TextView sectionView;

        LinearLayout itemLayout;
        ImageView iconView;
        TextView nameView;
        ImageView tagView;
    }

    public AppListAdapter(Context context, int resource) {
        super(context, resource);
        this.context = context;
        packageManager = context.getPackageManager();
        layoutResId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemModel element = getItem(position);
        ViewHolder viewHolder;

        // Inflates only when no recycled view is given; a recycled view is expected to carry the
        // holder that this branch stores in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
            viewHolder = new ViewHolder();

            viewHolder.sectionView = convertView.findViewById(R.id.section);

            viewHolder.itemLayout = convertView.findViewById(R.id.item);
            viewHolder.iconView = convertView.findViewById(R.id.appIcon);
            viewHolder.nameView = convertView.findViewById(R.id.appName);
            viewHolder.tagView = convertView.findViewById(R.id.appTag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // type 1 marks a section header row
        if (element.type == 1) {
            viewHolder.sectionView.setVisibility(View.VISIBLE);
            viewHolder.itemLayout.setVisibility(View.GONE);
            viewHolder.sectionView.setText(element.title);
        } else {
            // A recycled row may have been a header last time, so both visibilities are set on
            // every bind.
            viewHolder.sectionView.setVisibility(View.GONE);
            viewHolder.itemLayout.setVisibility(View.VISIBLE);
            viewHolder.nameView.setText(element.sortKey);

            try {
                // The tag lets rebinding skip repeat work: a recycled row tagged pkg.a and bound
                // again to pkg.a keeps its icon untouched, while binding it to pkg.b looks up
                // pkg.b, starts a new load and retags the view with pkg.b.
                if (!ObjectsCompat.equals(viewHolder.iconView.getTag(R.id.app_icon_id), element.subtitle)) {
                    // subtitle is passed as a package name. If that package is not found, the
                    // catch shows the default icon and clears the tag.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(element.subtitle,PackageManager.GET_META_DATA);
                    Glide
                            .with(context)
                            .load(applicationInfo)
                            .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                            .into(viewHolder.iconView);
                    viewHolder.iconView.setTag(R.id.app_icon_id, element.subtitle);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Cancelling any pending Glide request first keeps an older load from replacing
                // the default icon, and the null tag makes the next bind of this view retry the
                // lookup.
                Glide.with(context).clear(viewHolder.iconView);
                viewHolder.iconView.setImageResource(android.R.drawable.sym_def_app_icon);
                viewHolder.iconView.setTag(R.id.app_icon_id, null);
            }

            if (element.checked) {
                viewHolder.tagView.setImageResource(R.drawable.ic_locked);
            } else {
                viewHolder.tagView.setImageResource(R.drawable.ic_unlock);
            }
        }

        return convertView;
    }
}
