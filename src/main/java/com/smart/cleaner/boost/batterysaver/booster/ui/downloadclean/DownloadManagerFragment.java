/*
 * Fragment for the download manager screen. Its onCreateView only defers to BaseFragment, so it
 * shows whatever view that base returns.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.downloadclean;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;

public class DownloadManagerFragment extends BaseFragment{

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
