/*
 * Supplies OrderPayMoneyPresenter instances to Dagger. create always returns the single shared
 * factory, and each get call builds a new presenter with the no-argument constructor.
 */
package com.mitara.xiaoche.ui.order.paymoney;

import dagger.internal.Factory;

public final class OrderPayMoneyPresenter_Factory implements Factory<OrderPayMoneyPresenter> {
  private static final OrderPayMoneyPresenter_Factory INSTANCE = new OrderPayMoneyPresenter_Factory();

  @Override
  public OrderPayMoneyPresenter get() {
    return new OrderPayMoneyPresenter();
  }

  public static OrderPayMoneyPresenter_Factory create() {
    return INSTANCE;
  }
}
