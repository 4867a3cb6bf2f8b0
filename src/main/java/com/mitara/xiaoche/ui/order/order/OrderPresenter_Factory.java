/*
 * Supplies OrderPresenter for injection through one shared factory whose get builds a new
 * presenter on each call.
 */
package com.mitara.xiaoche.ui.order.order;

import dagger.internal.Factory;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private static final OrderPresenter_Factory INSTANCE = new OrderPresenter_Factory();

  @Override
  public OrderPresenter get() {
    return new OrderPresenter();
  }

  public static OrderPresenter_Factory create() {
    return INSTANCE;
  }
}
