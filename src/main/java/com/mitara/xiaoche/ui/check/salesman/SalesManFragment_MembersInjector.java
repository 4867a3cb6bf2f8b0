/*
 * Injects a SalesManFragment's presenter: injectMembers takes a presenter from the provider and
 * hands it to the base fragment's presenter injection.
 */
package com.mitara.xiaoche.ui.check.salesman;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesManFragment_MembersInjector implements MembersInjector<SalesManFragment> {
  private final Provider<SalesManPresenter> mPresenterProvider;

  public SalesManFragment_MembersInjector(Provider<SalesManPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesManFragment> create(
      Provider<SalesManPresenter> mPresenterProvider) {
    return new SalesManFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesManFragment instance) {
    // The provider's get result decides whether each fragment gets a new or a shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
