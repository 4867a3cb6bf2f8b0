/*
 * Builds a new RecordPresenter, starting at page 1 in refresh mode, on each get. create returns
 * one shared factory that holds no state.
 */
package com.mitara.xiaoche.ui.check.record;

import dagger.internal.Factory;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private static final RecordPresenter_Factory INSTANCE = new RecordPresenter_Factory();

  @Override
  public RecordPresenter get() {
    return new RecordPresenter();
  }

  public static RecordPresenter_Factory create() {
    return INSTANCE;
  }
}
