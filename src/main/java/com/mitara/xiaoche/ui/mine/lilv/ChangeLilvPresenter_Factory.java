/*
 * Creates ChangeLilvPresenter objects. create returns one shared factory instance, and each get
 * call builds a new presenter with no arguments.
 */
package com.mitara.xiaoche.ui.mine.lilv;

import dagger.internal.Factory;

public final class ChangeLilvPresenter_Factory implements Factory<ChangeLilvPresenter> {
  private static final ChangeLilvPresenter_Factory INSTANCE = new ChangeLilvPresenter_Factory();

  @Override
  public ChangeLilvPresenter get() {
    return new ChangeLilvPresenter();
  }

  public static ChangeLilvPresenter_Factory create() {
    return INSTANCE;
  }
}
