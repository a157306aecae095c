/*
 * Dagger-style factory for AppItemMapper: get, provide, newInstance and create each build a fresh
 * mapper, while instance returns the one shared factory.
 */
package com.smart.cleaner.boost.batterysaver.booster.model.mapper;

public final class AppItemMapperFactory implements dagger.internal.Factory {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final AppItemMapperFactory INSTANCE = new AppItemMapperFactory();

  @Override
  public Object get() {
    return provide();
  }

  public AppItemMapper provide() {
    return newInstance();
  }

  public static AppItemMapper newInstance() {
    return new AppItemMapper();
  }

  public static AppItemMapperFactory instance() {
    return INSTANCE;
  }

  public static AppItemMapper create() {
    return new AppItemMapper();
  }
}
