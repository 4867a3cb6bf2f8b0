/*
 * Supplies StatisticsPresenter instances for Dagger. create() hands out one shared factory object,
 * and each call to get() or newStatisticsPresenter() builds a new presenter with no arguments.
 */
package com.mitara.xiaoche.ui.check.statistics;

import dagger.internal.Factory;

public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
  private static final StatisticsPresenter_Factory INSTANCE = new StatisticsPresenter_Factory();

  @Override
  public StatisticsPresenter get() {
    return new StatisticsPresenter();
  }

  public static StatisticsPresenter_Factory create() {
    return INSTANCE;
  }

  public static StatisticsPresenter newStatisticsPresenter() {
    return new StatisticsPresenter();
  }
}
