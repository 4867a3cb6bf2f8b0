/*
 * Contract between the new-order screen and its presenter. On the Presenter side, getAddOrderC
 * sends a RawAddSalesBean and getSalesByMemberId starts the salesperson lookup. On the View side,
 * setAddOrderC and setSalesByMemberId receive the matching result beans.
 */
package com.mitara.xiaoche.ui.order.addorder2;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.LooktimecorderBean;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;

public interface AddOrderContract2 {

    interface View extends BaseContract.Baseview {

        void setAddOrderC(LooktimecorderBean bean);

        void setSalesByMemberId(SalesByMemberIdBean bean);

    }

    interface Presenter extends BaseContract.Basepresenter<AddOrderContract2.View> {

        void getAddOrderC(RawAddSalesBean rawAddSalesBean);

        void getSalesByMemberId();
    }
}
