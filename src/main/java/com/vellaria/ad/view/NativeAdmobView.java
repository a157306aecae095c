/*
 * Android view, a subclass of NativeBaseView, built around an AdMob UnifiedNativeAd. Its getters
 * find child views by id from the AdMob layout resources and cache them in fields. Each getter
 * calls findViewById only while its field is null, so a missing child is looked up again on the
 * next call rather than remembered. The slot model and layout id pass straight through to
 * NativeBaseView.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.model.AdSlotModel;

/**
 * View showing an AdMob unified native ad.
 */

public class NativeAdmobView extends NativeBaseView {
    /**
     * Cached child views, null until the matching getter first finds them.
     */
    private TextView tvPrice;
    private TextView tvStore;
    private ImageView mainImageView;
    private TextView tvHeadline;
    private ImageView imgIcon;
    private TextView tvBody;
    private TextView tvCallAction;
    private TextView tvAdvertiser;


    /**
     * The superclass stores the layout id and slot model before init runs.
     */
    public NativeAdmobView(Context context, int layoutId, AdSlotModel model) {
        super(context, layoutId, model);
        init(context);
    }

    private void init(Context context) {


    }

    private ImageView getMainImageView() {
        if (mainImageView == null) {
            // Searches this view's descendants, so it returns null unless a layout containing
            // R.id.ad_image has already been added.
            mainImageView = findViewById(R.id.ad_image);
        }
        return mainImageView;
    }

    private TextView getHeadlineView() {
        if (tvHeadline == null) {
            tvHeadline = findViewById(R.id.ad_headline);
        }
        return tvHeadline;
    }

    private MediaView getMediaView() {

        return null;
    }

    private TextView getBodyView() {
        if (tvBody == null) {
            tvBody = findViewById(R.id.ad_body);
        }
        return tvBody;
    }

    private ImageView getImgIcon() {
        if (imgIcon == null) {
            imgIcon = findViewById(R.id.ad_app_icon);
        }
        return imgIcon;
    }

    private TextView getPriceView() {
        if (tvPrice == null) {
            tvPrice = findViewById(R.id.ad_price);
        }
        return tvPrice;
    }

    private TextView getStoreView() {
        if (tvStore == null) {
            tvStore = findViewById(R.id.ad_store);
        }
        return tvStore;
    }

    private TextView getAdvertiserView() {
        if (tvAdvertiser == null) {
            tvAdvertiser = findViewById(R.id.ad_advertiser);
        }
        return tvAdvertiser;
    }

    private TextView getCallActionView() {
        if (tvCallAction == null) {
            tvCallAction = findViewById(R.id.ad_call_to_action);
        }
        return tvCallAction;
    }

    public void destory() {

    }

    public void fillAd(UnifiedNativeAd admobNativeAd, boolean canFilpHorizontal) {

    }

    protected void initUI() {

    }

}
