/*
 * Dagger factory for FinishOrderPresenter. create() returns one shared factory, while get() builds
 * a new presenter each call.
 */
package com.mitara.xiaoche.ui.order.finishorder;

import dagger.internal.Factory;

public final class FinishOrderPresenter_Factory implements Factory<FinishOrderPresenter> {
  private static final FinishOrderPresenter_Factory INSTANCE = new FinishOrderPresenter_Factory();

  @Override
  public FinishOrderPresenter get() {
    return new FinishOrderPresenter();
  }

  public static FinishOrderPresenter_Factory create() {
    return INSTANCE;
  }
}
