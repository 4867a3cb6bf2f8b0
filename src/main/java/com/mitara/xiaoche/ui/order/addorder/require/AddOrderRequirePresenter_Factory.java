/*
 * Dagger factory for AddOrderRequirePresenter. Only one factory object exists, shared through
 * create, but get builds a new presenter on every call.
 */
package com.mitara.xiaoche.ui.order.addorder.require;

import dagger.internal.Factory;

public final class AddOrderRequirePresenter_Factory implements Factory<AddOrderRequirePresenter> {

    private static final AddOrderRequirePresenter_Factory INSTANCE = new AddOrderRequirePresenter_Factory();

    @Override
    public AddOrderRequirePresenter get() {
        return new AddOrderRequirePresenter();
    }

    public static AddOrderRequirePresenter_Factory create() {
        return INSTANCE;
    }

}
