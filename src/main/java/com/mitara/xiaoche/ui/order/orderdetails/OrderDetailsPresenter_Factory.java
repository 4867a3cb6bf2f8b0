/*
 * Dagger factory that hands out one shared factory instance but builds a new presenter on each
 * get, so each screen gets its own presenter.
 */
package com.mitara.xiaoche.ui.order.orderdetails;

import dagger.internal.Factory;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private static final OrderDetailsPresenter_Factory INSTANCE = new OrderDetailsPresenter_Factory();

  @Override
  public OrderDetailsPresenter get() {
    return new OrderDetailsPresenter();
  }

  public static OrderDetailsPresenter_Factory create() {
    return INSTANCE;
  }
}
