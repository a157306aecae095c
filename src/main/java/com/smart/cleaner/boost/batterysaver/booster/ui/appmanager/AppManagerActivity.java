/*
 * Hosts the app manager screen: a toolbar with up navigation and a ViewPager with two tabs, one
 * for the installed-app list and one for the APK files list. It also serves as the dagger injector
 * source for its support fragments by returning the injected DispatchingAndroidInjector. A
 * CompositeDisposable is disposed when the activity is destroyed.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.ActivityAppManagerBinding;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * 应用管理页面，用ViewPager和TabLayout显示应用管理和安装包文件两个页签
 */
public class AppManagerActivity extends BaseActivity implements HasSupportFragmentInjector
{
    /**
     * Starts the screen with no extras, since the tabs take no input.
     */
    public static void start(Context context)
    {
        context.startActivity(new Intent(context, AppManagerActivity.class));
    }

    /**
     * Injected by dagger and returned from supportFragmentInjector, so fragments hosted here can
     * be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private ActivityAppManagerBinding binding;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_app_manager);
        LogHelper.setTagPrefix("进入appManager");

        /**
         *  初始化toolbar显示和ViewPager里的子页面显示
         */
        this.setupToolbar();
        this.setupViewPager();
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        try
        {
            // Disposal is wrapped so that an error there cannot break activity teardown after
            // super.onDestroy has run.
            this.disposeAll();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void disposeAll()
    {
        this.disposables.dispose();
    }

    private void setupToolbar()
    {
        try
        {
            // The title is cleared so the toolbar shows no text; if getSupportActionBar returns
            // null, the catch absorbs the resulting exception.
            this.binding.toolbar.setTitle("");
            this.setSupportActionBar(this.binding.toolbar);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void setupViewPager()
    {
        this.binding.viewPager.setAdapter(new TabsPagerAdapter(this, this.getSupportFragmentManager()));
        // The tabs take their labels from the adapter's getPageTitle, so tab order matches
        // getItem.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector()
    {
        return this.fragmentInjector;
    }

    private static class TabsPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * Page count; getItem and getPageTitle map position 0 to the app list and any other
         * position to the APK files page, so raising this value adds more APK files pages.
         */
        private static final int SECTIONS = 2;
        private Context context;

        TabsPagerAdapter(Context context, FragmentManager fm)
        {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position)
        {
            switch (position)
            {
                case 0:
                    return AppManagerFragment.newInstance();
                default:
                    return AppFilesFragment.newInstance();
            }
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position)
        {
            switch (position)
            {
                case 0:
                    return this.context.getString(R.string.app_manager);
                default:
                    return this.context.getString(R.string.apk_files);
            }
        }

        @Override
        public int getCount()
        {
            return SECTIONS;
        }
    }
}
