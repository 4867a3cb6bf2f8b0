/*
 * Stateless factory shared as one instance; each get() builds a new HelperPresenter through its
 * empty constructor.
 */
package com.mitara.xiaoche.ui.helper;

import dagger.internal.Factory;

public final class HelperPresenter_Factory implements Factory<HelperPresenter> {
  private static final HelperPresenter_Factory INSTANCE = new HelperPresenter_Factory();

  @Override
  public HelperPresenter get() {
    return new HelperPresenter();
  }

  public static HelperPresenter_Factory create() {
    return INSTANCE;
  }
}
