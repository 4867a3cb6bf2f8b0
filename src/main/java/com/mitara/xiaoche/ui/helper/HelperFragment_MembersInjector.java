/*
 * Supplies HelperFragment's presenter: injectMembers takes a HelperPresenter from the provider and
 * stores it through the base fragment's injector, which the fragment's inject call in initInjector
 * relies on.
 */
package com.mitara.xiaoche.ui.helper;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class HelperFragment_MembersInjector implements MembersInjector<HelperFragment> {
  private final Provider<HelperPresenter> mPresenterProvider;

  public HelperFragment_MembersInjector(Provider<HelperPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelperFragment> create(Provider<HelperPresenter> mPresenterProvider) {
    return new HelperFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelperFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
