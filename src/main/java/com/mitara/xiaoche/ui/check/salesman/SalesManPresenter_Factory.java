/*
 * Builds presenters for dependency injection: get returns a new SalesManPresenter on every call,
 * and create returns one shared factory, which needs no state.
 */
package com.mitara.xiaoche.ui.check.salesman;

import dagger.internal.Factory;

public final class SalesManPresenter_Factory implements Factory<SalesManPresenter> {
  private static final SalesManPresenter_Factory INSTANCE = new SalesManPresenter_Factory();

  @Override
  public SalesManPresenter get() {
    return new SalesManPresenter();
  }

  public static SalesManPresenter_Factory create() {
    return INSTANCE;
  }
}
