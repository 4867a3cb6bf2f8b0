/*
 * Pairs each presenter request with the view callback that receives its response: getOrderdetail
 * with setOrderdetail, addInquiry with setAddInquiry, and getInquiryListByOrderId with
 * setInquiryListByOrderId. Every request takes a RawOrderBean, and adding an inquiry reports back
 * with the same OrderDetailsBean type as the detail load.
 */
package com.mitara.xiaoche.ui.order.orderdetails;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.InquiryBean;
import com.mitara.xiaoche.bean.OrderDetailsBean;
import com.mitara.xiaoche.bean.RawOrderBean;

public interface OrderDetailsContract {
    interface View extends BaseContract.Baseview {
        void setOrderdetail(OrderDetailsBean bean);
        void setAddInquiry(OrderDetailsBean bean);
        void setInquiryListByOrderId(InquiryBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getOrderdetail(RawOrderBean bean);
        void addInquiry(RawOrderBean bean);
        void getInquiryListByOrderId(RawOrderBean bean);
    }
}
