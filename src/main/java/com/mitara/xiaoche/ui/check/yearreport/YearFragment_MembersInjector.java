/*
 * Fills the presenter field that a YearFragment inherits, for Dagger. The injector holds a
 * presenter provider. Each injectMembers call takes one presenter from that provider and passes it
 * to the base fragment's injector method.
 */
package com.mitara.xiaoche.ui.check.yearreport;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearFragment_MembersInjector implements MembersInjector<YearFragment> {
  private final Provider<YearPresenter> mPresenterProvider;

  public YearFragment_MembersInjector(Provider<YearPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YearFragment> create(Provider<YearPresenter> mPresenterProvider) {
    return new YearFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YearFragment instance) {
    // Whether each call yields a new presenter depends on the provider passed in;
    // YearPresenter_Factory, for example, builds a new one on every get().
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
