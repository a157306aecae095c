/*
 * Hosts the photo cleaner screen: a toolbar and a two-tab pager with a similar-photo page and a
 * grid page, both backed by CleanPhotoViewModel. On creation it asks for external storage write
 * permission through RxPermissions. Once permission is granted, the view model starts loading
 * images through this activity's loader manager. The permission subscription is held in a
 * CompositeDisposable that is disposed when the activity is destroyed. Fragments inside get their
 * dependencies through the Dagger fragment injector exposed here.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.databinding.ActivityCleanPhotoBinding;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class  CleanPhotoActivity extends BaseActivity implements HasSupportFragmentInjector {

	@Inject
	ViewModelProvider.Factory viewModelFactory;
	@Inject
	DispatchingAndroidInjector<Fragment> fragmentInjector;
	private ActivityCleanPhotoBinding binding;
	private CleanPhotoViewModel viewModel;

	private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

	public static void start(Context context) {
		context.startActivity(new Intent(context, CleanPhotoActivity.class));
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = DataBindingUtil.setContentView(this, R.layout.activity_clean_photo);
		setupToolbar();
		setupViewPager();
		// The view model must exist before requestPermission, since a grant can be delivered
		// straight away and handlePermissionResult then calls viewModel.loadPhotos.
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(CleanPhotoViewModel.class);
		requestPermission();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			dispose();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("CheckResult")
	private void requestPermission() {
		// requestEach emits one Permission per requested name, so this subscription yields a
		// single result for the storage permission.
		disposables.add(new RxPermissions(this)
				.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
				.subscribe(this:: handlePermissionResult, CleanPhotoActivity:: onPermissionError));
	}

	private void handlePermissionResult(Permission permission) throws Exception {
		if (permission.granted) {
			viewModel.loadPhotos(getSupportLoaderManager());
		} else if (permission.shouldShowRequestPermissionRationale) {
			Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_LONG)
					.setAction(android.R.string.ok, this:: onPermissionRetry).show();
		} else {
			Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_LONG)
					.setAction(android.R.string.ok, this:: openAppSettings).show();
		}
	}

	/**
	 * Errors from the permission request are swallowed, so no photos load and nothing is shown.
	 */
	private static void onPermissionError(Throwable throwable) throws Exception {
	}

	private void onPermissionRetry(View view) {
		requestPermission();
	}

	private void openAppSettings(View view) {
		// Opens the system settings for this package name so storage access can be granted by
		// hand.
		DimensionUtil.openAppSettings(this, "com.smart.cleaner.boost.batterysaver");
	}

	private void setupToolbar() {
		try {
			binding.toolbar.setTitle("");
			setSupportActionBar(binding.toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void setupViewPager() {
		Toolbar toolbar = findViewById(R.id.tool_bar);
		// A null action bar makes the call below throw, which is caught and printed.
		try {
			setSupportActionBar(toolbar);// Setting  toolbar as the  ActionBar for your activity
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		binding.viewPager.setAdapter(new PhotoPagerAdapter(this, getSupportFragmentManager()));
		binding.tabLayout.setupWithViewPager(binding.viewPager);
	}

	@Override
	public AndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}

	private void dispose() {
		// Disposing also cancels a permission request still pending, so its result can no longer
		// reach a destroyed activity.
		disposables.dispose();
	}

	private static class PhotoPagerAdapter extends FragmentPagerAdapter {

		private Context context;

		PhotoPagerAdapter(Context context, FragmentManager manager) {
			super(manager);
			this.context = context;
		}

		@Override
		public Fragment getItem(int position) {
			// Position 0 is the similar-photo page and 1 the grid page; getCount limits the pager
			// to these two, and any other position falls back to the grid.
			switch (position) {
			case 0:
				return SimilarPhotoFragment.newInstance();
			case 1:
				return GridPhotoFragment.newInstance();
			default:
				return GridPhotoFragment.newInstance();
			}

		}

		@Nullable
		@Override
		public CharSequence getPageTitle(int position) {
			switch (position) {
			case 0:
				return context.getString(R.string.similar_manager);
			case 1:
				return context.getString(R.string.shots_manager);
			default:
				return context.getString(R.string.shots_manager);
			}
		}

		@Override
		public int getCount() {
			return 2;
		}
	}
}
