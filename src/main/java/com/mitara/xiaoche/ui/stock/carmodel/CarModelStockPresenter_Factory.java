/*
 * Dagger factory for the presenter: create returns one shared instance, and each get call builds a
 * new CarModelStockPresenter.
 */
package com.mitara.xiaoche.ui.stock.carmodel;

import dagger.internal.Factory;

public final class CarModelStockPresenter_Factory implements Factory<CarModelStockPresenter> {
  private static final CarModelStockPresenter_Factory INSTANCE = new CarModelStockPresenter_Factory();

  @Override
  public CarModelStockPresenter get() {
    return new CarModelStockPresenter();
  }

  public static CarModelStockPresenter_Factory create() {
    return INSTANCE;
  }
}
