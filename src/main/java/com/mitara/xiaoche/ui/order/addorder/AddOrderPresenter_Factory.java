/*
 * Supplies presenters for injection: get builds a new AddOrderPresenter on each call, while create
 * always returns one shared factory.
 */
package com.mitara.xiaoche.ui.order.addorder;

import dagger.internal.Factory;

public final class AddOrderPresenter_Factory implements Factory<AddOrderPresenter> {
  private static final AddOrderPresenter_Factory INSTANCE = new AddOrderPresenter_Factory();

  @Override
  public AddOrderPresenter get() {
    return new AddOrderPresenter();
  }

  public static AddOrderPresenter_Factory create() {
    return INSTANCE;
  }
}
