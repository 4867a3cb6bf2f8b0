package com.mitara.xiaoche.ui.order.order;

import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.OrderBean;
import com.mitara.xiaoche.bean.StockListBean;

public interface OrderContract {
    
    interface View extends BaseContract.Baseview {
        /**
         * isRefresh true means the list is replaced from page 1, and false means the next page is
         * appended.
         */
        void setOrderList(OrderBean bean,boolean isRefresh);
        /**
         * The list request failed: the spinners stop, and after a failed next page load-more can
         * ask for it again.
         */
        void setOrderListFail(boolean isRefresh);

        void setCrosstown(StockListBean bean);
        void setDeleteorder(BaseBean bean);

    }
    
    interface Presenter extends BaseContract.Basepresenter<View> {
        /**
         * An empty status asks for all orders. Other values filter by order status.
         */
        void getOrderList(String status);
        void refresh(String status);
        void loadMore(String status);
        void crosstown(String id);
        void getDeleteorder(String id);
    }
    
}
