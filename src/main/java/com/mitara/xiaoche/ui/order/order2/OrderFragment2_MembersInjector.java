/*
 * Supplies OrderFragment2 with its presenter: each injectMembers call takes one OrderPresenter2
 * from the stored provider and sets it through the base fragment's injector. The provider is the
 * only state this class keeps.
 */
package com.mitara.xiaoche.ui.order.order2;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment2_MembersInjector implements MembersInjector<OrderFragment2> {
    private final Provider<OrderPresenter2> mPresenterProvider;

    public OrderFragment2_MembersInjector(Provider<OrderPresenter2> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderFragment2> create(Provider<OrderPresenter2> mPresenterProvider) {
        return new OrderFragment2_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderFragment2 instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
