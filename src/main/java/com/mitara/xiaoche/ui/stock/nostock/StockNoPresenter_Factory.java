/*
 * Each get builds a new StockNoPresenter, while create always returns the one shared factory
 * instance.
 */
package com.mitara.xiaoche.ui.stock.nostock;

import dagger.internal.Factory;

public final class StockNoPresenter_Factory implements Factory<StockNoPresenter> {
  private static final StockNoPresenter_Factory INSTANCE = new StockNoPresenter_Factory();

  @Override
  public StockNoPresenter get() {
    return new StockNoPresenter();
  }

  public static StockNoPresenter_Factory create() {
    return INSTANCE;
  }
}
