/*
 * Builds presenters for injection: create always returns the one shared factory, and each get call
 * constructs a new OrderPayPurchasePresenter with its no-argument constructor.
 */
package com.mitara.xiaoche.ui.order.paypurchase;

import dagger.internal.Factory;

public final class OrderPayPurchasePresenter_Factory implements Factory<OrderPayPurchasePresenter> {
    private static final OrderPayPurchasePresenter_Factory INSTANCE = new OrderPayPurchasePresenter_Factory();

    @Override
    public OrderPayPurchasePresenter get() {
        return new OrderPayPurchasePresenter();
    }

    public static OrderPayPurchasePresenter_Factory create() {
        return INSTANCE;
    }
}
