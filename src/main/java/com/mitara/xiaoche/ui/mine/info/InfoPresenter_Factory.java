/*
 * Supplies InfoPresenter instances for Dagger through one shared factory, and each get builds a
 * new presenter with the no-argument constructor.
 */
package com.mitara.xiaoche.ui.mine.info;

import dagger.internal.Factory;

public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private static final InfoPresenter_Factory INSTANCE = new InfoPresenter_Factory();

  @Override
  public InfoPresenter get() {
    return new InfoPresenter();
  }

  public static InfoPresenter_Factory create() {
    return INSTANCE;
  }
}
