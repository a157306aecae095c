package com.smart.cleaner.boost.batterysaver.booster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view the binding layouts use for their texts. Its font is set through the layouts'
 * customFont attribute (ViewBindingAdapters.bindCustomFont).
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
