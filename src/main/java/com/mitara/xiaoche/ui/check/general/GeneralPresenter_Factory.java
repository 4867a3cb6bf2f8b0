/*
 * Builds the presenter for Dagger. There is one shared factory instance, but get creates a new
 * GeneralPresenter on every call, so no two callers share a presenter.
 */
package com.mitara.xiaoche.ui.check.general;

import dagger.internal.Factory;

public final class GeneralPresenter_Factory implements Factory<GeneralPresenter> {
  private static final GeneralPresenter_Factory INSTANCE = new GeneralPresenter_Factory();

  @Override
  public GeneralPresenter get() {
    return new GeneralPresenter();
  }

  public static GeneralPresenter_Factory create() {
    return INSTANCE;
  }
}
