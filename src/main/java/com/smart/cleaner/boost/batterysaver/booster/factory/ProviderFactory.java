/*
 * Dagger factory that builds a ViewModelFactory from a ViewModelComponent. get() delegates to
 * provideInstance, which pulls the component from its provider on every call, so each get()
 * returns a new ViewModelFactory. create wraps a provider for graph wiring, and newInstance builds
 * directly from an already resolved component.
 */
package com.smart.cleaner.boost.batterysaver.booster.factory;

import com.smart.cleaner.boost.batterysaver.booster.di.ViewModelComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<ViewModelFactory> {
  private final Provider<ViewModelComponent> componentProvider;

  public ProviderFactory(Provider<ViewModelComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(componentProvider);
  }

  public static ViewModelFactory provideInstance(Provider<ViewModelComponent> componentProvider) {
    return new ViewModelFactory(componentProvider.get());
  }

  public static ProviderFactory create(Provider<ViewModelComponent> componentProvider) {
    return new ProviderFactory(componentProvider);
  }

  public static ViewModelFactory newInstance(ViewModelComponent component) {
    return new ViewModelFactory(component);
  }
}
