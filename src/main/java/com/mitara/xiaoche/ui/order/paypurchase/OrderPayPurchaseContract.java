/*
 * Pairs the purchase screen with its presenter: getOrderdetail answers through setOrderdetail, and
 * updateOrderPurchase answers through setUpdateOrderPurchase.
 */
package com.mitara.xiaoche.ui.order.paypurchase;

import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.OrderDetailsBean;
import com.mitara.xiaoche.bean.RawOrderBean;

public interface OrderPayPurchaseContract {
    interface View extends BaseContract.Baseview {
        void setOrderdetail(OrderDetailsBean bean);

        void setUpdateOrderPurchase(BaseBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getOrderdetail(RawOrderBean bean);

        void updateOrderPurchase(RawOrderBean bean);

    }

}
