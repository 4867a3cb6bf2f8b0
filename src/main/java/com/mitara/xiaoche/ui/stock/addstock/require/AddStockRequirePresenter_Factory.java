/*
 * Builds presenters for injection: create always returns one shared factory, and each get call
 * constructs a new presenter.
 */
package com.mitara.xiaoche.ui.stock.addstock.require;

import dagger.internal.Factory;

public final class AddStockRequirePresenter_Factory implements Factory<AddStockRequirePresenter> {
  private static final AddStockRequirePresenter_Factory INSTANCE = new AddStockRequirePresenter_Factory();

  @Override
  public AddStockRequirePresenter get() {
    return new AddStockRequirePresenter();
  }

  public static AddStockRequirePresenter_Factory create() {
    return INSTANCE;
  }
}
