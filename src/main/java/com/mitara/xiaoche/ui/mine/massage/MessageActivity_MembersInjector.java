/*
 * Supplies a MessageActivity with its presenter. Each injectMembers call takes an instance from
 * the provider and stores it through the shared base-activity injection step. Nothing else is set
 * here.
 */
package com.mitara.xiaoche.ui.mine.massage;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // The provider is asked on every call, so what each injection gets depends on how the provider
    // is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
