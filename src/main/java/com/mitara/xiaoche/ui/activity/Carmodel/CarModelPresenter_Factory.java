/*
 * Dagger factory for CarModelPresenter: create returns one shared factory instance, while get
 * builds a new presenter on every call through its no-argument constructor.
 */
package com.mitara.xiaoche.ui.activity.Carmodel;

import dagger.internal.Factory;

public final class CarModelPresenter_Factory implements Factory<CarModelPresenter> {
  private static final CarModelPresenter_Factory INSTANCE = new CarModelPresenter_Factory();

  @Override
  public CarModelPresenter get() {
    return new CarModelPresenter();
  }

  public static CarModelPresenter_Factory create() {
    return INSTANCE;
  }
}
