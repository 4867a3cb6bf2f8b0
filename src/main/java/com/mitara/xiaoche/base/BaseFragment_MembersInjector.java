/*
 * Holds a presenter provider, and on each injectMembers call pulls one presenter from it and
 * stores it in the fragment's field. Attaching that presenter to the view is left to
 * BaseFragment.onCreateView.
 */
package com.mitara.xiaoche.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field declared on BaseFragment. The subclass injectors and
 * DaggerFragmentComponent call injectMPresenter directly.
 */
public final class BaseFragment_MembersInjector<T extends BaseContract.Basepresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.Basepresenter> MembersInjector<BaseFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // get() runs once per injection. Whether it returns a fresh or a shared instance depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BaseContract.Basepresenter> void injectMPresenter(
      BaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
