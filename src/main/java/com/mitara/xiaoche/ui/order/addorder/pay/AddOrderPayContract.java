/*
 * Pairs an empty View role with a Presenter bound to that View type.
 */
package com.mitara.xiaoche.ui.order.addorder.pay;

import com.mitara.xiaoche.base.BaseContract;

public interface AddOrderPayContract {
    interface View extends BaseContract.Baseview {

    }

    interface Presenter extends BaseContract.Basepresenter<View> {

    }
}
