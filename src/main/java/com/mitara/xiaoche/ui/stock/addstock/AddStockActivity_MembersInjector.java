/*
 * MembersInjector for AddStockActivity: injectMembers takes a presenter from the provider on each
 * call and hands it to BaseActivity_MembersInjector.injectMPresenter for the given activity, and
 * create is a static factory for it.
 */
package com.mitara.xiaoche.ui.stock.addstock;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStockActivity_MembersInjector implements MembersInjector<AddStockActivity> {
  private final Provider<AddStockPresenter> mPresenterProvider;

  public AddStockActivity_MembersInjector(Provider<AddStockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddStockActivity> create(
      Provider<AddStockPresenter> mPresenterProvider) {
    return new AddStockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddStockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
