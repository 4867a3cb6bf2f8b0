/*
 * Dagger factory for YearPresenter: create() always returns the one shared factory, and its get()
 * builds a new presenter on each call.
 */
package com.mitara.xiaoche.ui.check.yearreport;

import dagger.internal.Factory;

public final class YearPresenter_Factory implements Factory<YearPresenter> {
  private static final YearPresenter_Factory INSTANCE = new YearPresenter_Factory();

  @Override
  public YearPresenter get() {
    return new YearPresenter();
  }

  public static YearPresenter_Factory create() {
    return INSTANCE;
  }
}
