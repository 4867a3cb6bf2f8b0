/*
 * Builds CheckPresenter with its empty constructor. A single shared factory returns a new
 * presenter on each get call.
 */
package com.mitara.xiaoche.ui.check.check;

import dagger.internal.Factory;

public final class CheckPresenter_Factory implements Factory<CheckPresenter> {
  private static final CheckPresenter_Factory INSTANCE = new CheckPresenter_Factory();

  @Override
  public CheckPresenter get() {
    return new CheckPresenter();
  }

  public static CheckPresenter_Factory create() {
    return INSTANCE;
  }
}
