/*
 * Puts a presenter into the fragment: each injectMembers call takes a value from the held Provider
 * and stores it through BaseFragment_MembersInjector.injectMPresenter. create only wraps the
 * provider and does not call it, so no presenter is obtained until injection happens.
 */
package com.mitara.xiaoche.ui.stock.addstock.info;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStockInfoFragment_MembersInjector implements MembersInjector<AddStockInfoFragment> {
  private final Provider<AddStockInfoPresenter> mPresenterProvider;

  public AddStockInfoFragment_MembersInjector(Provider<AddStockInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddStockInfoFragment> create(
      Provider<AddStockInfoPresenter> mPresenterProvider) {
    return new AddStockInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddStockInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
