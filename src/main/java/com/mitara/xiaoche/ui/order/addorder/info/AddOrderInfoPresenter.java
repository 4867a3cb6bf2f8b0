/*
 * Adds nothing to BasePresenter; the @Inject constructor lets the dependency injector create it.
 */
package com.mitara.xiaoche.ui.order.addorder.info;

import com.mitara.xiaoche.base.BasePresenter;

import javax.inject.Inject;

public class AddOrderInfoPresenter extends BasePresenter<AddOrderInfoContract.View> implements AddOrderInfoContract.Presenter {
    @Inject
    public AddOrderInfoPresenter() {

    }
}
