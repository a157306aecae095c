/*
 * Registers one model loader so Glide can turn an ApplicationInfo into a Drawable.
 * registerComponents prepends IconLoader, which is its own factory. Each request builds LoadData
 * whose fetcher calls loadIcon with the package manager and hands the drawable straight to Glide.
 */
package com.smart.cleaner.boost.batterysaver.booster.util.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Lets Glide load an app's icon from its ApplicationInfo, as the app lists do with
 * Glide.with(..).load(applicationInfo). Declared in the manifest (meta-data value "GlideModule").
 */
public class AppIconGlideModule implements GlideModule {

    /**
     * No Glide defaults are changed.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend puts this loader ahead of any other loader registered for ApplicationInfo to
        // Drawable.
        registry.prepend(ApplicationInfo.class, Drawable.class, new IconLoader(context.getPackageManager()));
    }

    private static class IconLoader implements ModelLoader<ApplicationInfo, Drawable>,
            ModelLoaderFactory<ApplicationInfo, Drawable> {

        /**
         * Taken from the context at registration and used for every icon.
         */
        private final PackageManager packageManager;

        IconLoader(PackageManager packageManager) {
            this.packageManager = packageManager;
        }

        @Override
        public LoadData<Drawable> buildLoadData(@NonNull ApplicationInfo info, int width, int height,
                @NonNull Options options) {
            // The key is the package name alone, so two ApplicationInfo objects for one package
            // share a cache entry.
            return new LoadData<>(new ObjectKey(info.packageName), new DataFetcher<Drawable>() {
                @Override
                public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Drawable> callback) {
                    // The icon is loaded synchronously inside loadData and passed on at once,
                    // leaving nothing to clean up or cancel afterwards.
                    callback.onDataReady(info.loadIcon(packageManager));
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @NonNull
                @Override
                public Class<Drawable> getDataClass() {
                    return Drawable.class;
                }

                @NonNull
                @Override
                public DataSource getDataSource() {
                    // LOCAL tells Glide the data came from the device.
                    return DataSource.LOCAL;
                }
            });
        }

        @Override
        public boolean handles(@NonNull ApplicationInfo info) {
            // Every ApplicationInfo is accepted.
            return true;
        }

        @NonNull
        @Override
        public ModelLoader<ApplicationInfo, Drawable> build(@NonNull MultiModelLoaderFactory factory) {
            // The loader keeps no per-request state, so one instance serves as both factory and
            // loader.
            return this;
        }

        @Override
        public void teardown() {
        }
    }
}
