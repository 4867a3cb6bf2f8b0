/*
 * Fills the activity's presenter field: every injectMembers call takes a value from the provider
 * and passes it to the base activity's injector method.
 */
package com.mitara.xiaoche.ui.order.addorder;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderActivity_MembersInjector implements MembersInjector<AddOrderActivity> {
  private final Provider<AddOrderPresenter> mPresenterProvider;

  public AddOrderActivity_MembersInjector(Provider<AddOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOrderActivity> create(
      Provider<AddOrderPresenter> mPresenterProvider) {
    return new AddOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrderActivity instance) {
    // Whether this is a new or shared presenter depends on the bound provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
