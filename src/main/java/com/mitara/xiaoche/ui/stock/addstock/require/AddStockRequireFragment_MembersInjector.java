/*
 * Fills the fragment's presenter when initInjector calls mFragmentComponent.inject. Each
 * injectMembers call asks the provider for a presenter and hands it to the base fragment injector.
 */
package com.mitara.xiaoche.ui.stock.addstock.require;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStockRequireFragment_MembersInjector implements MembersInjector<AddStockRequireFragment> {
  private final Provider<AddStockRequirePresenter> mPresenterProvider;

  public AddStockRequireFragment_MembersInjector(
      Provider<AddStockRequirePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddStockRequireFragment> create(
      Provider<AddStockRequirePresenter> mPresenterProvider) {
    return new AddStockRequireFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddStockRequireFragment instance) {
    // Delegates to the base injector, so the presenter lands in the field BaseFragment declares.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
