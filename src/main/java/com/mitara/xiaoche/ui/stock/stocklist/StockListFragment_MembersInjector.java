/*
 * Sets a StockListFragment's mPresenter to an object taken from the supplied Provider, using the
 * base fragment's injector helper.
 */
package com.mitara.xiaoche.ui.stock.stocklist;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockListFragment_MembersInjector
        implements MembersInjector<StockListFragment> {
    private final Provider<StockListPresenter> mPresenterProvider;

    public StockListFragment_MembersInjector(Provider<StockListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StockListFragment> create(
            Provider<StockListPresenter> mPresenterProvider) {
        return new StockListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StockListFragment instance) {
        // The provider is asked once per injection, so whether fragments share a presenter depends
        // on that provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
