/*
 * Supplies AddStockInfoPresenter objects for Dagger: create always returns the single shared
 * factory, and each get call builds a new presenter with no dependencies.
 */
package com.mitara.xiaoche.ui.stock.addstock.info;

import dagger.internal.Factory;

public final class AddStockInfoPresenter_Factory implements Factory<AddStockInfoPresenter> {
  private static final AddStockInfoPresenter_Factory INSTANCE = new AddStockInfoPresenter_Factory();

  @Override
  public AddStockInfoPresenter get() {
    return new AddStockInfoPresenter();
  }

  public static AddStockInfoPresenter_Factory create() {
    return INSTANCE;
  }

}
