/*
 * Supplies a ChangeLilvActivity with its presenter. Each injectMembers call takes an instance from
 * the provider and stores it through the shared base-activity injection step. Only the presenter
 * is set here.
 */
package com.mitara.xiaoche.ui.mine.lilv;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLilvActivity_MembersInjector implements MembersInjector<ChangeLilvActivity> {
  private final Provider<ChangeLilvPresenter> mPresenterProvider;

  public ChangeLilvActivity_MembersInjector(Provider<ChangeLilvPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeLilvActivity> create(
      Provider<ChangeLilvPresenter> mPresenterProvider) {
    return new ChangeLilvActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeLilvActivity instance) {
    // The provider is asked on every call, so what each injection gets depends on how the provider
    // is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
