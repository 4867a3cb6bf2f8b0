/*
 * Declares the View and Presenter types for this package; both only extend the base contract.
 */
package com.mitara.xiaoche.ui.order.addorder.info;

import com.mitara.xiaoche.base.BaseContract;

public interface AddOrderInfoContract {
    interface View extends BaseContract.Baseview {
    }
    interface Presenter extends BaseContract.Basepresenter<View> {
    }
}
