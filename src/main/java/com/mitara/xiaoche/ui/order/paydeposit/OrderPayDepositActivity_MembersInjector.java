/*
 * Supplies OrderPayDepositActivity's presenter: injectMembers takes a value from the held Provider
 * and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets mPresenter.
 */
package com.mitara.xiaoche.ui.order.paydeposit;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayDepositActivity_MembersInjector implements MembersInjector<OrderPayDepositActivity> {
  private final Provider<OrderPayDepositPresenter> mPresenterProvider;

  public OrderPayDepositActivity_MembersInjector(Provider<OrderPayDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderPayDepositActivity> create(Provider<OrderPayDepositPresenter> mPresenterProvider) {
    return new OrderPayDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPayDepositActivity instance) {
    // Each call asks the provider again; with OrderPayDepositPresenter_Factory that is a new
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
