/*
 * Dagger members injector that fills AddGameAndAppFragment's viewModelFactory field. injectMembers
 * asks the stored provider for a factory on every call and hands it to the static
 * injectViewModelFactory. That method writes the field directly, so it can also be called without
 * an injector instance.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddGameAndAppFragmentMembersInjector implements MembersInjector<AddGameAndAppFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AddGameAndAppFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AddGameAndAppFragment> create(Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new AddGameAndAppFragmentMembersInjector(viewModelFactory);
    }

    @Override
    public void injectMembers(AddGameAndAppFragment instance) {
        // The provider is queried on each injection, so whether instances share one factory
        // depends on the provider's own scope.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(AddGameAndAppFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
