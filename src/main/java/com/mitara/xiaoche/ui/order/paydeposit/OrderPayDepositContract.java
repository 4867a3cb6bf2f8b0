/*
 * Pairs the deposit screen's roles: each presenter method starts a request, and its result comes
 * back through the View method of matching name, setOrderdetail or setUpdateOrderDeposit.
 */
package com.mitara.xiaoche.ui.order.paydeposit;

import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.OrderDetailsBean;
import com.mitara.xiaoche.bean.RawOrderBean;

public interface OrderPayDepositContract {
    interface View extends BaseContract.Baseview {
        void setOrderdetail(OrderDetailsBean orderdetail);

        void setUpdateOrderDeposit(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getOrderdetail(RawOrderBean rawOrderBean);

        void updateOrderDeposit(RawOrderBean rawOrderBean);
    }
}
