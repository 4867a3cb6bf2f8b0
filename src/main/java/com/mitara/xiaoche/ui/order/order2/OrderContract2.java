package com.mitara.xiaoche.ui.order.order2;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.InquiryBean;
import com.mitara.xiaoche.bean.OrderBeanNew;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.bean.StockListBean;

/**
 * Pairs the order list fragment with its presenter; each request is answered through the matching
 * View setter.
 */
public interface OrderContract2 {
    interface Presenter extends BaseContract.Basepresenter<View> {

        void getOrderList(RawOrderBean rawOrderBean);
        void refresh(RawOrderBean rawOrderBean);
        void loadMore(RawOrderBean rawOrderBean);

        void deleteCOrder(RawOrderBean rawOrderBean);// 删除订单

    }


    interface View extends BaseContract.Baseview {

        /**
         * isFreash true replaces the list; false appends one page.
         */
        void setOrderList(OrderBeanNew bean, boolean isFreash);

        /**
         * The list request failed: the spinners stop, and after a failed next page load-more can
         * ask for it again.
         */
        void setOrderListFail(boolean isFreash);


        void setCrosstown(StockListBean stockListBean);

        void setDeleteCOrder(InquiryBean inquiryBean);// 删除订单

    }
}
