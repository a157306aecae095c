/*
 * Dagger-style factory for JunkItemMapper: get, provide, newInstance and create each build a fresh
 * mapper, while instance returns the one shared factory.
 */
package com.smart.cleaner.boost.batterysaver.booster.model.mapper;

public final class JunkItemMapperFactory implements dagger.internal.Factory {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final JunkItemMapperFactory INSTANCE = new JunkItemMapperFactory();

  @Override
  public Object get() {
    return provide();
  }

  public JunkItemMapper provide() {
    return newInstance();
  }

  public static JunkItemMapper newInstance() {
    return new JunkItemMapper();
  }

  public static JunkItemMapperFactory instance() {
    return INSTANCE;
  }

  public static JunkItemMapper create() {
    return new JunkItemMapper();
  }
}
