/*
 * Sets the presenter field that an AddSalesActivity inherits, for Dagger. The injector stores a
 * presenter provider. Each injectMembers call pulls one presenter from it and passes it to the
 * base activity's injector method, which assigns it to mPresenter.
 */
package com.mitara.xiaoche.ui.helper;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSalesActivity_MembersInjector implements MembersInjector<AddSalesActivity> {
  private final Provider<AddSalesPresenter> mPresenterProvider;

  public AddSalesActivity_MembersInjector(Provider<AddSalesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddSalesActivity> create(
      Provider<AddSalesPresenter> mPresenterProvider) {
    return new AddSalesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddSalesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
