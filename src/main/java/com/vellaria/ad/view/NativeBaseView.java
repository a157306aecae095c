/*
 * Abstract FrameLayout base for native ad views that keeps the layout resource id, fixed at
 * construction, and a slot model that setSlodModel can replace later.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.FrameLayout;

import com.vellaria.ad.model.AdSlotModel;

public abstract class NativeBaseView extends FrameLayout {
    @LayoutRes
    protected final int layoutID;
    protected AdSlotModel slotModel;

    public NativeBaseView(Context context,int layoutID,AdSlotModel slotModel) {
        super(context);
        this.layoutID = layoutID;
        this.slotModel = slotModel;

    }

    public void setSlodModel(AdSlotModel slodModel) {
        this.slotModel = slodModel;
    }

}
