/*
 * Injects the dispatching Fragment injector into AppLockMainActivity. The constructor or create
 * stores a Provider, and injectMembers pulls a value from it on each call and hands it to
 * injectFragmentInjector. That static method assigns the activity's fragmentInjector field
 * directly, so it can also be called with an injector obtained elsewhere.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class AppLockMainActivity_MembersInjector implements MembersInjector<AppLockMainActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public AppLockMainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<AppLockMainActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new AppLockMainActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(AppLockMainActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(AppLockMainActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
