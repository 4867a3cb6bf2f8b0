/*
 * Fills the activity's presenter during injection: create wraps a presenter provider, and each
 * injectMembers call takes a presenter from that provider and passes it to the base activity's
 * injector, which sets the inherited mPresenter that initView and the click handler call.
 */
package com.mitara.xiaoche.ui.order.paypurchase;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayPurchaseActivity_MembersInjector implements MembersInjector<OrderPayPurchaseActivity> {
  private final Provider<OrderPayPurchasePresenter> mPresenterProvider;

  public OrderPayPurchaseActivity_MembersInjector(Provider<OrderPayPurchasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderPayPurchaseActivity> create(Provider<OrderPayPurchasePresenter> mPresenterProvider) {
    return new OrderPayPurchaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPayPurchaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
