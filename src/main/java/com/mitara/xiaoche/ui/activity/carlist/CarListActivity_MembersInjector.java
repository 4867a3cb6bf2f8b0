/*
 * Gives CarListActivity its presenter. injectMembers takes a value from the provider on each call
 * and passes it to the base activity's injector, which assigns it to mPresenter. create is a
 * static shortcut for the constructor.
 */
package com.mitara.xiaoche.ui.activity.carlist;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarListActivity_MembersInjector implements MembersInjector<CarListActivity> {
  private final Provider<CarListPresenter> mPresenterProvider;

  public CarListActivity_MembersInjector(Provider<CarListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarListActivity> create(Provider<CarListPresenter> mPresenterProvider) {
    return new CarListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
