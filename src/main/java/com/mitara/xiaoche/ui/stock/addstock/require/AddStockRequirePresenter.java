/*
 * Presenter with no behaviour of its own; the injectable empty constructor lets injection build it
 * for the fragment.
 */
package com.mitara.xiaoche.ui.stock.addstock.require;

import com.mitara.xiaoche.base.BasePresenter;

import javax.inject.Inject;

public class AddStockRequirePresenter extends BasePresenter<AddStockRequireContract.View> implements AddStockRequireContract.Presenter {
    @Inject
    public AddStockRequirePresenter() {
    }

}
