/*
 * Gives typed access to the views of the rate_feedback_dialog layout: five star text views, two
 * ok-and-cancel text pairs, a close image, title and result texts, and four layouts. The inflate
 * overloads build the views from that layout, and bind wraps views already inflated from it. Every
 * path goes through the data binding library, which returns the concrete binding and uses its
 * default component when none is given. The constructor assigns every field once, so each
 * reference stays fixed for the binding's life.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;

/**
 * Holds the sixteen views of rate_feedback_dialog, named after their ids. It declares no variables.
 */
public abstract class RateDialogBindingBase extends ViewDataBinding {
    /**
     * Like every field here, this one is final and assigned only in the constructor, so code that
     * needs a view reads it from the field.
     */
    @NonNull
    public final TextView feedbackCancel;
    @NonNull
    public final TextView feedbackOk;
    @NonNull
    public final TextView fiveCancel;
    @NonNull
    public final TextView fiveOk;
    @NonNull
    public final RelativeLayout otherActions;
    @NonNull
    public final ImageView rateClose;
    /**
     * The five stars are separate fields, not an array, so code that treats them as a row must
     * name all five, from rateDialogStar1 to rateDialogStar5.
     */
    @NonNull
    public final TextView rateDialogStar1;
    @NonNull
    public final TextView rateDialogStar2;
    @NonNull
    public final TextView rateDialogStar3;
    @NonNull
    public final TextView rateDialogStar4;
    @NonNull
    public final TextView rateDialogStar5;
    /**
     * This and the other three layout fields are containers; their child text views are also held
     * directly in their own fields.
     */
    @NonNull
    public final LinearLayout rateDialogStarLayout;
    @NonNull
    public final LinearLayout rateFirst;
    @NonNull
    public final TextView rateResult;
    @NonNull
    public final TextView rateTitle;
    @NonNull
    public final LinearLayout rateToStore;

    /**
     * Subclasses must pass the views in exactly this order. Eleven parameters are TextView and
     * three are LinearLayout, so a swap among them still compiles but wires a view into the wrong
     * field. For example, giving the second star before the first would make rateDialogStar1 point
     * at the second star.
     */
    protected RateDialogBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView feedbackCancel
            , TextView feedbackOk
            , TextView fiveCancel
            , TextView fiveOk
            , RelativeLayout otherActions
            , ImageView rateClose
            , TextView rateDialogStar1
            , TextView rateDialogStar2
            , TextView rateDialogStar3
            , TextView rateDialogStar4
            , TextView rateDialogStar5
            , LinearLayout rateDialogStarLayout
            , LinearLayout rateFirst
            , TextView rateResult
            , TextView rateTitle
            , LinearLayout rateToStore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackCancel = feedbackCancel;
        this.feedbackOk = feedbackOk;
        this.fiveCancel = fiveCancel;
        this.fiveOk = fiveOk;
        this.otherActions = otherActions;
        this.rateClose = rateClose;
        this.rateDialogStar1 = rateDialogStar1;
        this.rateDialogStar2 = rateDialogStar2;
        this.rateDialogStar3 = rateDialogStar3;
        this.rateDialogStar4 = rateDialogStar4;
        this.rateDialogStar5 = rateDialogStar5;
        this.rateDialogStarLayout = rateDialogStarLayout;
        this.rateFirst = rateFirst;
        this.rateResult = rateResult;
        this.rateTitle = rateTitle;
        this.rateToStore = rateToStore;
    }

    @NonNull
    public static RateDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot true adds the dialog views to root during inflation.
        return DataBindingUtil.<RateDialogBindingBase>inflate(inflater, R.layout.rate_feedback_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RateDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params are not resolved against any parent, and
        // the views come back detached for the caller to place.
        return DataBindingUtil.<RateDialogBindingBase>inflate(inflater, R.layout.rate_feedback_dialog, null, false, bindingComponent);
    }

    public static RateDialogBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RateDialogBindingBase bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library returning a binding of this layout's type for the view.
        return (RateDialogBindingBase)bind(bindingComponent, view, R.layout.rate_feedback_dialog);
    }
}
