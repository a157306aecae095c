/*
 * Lists the apps from a usage list in a dialog: the 10 entries that sort first, with the total
 * size over the whole list handed to the adapter.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.SortableSizeModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseDialogFragment;
import com.smart.cleaner.boost.batterysaver.databinding.BatteryUsageDialogBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BatteryUsagesDialog extends BaseDialogFragment {
    private BatteryUsageDialogBinding binding;

    private List<SortableSizeModel> usageList;

    /**
     * A null or empty list shows no dialog. Otherwise the list is copied into a new ArrayList, so
     * sorting and trimming never touch the caller's list; a failing show is printed, not thrown.
     */
    public static void show(FragmentManager fragmentManager, final List<SortableSizeModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        BatteryUsagesDialog dialog = new BatteryUsagesDialog();
        dialog.usageList = new ArrayList<>(list);
        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_battery_usage, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the list set by show is gone, so the dialog closes.
        if (usageList == null) {
            dismissAllowingStateLoss();
            return;
        }
        BatteryUsageAdapter adapter = new BatteryUsageAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Summed before the trim, so for 14 items the total still includes the 4 that are not
        // listed.
        long totalSize = 0L;
        for (SortableSizeModel item: usageList) {
            totalSize += item.getSize();
        }

        adapter.setTotalSize(totalSize);
        // Uses SortableSizeModel's own ordering, so the 10 kept are the first 10 in that order.
        Collections.sort(usageList);
        // show the top 10 only
        if (usageList.size() > 10) {
            // Keeps a view of indexes 0 to 9; for example, 14 sorted items leave the first 10.
            usageList = usageList.subList(0, 10);
        }
        adapter.setItems(usageList);
    }
}
