/*
 * Fills the presenter field of a StockNoFragment. Each injectMembers call takes one presenter from
 * the provider and hands it to the base fragment's setter, so the fragment must be injected before
 * its presenter is used.
 */
package com.mitara.xiaoche.ui.stock.nostock;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockNoFragment_MembersInjector implements MembersInjector<StockNoFragment> {
  private final Provider<StockNoPresenter> mPresenterProvider;

  public StockNoFragment_MembersInjector(Provider<StockNoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockNoFragment> create(
      Provider<StockNoPresenter> mPresenterProvider) {
    return new StockNoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockNoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
