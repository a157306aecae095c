/*
 * Dagger-style factory for CacheItemMapper: get, provide, newInstance and create each build a
 * fresh mapper, while instance returns the one shared factory.
 */
package com.smart.cleaner.boost.batterysaver.booster.model.mapper;

public final class CacheItemMapperFactory implements dagger.internal.Factory {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final CacheItemMapperFactory INSTANCE = new CacheItemMapperFactory();

  @Override
  public Object get() {
    return provide();
  }

  public CacheItemMapper provide() {
    return newInstance();
  }

  public static CacheItemMapper newInstance() {
    return new CacheItemMapper();
  }

  public static CacheItemMapperFactory instance() {
    return INSTANCE;
  }

  public static CacheItemMapper create() {
    return new CacheItemMapper();
  }
}
