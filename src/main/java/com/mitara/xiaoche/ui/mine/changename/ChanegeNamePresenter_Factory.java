/*
 * Dagger factory for the presenter. create always returns the single shared factory, while get
 * builds a new ChanegeNamePresenter on every call.
 */
package com.mitara.xiaoche.ui.mine.changename;

import dagger.internal.Factory;

public final class ChanegeNamePresenter_Factory implements Factory<ChanegeNamePresenter> {
  private static final ChanegeNamePresenter_Factory INSTANCE = new ChanegeNamePresenter_Factory();

  @Override
  public ChanegeNamePresenter get() {
    return new ChanegeNamePresenter();
  }

  public static ChanegeNamePresenter_Factory create() {
    return INSTANCE;
  }
}
