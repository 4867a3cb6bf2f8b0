/*
 * Supplies an AddOrderPayFragment's presenter for Dagger. The constructor or create keeps a
 * provider, and injectMembers takes one presenter from it per call and hands it to the base
 * fragment's injector.
 */
package com.mitara.xiaoche.ui.order.addorder.pay;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderPayFragment_MembersInjector implements MembersInjector<AddOrderPayFragment> {
  private final Provider<AddOrderPayPresenter> mPresenterProvider;

  public AddOrderPayFragment_MembersInjector(Provider<AddOrderPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOrderPayFragment> create(
      Provider<AddOrderPayPresenter> mPresenterProvider) {
    return new AddOrderPayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrderPayFragment instance) {
    // Whether get() returns a new or a shared presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
