/*
 * Host activity for the download manager screens. It only sets the shared container layout and
 * adds no fragment itself.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.downloadclean;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;

public class DownloaderManagerActivity extends BaseActivity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
    }
}
