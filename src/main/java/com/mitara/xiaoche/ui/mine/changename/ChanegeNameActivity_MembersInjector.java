/*
 * Fills ChanegeNameActivity's presenter. create wraps a Provider, and injectMembers takes a
 * presenter from it and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mitara.xiaoche.ui.mine.changename;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChanegeNameActivity_MembersInjector implements MembersInjector<ChanegeNameActivity> {
  private final Provider<ChanegeNamePresenter> mPresenterProvider;

  public ChanegeNameActivity_MembersInjector(Provider<ChanegeNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChanegeNameActivity> create(
      Provider<ChanegeNamePresenter> mPresenterProvider) {
    return new ChanegeNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChanegeNameActivity instance) {
    // Each injection calls get() again; with ChanegeNamePresenter_Factory, that builds a new
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
