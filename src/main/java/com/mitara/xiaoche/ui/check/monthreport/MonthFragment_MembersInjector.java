/*
 * Supplies a MonthFragment with its presenter. Each injectMembers call takes a value from the held
 * Provider and passes it to the base-fragment injector, which sets the fragment's mPresenter
 * field.
 */
package com.mitara.xiaoche.ui.check.monthreport;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthFragment_MembersInjector implements MembersInjector<MonthFragment> {
  private final Provider<MonthPresenter> mPresenterProvider;

  public MonthFragment_MembersInjector(Provider<MonthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonthFragment> create(Provider<MonthPresenter> mPresenterProvider) {
    return new MonthFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonthFragment instance) {
    // Provider.get runs on every injection, so the Provider's scope decides whether fragments
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
