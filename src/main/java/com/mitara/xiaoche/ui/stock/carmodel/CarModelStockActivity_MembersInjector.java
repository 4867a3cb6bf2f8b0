/*
 * Dagger members injector for the stock activity: injectMembers takes a presenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which fills the
 * presenter field declared in BaseActivity.
 */
package com.mitara.xiaoche.ui.stock.carmodel;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelStockActivity_MembersInjector implements MembersInjector<CarModelStockActivity> {
  private final Provider<CarModelStockPresenter> mPresenterProvider;

  public CarModelStockActivity_MembersInjector(Provider<CarModelStockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarModelStockActivity> create(
      Provider<CarModelStockPresenter> mPresenterProvider) {
    return new CarModelStockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarModelStockActivity instance) {
    // Calls get() on the provider once for each injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
