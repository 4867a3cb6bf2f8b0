/*
 * Supplies presenters for injection: a single shared factory builds a new ForgetPresenter on every
 * get call.
 */
package com.mitara.xiaoche.ui.login.forget;

import dagger.internal.Factory;

public final class ForgetPresenter_Factory implements Factory<ForgetPresenter> {
  private static final ForgetPresenter_Factory INSTANCE = new ForgetPresenter_Factory();

  @Override
  public ForgetPresenter get() {
    return new ForgetPresenter();
  }

  public static ForgetPresenter_Factory create() {
    return INSTANCE;
  }
}
