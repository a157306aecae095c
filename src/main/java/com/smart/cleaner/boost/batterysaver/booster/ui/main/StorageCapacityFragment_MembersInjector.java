/*
 * Supplies a StorageCapacityFragment with its ViewModel factory. injectMembers reads the stored
 * provider once per call and writes the value into the fragment's viewModelFactory field. The
 * static injectViewModelFactory does the same write for a factory the caller already has.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StorageCapacityFragment_MembersInjector implements MembersInjector<StorageCapacityFragment> {
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public StorageCapacityFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<StorageCapacityFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new StorageCapacityFragment_MembersInjector(viewModelFactoryProvider);
	}

	/**
	 * The provider is read again on every call, so repeated injection stores whatever it returns
	 * at that time.
	 */
	@Override
	public void injectMembers(StorageCapacityFragment instance) {
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	public static void injectViewModelFactory(StorageCapacityFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
