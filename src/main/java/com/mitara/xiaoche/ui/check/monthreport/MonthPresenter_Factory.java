/*
 * Builds a new MonthPresenter on every get call. create returns one shared factory that holds no
 * state.
 */
package com.mitara.xiaoche.ui.check.monthreport;

import dagger.internal.Factory;

public final class MonthPresenter_Factory implements Factory<MonthPresenter> {
  private static final MonthPresenter_Factory INSTANCE = new MonthPresenter_Factory();

  @Override
  public MonthPresenter get() {
    return new MonthPresenter();
  }

  public static MonthPresenter_Factory create() {
    return INSTANCE;
  }
}
