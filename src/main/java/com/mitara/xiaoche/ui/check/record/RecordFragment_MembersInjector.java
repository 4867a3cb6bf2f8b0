/*
 * Supplies a RecordFragment with its presenter. Each injectMembers call takes a value from the
 * held Provider and passes it to the base-fragment injector, which sets mPresenter.
 */
package com.mitara.xiaoche.ui.check.record;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
  private final Provider<RecordPresenter> mPresenterProvider;

  public RecordFragment_MembersInjector(Provider<RecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordFragment> create(
      Provider<RecordPresenter> mPresenterProvider) {
    return new RecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    // get runs on each injection, so the Provider's scope decides whether fragments share a
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
