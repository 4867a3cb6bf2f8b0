/*
 * Supplies AddStockPresenter objects for Dagger: create always returns the one shared factory, and
 * each get call builds a new presenter.
 */
package com.mitara.xiaoche.ui.stock.addstock;

import dagger.internal.Factory;

public final class AddStockPresenter_Factory implements Factory<AddStockPresenter> {
  private static final AddStockPresenter_Factory INSTANCE = new AddStockPresenter_Factory();

  @Override
  public AddStockPresenter get() {
    return new AddStockPresenter();
  }

  public static AddStockPresenter_Factory create() {
    return INSTANCE;
  }

}
