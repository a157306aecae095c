/*
 * Supplies LockMainFragment with its ViewModelProvider.Factory. Each injectMembers call fetches a
 * value from the stored provider and passes it to injectViewModelFactory. That static setter
 * assigns the fragment's viewModelFactory field, and it can also be called directly with any
 * factory.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LockMainFragment_MembersInjector implements MembersInjector<LockMainFragment> {
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public LockMainFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<LockMainFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new LockMainFragment_MembersInjector(viewModelFactoryProvider);
   }

   @Override
   public void injectMembers(LockMainFragment instance) {
      injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
   }

   public static void injectViewModelFactory(LockMainFragment instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
