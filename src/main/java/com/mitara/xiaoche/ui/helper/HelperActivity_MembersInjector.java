/*
 * Sets the presenter field that a HelperActivity inherits, for Dagger. The injector stores a
 * presenter provider. Each injectMembers call pulls one presenter from it and passes it to the
 * base activity's injector method.
 */
package com.mitara.xiaoche.ui.helper;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelperActivity_MembersInjector implements MembersInjector<HelperActivity> {
  private final Provider<HelperPresenter> mPresenterProvider;

  public HelperActivity_MembersInjector(Provider<HelperPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelperActivity> create(
      Provider<HelperPresenter> mPresenterProvider) {
    return new HelperActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelperActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
