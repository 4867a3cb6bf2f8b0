/*
 * Stateless factory shared as one instance; each get() builds a new HomePresenter through its
 * empty constructor.
 */
package com.mitara.xiaoche.ui.home;

import dagger.internal.Factory;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

  @Override
  public HomePresenter get() {
    return new HomePresenter();
  }

  public static HomePresenter_Factory create() {
    return INSTANCE;
  }
}
