/*
 * Shares one factory instance whose get() builds a new OrderPresenter2 each time, so each injected
 * fragment gets its own page and refresh state.
 */
package com.mitara.xiaoche.ui.order.order2;

import dagger.internal.Factory;

public final class OrderPresenter2_Factory implements Factory<OrderPresenter2> {
    private static final OrderPresenter2_Factory INSTANCE = new OrderPresenter2_Factory();

    @Override
    public OrderPresenter2 get() {
        return new OrderPresenter2();
    }

    public static OrderPresenter2_Factory create() {
        return INSTANCE;
    }
}
