/*
 * Supplies RegistPresenter instances: create returns one shared factory, and each get call builds
 * a new presenter with the no-argument constructor.
 */
package com.mitara.xiaoche.ui.login.regist;

import dagger.internal.Factory;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private static final RegistPresenter_Factory INSTANCE = new RegistPresenter_Factory();

  @Override
  public RegistPresenter get() {
    return new RegistPresenter();
  }

  public static RegistPresenter_Factory create() {
    return INSTANCE;
  }
}
