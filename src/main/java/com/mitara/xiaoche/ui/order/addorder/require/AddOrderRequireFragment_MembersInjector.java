/*
 * Dagger members injector for AddOrderRequireFragment: it holds a presenter provider, and
 * injectMembers takes one presenter from it and hands it to the BaseFragment injector to set the
 * fragment's presenter.
 */
package com.mitara.xiaoche.ui.order.addorder.require;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderRequireFragment_MembersInjector
    implements MembersInjector<AddOrderRequireFragment> {
  private final Provider<AddOrderRequirePresenter> mPresenterProvider;

  public AddOrderRequireFragment_MembersInjector(
      Provider<AddOrderRequirePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOrderRequireFragment> create(
      Provider<AddOrderRequirePresenter> mPresenterProvider) {
    return new AddOrderRequireFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrderRequireFragment instance) {
    // Calls get() once per injection; whether that returns a new presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
