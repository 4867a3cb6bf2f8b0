/*
 * Fills the presenter field of a StockFragment. Each injectMembers call takes one presenter from
 * the provider and passes it to the base fragment's setter, so injection must happen before the
 * presenter is used.
 */
package com.mitara.xiaoche.ui.stock.stock;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockFragment_MembersInjector implements MembersInjector<StockFragment> {
  private final Provider<StockPresenter> mPresenterProvider;

  public StockFragment_MembersInjector(Provider<StockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockFragment> create(
      Provider<StockPresenter> mPresenterProvider) {
    return new StockFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
