/*
 * A Dagger members injector that sets InfoActivity's presenter field, held in BaseActivity, from a
 * Provider of InfoPresenter.
 */
package com.mitara.xiaoche.ui.mine.info;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<InfoPresenter> mPresenterProvider;

  public InfoActivity_MembersInjector(Provider<InfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoActivity> create(Provider<InfoPresenter> mPresenterProvider) {
    return new InfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // The provider is asked again on every injection. InfoPresenter_Factory yields a new presenter
    // each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
