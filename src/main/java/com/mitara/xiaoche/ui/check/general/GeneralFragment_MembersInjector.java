/*
 * Sets the fragment's presenter for Dagger. Each injectMembers call takes a new value from the
 * provider and stores it through the base fragment's injector.
 */
package com.mitara.xiaoche.ui.check.general;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralFragment_MembersInjector implements MembersInjector<GeneralFragment> {
  private final Provider<GeneralPresenter> mPresenterProvider;

  public GeneralFragment_MembersInjector(Provider<GeneralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor, as a static factory.
   */
  public static MembersInjector<GeneralFragment> create(
      Provider<GeneralPresenter> mPresenterProvider) {
    return new GeneralFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GeneralFragment instance) {
    // The presenter is the only member set here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
