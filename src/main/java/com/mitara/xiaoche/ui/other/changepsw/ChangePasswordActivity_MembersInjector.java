/*
 * Dagger members injector for ChangePasswordActivity. It holds a ForgetPresenter provider, and
 * injectMembers takes one instance from it and hands it to the base activity's injector for the
 * presenter.
 */
package com.mitara.xiaoche.ui.other.changepsw;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;
import com.mitara.xiaoche.ui.login.forget.ForgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ForgetPresenter> mPresenterProvider;

  public ChangePasswordActivity_MembersInjector(Provider<ForgetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ForgetPresenter> mPresenterProvider) {
    return new ChangePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Calls provider.get() on every injection; whether that yields a new object depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
