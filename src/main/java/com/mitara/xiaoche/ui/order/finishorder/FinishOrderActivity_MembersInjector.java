/*
 * Dagger members injector for FinishOrderActivity. injectMembers takes a presenter from the
 * provider and stores it through BaseActivity's injector, so mPresenter is set only once the
 * component's inject(this) has run.
 */
package com.mitara.xiaoche.ui.order.finishorder;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishOrderActivity_MembersInjector implements MembersInjector<FinishOrderActivity> {
  private final Provider<FinishOrderPresenter> mPresenterProvider;

  public FinishOrderActivity_MembersInjector(Provider<FinishOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FinishOrderActivity> create(
      Provider<FinishOrderPresenter> mPresenterProvider) {
    return new FinishOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FinishOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
