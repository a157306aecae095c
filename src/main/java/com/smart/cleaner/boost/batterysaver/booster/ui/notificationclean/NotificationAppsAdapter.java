/*
 * Renders ListItemModel rows as either a section header or an app row with a name, an icon and an
 * on/off indicator. getView reuses recycled rows through a view holder kept in the row's tag, then
 * shows one of the two sub-layouts according to the item type. Icons load through Glide from the
 * ApplicationInfo that subtitle names, and that package name is remembered on the icon view so a
 * recycled row bound to the same package skips the reload. A package that cannot be loaded gets
 * the system default icon.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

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
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.ListItemModel;

public class NotificationAppsAdapter extends ArrayAdapter<ListItemModel> {

    private Context context;
    private int layoutRes;
    private PackageManager packageManager;
    public NotificationAppsAdapter(Context context, int resource) {
        super(context, resource);
        this.context = context;
        // Looked up once here and reused for every icon lookup in getView.
        this.packageManager = this.context.getPackageManager();
        this.layoutRes = resource;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemModel itemModel = getItem(position);
        ItemViewHolder viewHolder ;
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(layoutRes, null);
            viewHolder = new ItemViewHolder();
            viewHolder.sectionView = convertView.findViewById(R.id.section);
            viewHolder.itemView = convertView.findViewById(R.id.item);
            viewHolder.iconView = convertView.findViewById(R.id.appIcon);
            viewHolder.nameView = convertView.findViewById(R.id.appName);
            viewHolder.tagView = convertView.findViewById(R.id.appTag);
            // The holder rides on the row view, so the branch below gets the same child views back
            // without calling findViewById again.
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        // type 1 is a section header row
        if(itemModel.type == 1){
            viewHolder.sectionView.setVisibility(View.VISIBLE);
            viewHolder.itemView.setVisibility(View.GONE);
            viewHolder.sectionView.setText(itemModel.title);

        }else{
            // Both visibilities are set in each branch because a recycled row may last have shown
            // the other kind of item.
            viewHolder.sectionView.setVisibility(View.GONE);
            viewHolder.itemView.setVisibility(View.VISIBLE);
            // The app row shows sortKey as its name, while title is used only by header rows.
            viewHolder.nameView.setText(itemModel.sortKey);
            try {
                // ObjectsCompat.equals accepts null on either side. Example: a row last bound to
                // package A and now bound to A skips the load; bound to B, it loads B's icon and
                // retags.
                if(!ObjectsCompat.equals(viewHolder.iconView.getTag(R.id.app_icon_id), itemModel.subtitle)){
                    // A package that cannot be found throws. It is caught below, where the row
                    // falls back to the default icon.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(itemModel.subtitle, 128);
                    Glide.with(context).load(applicationInfo).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(viewHolder.iconView);
                    // The tag is set only after the load has started, so an exception before this
                    // point leaves the old tag in place until the catch block clears it.
                    viewHolder.iconView.setTag(R.id.app_icon_id,itemModel.subtitle);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the Glide request first keeps an earlier load from finishing later and
                // covering the default icon.
                Glide.with(context).clear(viewHolder.iconView);
                viewHolder.iconView.setImageResource(android.R.drawable.sym_def_app_icon);
                // Dropping the tag makes the next bind of this view try the icon load again.
                viewHolder.iconView.setTag(R.id.app_icon_id, null);
            }
            // checked chooses between the setting_on and setting_off images.
            if(itemModel.checked){
                viewHolder.tagView.setImageResource(R.drawable.setting_on);
            }else{
                viewHolder.tagView.setImageResource(R.drawable.setting_off);
            }
        }
        return convertView;
    }

    /**
     * One holder per inflated row, created only in the convertView == null branch.
     */
    class ItemViewHolder{
        TextView sectionView;
        LinearLayout itemView;
        ImageView iconView;
        TextView nameView;
        ImageView tagView;
    }
}
