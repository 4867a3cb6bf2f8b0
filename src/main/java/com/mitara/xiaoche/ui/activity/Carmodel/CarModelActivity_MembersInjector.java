/*
 * Dagger member injector for CarModelActivity: each injectMembers call takes a presenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter. This is the path by
 * which mActivityComponent.inject(this) in initInjector supplies the activity's presenter.
 */
package com.mitara.xiaoche.ui.activity.Carmodel;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelActivity_MembersInjector
    implements MembersInjector<CarModelActivity> {
  private final Provider<CarModelPresenter> mPresenterProvider;

  public CarModelActivity_MembersInjector(Provider<CarModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarModelActivity> create(
      Provider<CarModelPresenter> mPresenterProvider) {
    return new CarModelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarModelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
