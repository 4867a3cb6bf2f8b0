/*
 * Pairs the payment screen's view and presenter. The presenter accepts RawOrderBean requests to
 * load the order detail or to update the amounts, and hands each response to the matching View
 * method.
 */
package com.mitara.xiaoche.ui.order.paymoney;

import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.OrderDetailsBean;
import com.mitara.xiaoche.bean.RawOrderBean;

public interface OrderPayMoneyContract
{
    interface View extends BaseContract.Baseview
    {
        void setOrderdetail(OrderDetailsBean bean);

        void setUpdateOrderMoney(BaseBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View>
    {
        void getOrderdetail(RawOrderBean bean);

        void updateOrderMoney(RawOrderBean bean);
    }
}
