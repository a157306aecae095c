/*
 * Gives a OneTapBoostActivity its fragment dispatching injector. The provider passed to create or
 * the constructor is read once per injectMembers call, and the value is written into the
 * activity's injector field. injectInjector does the same write with a value the caller already
 * holds.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class OneTapBoostActivity_MembersInjector implements MembersInjector<OneTapBoostActivity> {
	private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

	public OneTapBoostActivity_MembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
	}

	public static MembersInjector<OneTapBoostActivity> create(
			Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
		return new OneTapBoostActivity_MembersInjector(fragmentInjectorProvider);
	}

	@Override
	public void injectMembers(OneTapBoostActivity instance) {
		injectInjector(instance, fragmentInjectorProvider.get());
	}

	public static void injectInjector(OneTapBoostActivity instance,
			DispatchingAndroidInjector<Fragment> fragmentInjector) {
		instance.injector = fragmentInjector;
	}
}
