/*
 * Supplies presenters for injection. create always returns the one shared factory, which holds no
 * state, and each get call builds a new AddOrderInfoPresenter.
 */
package com.mitara.xiaoche.ui.order.addorder.info;

import dagger.internal.Factory;

public final class AddOrderInfoPresenter_Factory implements Factory<AddOrderInfoPresenter> {
  private static final AddOrderInfoPresenter_Factory INSTANCE = new AddOrderInfoPresenter_Factory();

  @Override
  public AddOrderInfoPresenter get() {
    return new AddOrderInfoPresenter();
  }

  public static AddOrderInfoPresenter_Factory create() {
    return INSTANCE;
  }
}
