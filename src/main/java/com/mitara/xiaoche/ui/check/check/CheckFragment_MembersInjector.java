/*
 * Gives CheckFragment its presenter. injectMembers passes a value from the provider to the base
 * fragment's injector, which assigns it to mPresenter. create is a static shortcut for the
 * constructor.
 */
package com.mitara.xiaoche.ui.check.check;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckFragment_MembersInjector implements MembersInjector<CheckFragment> {
  private final Provider<CheckPresenter> mPresenterProvider;

  public CheckFragment_MembersInjector(Provider<CheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckFragment> create(Provider<CheckPresenter> mPresenterProvider) {
    return new CheckFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
