/*
 * Facebook native banner ad view: on construction it inflates the layout id held by NativeBaseView
 * into itself. It then looks up the title, body, sponsored label, social context, call-to-action
 * and choices container children lazily, caching each once found.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeBannerAd;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.model.AdSlotModel;

public class NativeBannerFbView extends NativeBaseView {
    private TextView tvTitle;
    private TextView tvBody;
    private TextView tvSponsored;
    private TextView tvSocialContext;
    private TextView tvCallAction;
    private FrameLayout lyChoicesContainer;





    public NativeBannerFbView(Context context,int layoutid,AdSlotModel model) {
        super(context,layoutid,model);
        init(context);
    }

    /**
     * Runs after super has set layoutID, so inflate uses the caller's layout; passing this as root
     * attaches the inflated views as children of this FrameLayout before initUI runs.
     */
    private void init(Context context) {
        inflate(context,layoutID,this );
        initUI();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private TextView getTitleView(){
        if(tvTitle==null){
            // Works only after inflation in init; a null result stays uncached and is searched for
            // again on the next call.
            tvTitle = findViewById(R.id.native_ad_title);
        }
        return tvTitle;

    }

    private TextView getBodyView(){
        if(tvBody==null) {
            tvBody = findViewById(R.id.native_ad_body);
        }
        return tvBody;
    }

    private TextView getSponsoredView(){
        if(tvSponsored==null) {
            tvSponsored = findViewById(R.id.native_ad_sponsored_label);
        }
        return tvSponsored;
    }

    private TextView getSocialContextView(){
        if(tvSocialContext==null) {
            tvSocialContext = findViewById(R.id.native_ad_social_context);
        }
        return tvSocialContext;
    }

    private TextView getCallActionView(){
        if(tvCallAction==null) {
            tvCallAction = findViewById(R.id.native_ad_call_to_action);
        }
        return tvCallAction;
    }

    private FrameLayout getChoicesContainer(){
        if(lyChoicesContainer==null){
            // Same lazy pattern; the container exists only if the inflated layout defines
            // R.id.native_ad_choices_container.
            lyChoicesContainer=findViewById(R.id.native_ad_choices_container);
        }
        return lyChoicesContainer;
    }

    private AdIconView getIconView(){
        return null;
    }

    public void fillAd(NativeBannerAd nativeBannerAd) {

    }

    protected void initUI() {

    }
}
