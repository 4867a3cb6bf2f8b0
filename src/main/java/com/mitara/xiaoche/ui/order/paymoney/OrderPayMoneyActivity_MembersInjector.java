/*
 * Puts a presenter into OrderPayMoneyActivity for Dagger. The injector keeps a Provider, and on
 * each injectMembers call it takes a presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mitara.xiaoche.ui.order.paymoney;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayMoneyActivity_MembersInjector implements MembersInjector<OrderPayMoneyActivity>
{
    private final Provider<OrderPayMoneyPresenter> mPresenterProvider;

    public OrderPayMoneyActivity_MembersInjector(Provider<OrderPayMoneyPresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderPayMoneyActivity> create(Provider<OrderPayMoneyPresenter> mPresenterProvider)
    {
        return new OrderPayMoneyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderPayMoneyActivity instance)
    {
        // The provider is asked on every call, so whether activities share a presenter depends
        // only on what the provider returns.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
