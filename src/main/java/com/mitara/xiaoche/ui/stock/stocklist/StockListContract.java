package com.mitara.xiaoche.ui.stock.stocklist;

import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.StockListBean;

public interface StockListContract {

    /**
     * Both list methods take a status filter and a settle value. The page number and the
     * replace-or-append choice are kept by the presenter.
     */
    interface Presenter extends BaseContract.Basepresenter<View> {

        void getStockListData(String statusId, String settle);

        void loadMore(String statusId, String settle);

        void refresh(String statusId, String settle);

        void delstock(String id);

        void stockCrosstown(String id);
    }

    interface View extends BaseContract.Baseview {

        /**
         * When isRefresh is true the rows replace the list. When it is false they are appended as
         * the next page.
         */
        void setStockListData(StockListBean data, boolean isRefresh);

        /**
         * The list request failed: the spinner stops, and after a failed next page load-more can
         * ask for it again.
         */
        void setStockListFail(boolean isRefresh);

        void setDelstock(BaseBean data);

        void setStockCrosstown(StockListBean data);


    }

}
