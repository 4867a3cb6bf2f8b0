/*
 * Dagger factory for AddOrderPresenter2. create() always returns one shared factory, but get()
 * builds a new presenter on every call.
 */
package com.mitara.xiaoche.ui.order.addorder2;

import dagger.internal.Factory;

public final class AddOrderPresenter2_Factory implements Factory<AddOrderPresenter2> {
  private static final AddOrderPresenter2_Factory INSTANCE = new AddOrderPresenter2_Factory();

  @Override
  public AddOrderPresenter2 get() {
    return new AddOrderPresenter2();
  }

  public static AddOrderPresenter2_Factory create() {
    return INSTANCE;
  }
}
