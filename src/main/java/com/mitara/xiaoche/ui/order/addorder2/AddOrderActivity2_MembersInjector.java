/*
 * Dagger members injector for AddOrderActivity2. It holds a provider of AddOrderPresenter2 and,
 * when injectMembers runs, takes a presenter from it and stores it in the activity's mPresenter
 * through the BaseActivity injector. create is a static shortcut for the constructor.
 */
package com.mitara.xiaoche.ui.order.addorder2;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderActivity2_MembersInjector implements MembersInjector<AddOrderActivity2> {

    private final Provider<AddOrderPresenter2> mPresenterProvider;

    public AddOrderActivity2_MembersInjector(Provider<AddOrderPresenter2> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddOrderActivity2> create(Provider<AddOrderPresenter2> mPresenterProvider) {
        return new AddOrderActivity2_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddOrderActivity2 instance) {
        // provider.get is called on every injection, so whether the activity gets a new or shared
        // presenter is decided by the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
