/*
 * Fills the fragment's presenter field. On each injectMembers call it asks the provider for a
 * presenter and hands it to the base fragment's injector, while create only wraps the provider.
 */
package com.mitara.xiaoche.ui.order.addorder.info;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderInfoFragment_MembersInjector implements MembersInjector<AddOrderInfoFragment> {
  private final Provider<AddOrderInfoPresenter> mPresenterProvider;

  public AddOrderInfoFragment_MembersInjector(Provider<AddOrderInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOrderInfoFragment> create(
      Provider<AddOrderInfoPresenter> mPresenterProvider) {
    return new AddOrderInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrderInfoFragment instance) {
    // Takes a value from the provider on every call; whether it is a new instance depends on that
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
