/*
 * create always returns the single shared factory, and each get builds a fresh StockPresenter.
 */
package com.mitara.xiaoche.ui.stock.stock;

import dagger.internal.Factory;

public final class StockPresenter_Factory implements Factory<StockPresenter> {
  private static final StockPresenter_Factory INSTANCE = new StockPresenter_Factory();

  @Override
  public StockPresenter get() {
    return new StockPresenter();
  }

  public static StockPresenter_Factory create() {
    return INSTANCE;
  }
}
