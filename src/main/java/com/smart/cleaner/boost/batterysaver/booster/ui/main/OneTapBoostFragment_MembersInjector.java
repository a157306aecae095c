/*
 * Supplies a OneTapBoostFragment with a RunningAppLoader: each injectMembers call reads the
 * provider once and stores the result in the fragment's processScanner field.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import com.smart.cleaner.boost.batterysaver.booster.scan.RunningAppLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OneTapBoostFragment_MembersInjector implements MembersInjector<OneTapBoostFragment> {
	/**
	 * Yields the RunningAppLoader that injectProcessScanner stores.
	 */
	private final Provider<RunningAppLoader> viewModelProvider;

	public OneTapBoostFragment_MembersInjector(Provider<RunningAppLoader> viewModelProvider) {
		this.viewModelProvider = viewModelProvider;
	}

	public static MembersInjector<OneTapBoostFragment> create(Provider<RunningAppLoader> viewModelProvider) {
		return new OneTapBoostFragment_MembersInjector(viewModelProvider);
	}

	@Override
	public void injectMembers(OneTapBoostFragment instance) {
		injectProcessScanner(instance, viewModelProvider.get());
	}

	/**
	 * Writes the field directly, for callers that already hold a loader.
	 */
	public static void injectProcessScanner(OneTapBoostFragment instance,
			RunningAppLoader viewModel) {
		instance.processScanner = viewModel;
	}
}
