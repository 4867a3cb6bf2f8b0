/*
 * Supplies a MessageDetailsActivity with a MessagePresenter, the same presenter type the message
 * list uses. Each injectMembers call takes an instance from the provider and stores it through the
 * base-activity injection step.
 */
package com.mitara.xiaoche.ui.mine.massage;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsActivity_MembersInjector implements MembersInjector<MessageDetailsActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageDetailsActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageDetailsActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailsActivity instance) {
    // The provider is asked on every call, so what each injection gets depends on how the provider
    // is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
