/*
 * Creates AddStockTypePresenter instances for injection: create returns one shared factory, and
 * get builds a new presenter on every call.
 */
package com.mitara.xiaoche.ui.stock.addtype;

import dagger.internal.Factory;

public final class AddStockTypePresenter_Factory implements Factory<AddStockTypePresenter> {
  private static final AddStockTypePresenter_Factory INSTANCE = new AddStockTypePresenter_Factory();

  @Override
  public AddStockTypePresenter get() {
    return new AddStockTypePresenter();
  }

  public static AddStockTypePresenter_Factory create() {
    return INSTANCE;
  }
}
