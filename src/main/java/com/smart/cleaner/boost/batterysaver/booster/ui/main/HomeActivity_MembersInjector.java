/*
 * Fills the two injectable fields of a HomeActivity from providers given at construction: the
 * fragment dispatching injector and the ViewModel factory. A caller builds it through create or
 * the constructor, then calls injectMembers once the activity exists. Each call asks both
 * providers for a value and writes it straight into the activity's fields.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
	private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public HomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<HomeActivity> create(
			Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new HomeActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
	}

	/**
	 * The fragment injector is written before the factory. Each provider's get runs once per call,
	 * so the activity keeps whatever the provider returns at that moment.
	 */
	@Override
	public void injectMembers(HomeActivity instance) {
		injectFragmentInjector(instance, fragmentInjectorProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	public static void injectFragmentInjector(HomeActivity instance,
			DispatchingAndroidInjector<Fragment> fragmentInjector) {
		instance.fragmentInjector = fragmentInjector;
	}

	public static void injectViewModelFactory(HomeActivity instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
