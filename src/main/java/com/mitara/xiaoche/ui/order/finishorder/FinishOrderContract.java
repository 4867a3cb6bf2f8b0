/*
 * Pairs the finished-order screen's View and Presenter. Each Presenter request has a View setter
 * that receives its response: getFinishOrderdetail feeds setFinishOrderdetail, and
 * getInquiryListByOrderId feeds setInquiryListByOrderId.
 */
package com.mitara.xiaoche.ui.order.finishorder;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.FinishOrderBean;
import com.mitara.xiaoche.bean.InquiryBean;
import com.mitara.xiaoche.bean.RawOrderBean;

public interface FinishOrderContract {
    interface View extends BaseContract.Baseview {
        void setFinishOrderdetail(FinishOrderBean finishOrderBean);

        void setInquiryListByOrderId(InquiryBean inquiryBean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getFinishOrderdetail(RawOrderBean rawOrderBean);

        void getInquiryListByOrderId(RawOrderBean rawOrderBean);
    }

}
