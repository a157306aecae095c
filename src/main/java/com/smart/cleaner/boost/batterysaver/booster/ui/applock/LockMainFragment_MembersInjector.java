package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.arch.lifecycle.u;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets viewModelFactory on LockMainFragment. The provider is read again on every injectMembers
 * call.
 */
public final class LockMainFragment_MembersInjector implements MembersInjector<LockMainFragment> {
   private final Provider<u.b> viewModelFactoryProvider;

   public LockMainFragment_MembersInjector(Provider<u.b> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<LockMainFragment> create(Provider<u.b> viewModelFactoryProvider) {
      return new LockMainFragment_MembersInjector(viewModelFactoryProvider);
   }

   @Override
   public void injectMembers(LockMainFragment instance) {
      injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
   }

   /**
    * Static, so the field can be set without an injector instance.
    */
   public static void injectViewModelFactory(LockMainFragment instance, u.b viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
