/*
 * Hosts a PhotoBrowserFragment that pages through a list of photos, starting at a chosen position.
 * start packs the list and the index into the intent, and onCreate unpacks them into the fragment
 * on first creation. The activity also serves as the injector for its support fragments, through
 * the injected dispatching injector.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoBrowerActivity extends BaseActivity implements HasSupportFragmentInjector {
    /**
     * Keys written by start and read back by onCreate.
     */
    private static final String PHOTOS_EXTRA = "KEY_PHOTOS";
    private static final String INDEX_EXTRA = "KEY_INDEX";
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Activity activity, View preview, List<MediaInfoModel> photos, int index) {
        // A null or empty list opens nothing, so this path never starts the browser without
        // photos.
        if (photos == null || photos.isEmpty()) return;
        Intent intent = new Intent(activity, PhotoBrowerActivity.class);
        // The list is copied into a new ArrayList before being put in the intent, so the intent
        // holds its own list rather than the caller's.
        intent.putExtra(PHOTOS_EXTRA, new ArrayList<>(photos));
        intent.putExtra(INDEX_EXTRA, index);
        // From JELLY_BEAN up, the tapped preview view animates into the new screen as a shared
        // element named "share". The animation is matched by that name in the destination; older
        // versions get a plain start.
        if (VersionUtils.isApiAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, preview, "share");
            activity.startActivity(intent, optionsCompat.toBundle());
        } else {
            activity.startActivity(intent);
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // A missing index extra falls back to page 0. A fresh fragment is built from the intent only
        // on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().replace(R.id.container, PhotoBrowserFragment.newInstance(getIntent().<MediaInfoModel>getParcelableArrayListExtra(PHOTOS_EXTRA), getIntent().getIntExtra(INDEX_EXTRA, 0))).commitAllowingStateLoss();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returns the injected dispatcher, so fragments hosted here can be injected through
        // Dagger's support injection.
        return fragmentInjector;
    }
}
