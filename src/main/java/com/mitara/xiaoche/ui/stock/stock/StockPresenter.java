/*
 * Presenter with no behaviour beyond BasePresenter, built through its injectable no-argument
 * constructor.
 */
package com.mitara.xiaoche.ui.stock.stock;

import com.mitara.xiaoche.base.BasePresenter;

import javax.inject.Inject;

public class StockPresenter extends BasePresenter<StockContract.View> implements StockContract.Presenter {
    @Inject
    public StockPresenter() {
    }
}
