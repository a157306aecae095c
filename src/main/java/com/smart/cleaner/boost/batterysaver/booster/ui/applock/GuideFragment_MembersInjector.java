/*
 * Supplies GuideFragment with its ViewModelProvider.Factory. injectMembers reads the provider each
 * time it runs and passes the result to injectViewModelFactory. That static method writes the
 * fragment's viewModelFactory field directly, so it can also be used on its own with a factory
 * from elsewhere.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuideFragment_MembersInjector implements MembersInjector<GuideFragment> {
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public GuideFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<GuideFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new GuideFragment_MembersInjector(viewModelFactoryProvider);
   }

   @Override
   public void injectMembers(GuideFragment instance) {
      injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
   }

   public static void injectViewModelFactory(GuideFragment instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
