/*
 * Supplies an AddStockTypeActivity with its presenter during dependency injection, taking each
 * presenter from the Provider given at construction.
 */
package com.mitara.xiaoche.ui.stock.addtype;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStockTypeActivity_MembersInjector implements MembersInjector<AddStockTypeActivity> {
  private final Provider<AddStockTypePresenter> mPresenterProvider;

  public AddStockTypeActivity_MembersInjector(Provider<AddStockTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddStockTypeActivity> create(
      Provider<AddStockTypePresenter> mPresenterProvider) {
    return new AddStockTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddStockTypeActivity instance) {
    // provider.get() runs on every injection, and the result is set through BaseActivity's
    // injector, which owns the mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
