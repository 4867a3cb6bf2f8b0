/*
 * Supplies presenters for injection: get builds a new StockListPresenter on every call, while
 * create always returns the one factory held in INSTANCE.
 */
package com.mitara.xiaoche.ui.stock.stocklist;

import dagger.internal.Factory;

public final class StockListPresenter_Factory implements Factory<StockListPresenter> {
    private static final StockListPresenter_Factory INSTANCE = new StockListPresenter_Factory();

    @Override
    public StockListPresenter get() {
        return new StockListPresenter();
    }

    public static StockListPresenter_Factory create() {
        return INSTANCE;
    }
}
