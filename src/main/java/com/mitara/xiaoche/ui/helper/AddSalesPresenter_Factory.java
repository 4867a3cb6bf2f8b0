/*
 * Dagger factory for AddSalesPresenter: create() always returns the one shared factory, and its
 * get() builds a new presenter on each call.
 */
package com.mitara.xiaoche.ui.helper;

import dagger.internal.Factory;

public final class AddSalesPresenter_Factory implements Factory<AddSalesPresenter> {
  private static final AddSalesPresenter_Factory INSTANCE = new AddSalesPresenter_Factory();

  @Override
  public AddSalesPresenter get() {
    return new AddSalesPresenter();
  }

  public static AddSalesPresenter_Factory create() {
    return INSTANCE;
  }
}
