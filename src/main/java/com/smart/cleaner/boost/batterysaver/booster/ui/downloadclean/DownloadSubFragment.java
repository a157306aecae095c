/*
 * Fragment for one download location, given as a path string. newInstance stores the path in the
 * argument bundle under the key "path", and onCreate reads it back. Because the path lives in the
 * arguments, it is still there when the fragment is recreated. The view itself comes unchanged
 * from BaseFragment.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.downloadclean;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;

public class DownloadSubFragment extends BaseFragment {

    private String path;

    public static DownloadSubFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putString("path", path);
        DownloadSubFragment fragment = new DownloadSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This depends on arguments set by newInstance; a fragment built another way has no
        // arguments here.
        path = getArguments().getString("path");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
