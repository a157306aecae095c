/*
 * Creates StorageViewModel instances, which need no dependencies. create always returns the one
 * shared factory, while get and the static methods build a new view model on every call.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import dagger.internal.Factory;

public final class StorageViewModel_Factory implements Factory<StorageViewModel> {
	private static final StorageViewModel_Factory INSTANCE = new StorageViewModel_Factory();

	public StorageViewModel_Factory() {
	}

	@Override
	public StorageViewModel get() {
		return provideStorageViewModel();
	}

	public static StorageViewModel provideStorageViewModel() {
		return new StorageViewModel();
	}

	public static StorageViewModel_Factory create() {
		return INSTANCE;
	}

	public static StorageViewModel newStorageViewModel() {
		return new StorageViewModel();
	}
}
