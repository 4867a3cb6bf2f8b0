/*
 * Builds CarListPresenter with its no-argument constructor. Each get call returns a new presenter
 * from one shared factory.
 */
package com.mitara.xiaoche.ui.activity.carlist;

import dagger.internal.Factory;

public final class CarListPresenter_Factory implements Factory<CarListPresenter> {
  /**
   * One shared factory is enough because it holds no state.
   */
  private static final CarListPresenter_Factory INSTANCE = new CarListPresenter_Factory();

  @Override
  public CarListPresenter get() {
    return new CarListPresenter();
  }

  public static CarListPresenter_Factory create() {
    return INSTANCE;
  }
}
