/*
 * An empty presenter bound to AddOrderPayContract.View; its @Inject constructor lets the injector
 * create it with no dependencies.
 */
package com.mitara.xiaoche.ui.order.addorder.pay;

import com.mitara.xiaoche.base.BasePresenter;

import javax.inject.Inject;

public class AddOrderPayPresenter extends BasePresenter<AddOrderPayContract.View> implements AddOrderPayContract.Presenter {
    @Inject
    public AddOrderPayPresenter() {
    }
}
