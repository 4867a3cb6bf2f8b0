/*
 * Dagger factory that builds a new MinePresenter on every get() call and shares one stateless
 * instance through create().
 */
package com.mitara.xiaoche.ui.mine.mine;

import dagger.internal.Factory;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();

  @Override
  public MinePresenter get() {
    return new MinePresenter();
  }

  public static MinePresenter_Factory create() {
    return INSTANCE;
  }
}
