/*
 * Supplies PayPresenter for injection: one shared factory instance creates a new presenter on
 * every get call.
 */
package com.mitara.xiaoche.ui.mine.pay;

import dagger.internal.Factory;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private static final PayPresenter_Factory INSTANCE = new PayPresenter_Factory();

  @Override
  public PayPresenter get() {
    return new PayPresenter();
  }

  public static PayPresenter_Factory create() {
    return INSTANCE;
  }
}
