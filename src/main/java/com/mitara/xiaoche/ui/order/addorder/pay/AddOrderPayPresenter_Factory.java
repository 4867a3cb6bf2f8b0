/*
 * Dagger factory for AddOrderPayPresenter: create() returns one shared, stateless factory
 * instance, and each get() call builds a new presenter.
 */
package com.mitara.xiaoche.ui.order.addorder.pay;

import dagger.internal.Factory;

public final class AddOrderPayPresenter_Factory implements Factory<AddOrderPayPresenter> {
  private static final AddOrderPayPresenter_Factory INSTANCE = new AddOrderPayPresenter_Factory();

  @Override
  public AddOrderPayPresenter get() {
    return new AddOrderPayPresenter();
  }

  public static AddOrderPayPresenter_Factory create() {
    return INSTANCE;
  }
}
