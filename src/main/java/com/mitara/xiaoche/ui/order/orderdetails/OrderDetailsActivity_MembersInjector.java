/*
 * Dagger members injector for the order details screen; on each injectMembers call it takes a
 * presenter from its provider and stores it in the activity's mPresenter field through the base
 * activity's injector.
 */
package com.mitara.xiaoche.ui.order.orderdetails;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailsPresenter> mPresenterProvider;

  public OrderDetailsActivity_MembersInjector(Provider<OrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderDetailsPresenter> mPresenterProvider) {
    return new OrderDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
