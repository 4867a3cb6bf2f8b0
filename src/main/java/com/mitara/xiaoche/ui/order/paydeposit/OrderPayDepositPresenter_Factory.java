/*
 * Builds OrderPayDepositPresenter for injection: create returns one shared factory with no state,
 * and each get call constructs a new presenter.
 */
package com.mitara.xiaoche.ui.order.paydeposit;

import dagger.internal.Factory;

public final class OrderPayDepositPresenter_Factory implements Factory<OrderPayDepositPresenter> {
  private static final OrderPayDepositPresenter_Factory INSTANCE = new OrderPayDepositPresenter_Factory();

  @Override
  public OrderPayDepositPresenter get() {
    return new OrderPayDepositPresenter();
  }

  public static OrderPayDepositPresenter_Factory create() {
    return INSTANCE;
  }
}
