/*
 * Bottom-sheet dialog fragment whose overrides only delegate to BottomSheetDialogFragment, so all
 * of its behaviour and content come from the base class.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DeepOptimizationDialogFragment extends BottomSheetDialogFragment{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the base class's view unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }
}
