/*
 * Dagger members injector that writes a ViewModelProvider.Factory, read from its provider, into
 * GameBoxMainFragment's viewModelFactory field when injectMembers is called.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameBoxMainFragmentMembersInjector implements MembersInjector<GameBoxMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GameBoxMainFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GameBoxMainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GameBoxMainFragmentMembersInjector(viewModelFactoryProvider);
  }

  /**
   * The fragment's field stays null until this runs, so injection must happen before the fragment
   * asks the factory for a view model.
   */
  @Override
  public void injectMembers(GameBoxMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GameBoxMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
