package com.mitara.xiaoche.ui.stock.nostock;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.StockListBean;

/**
 * Stock list screen contract: the view shows pages, and the presenter fetches, refreshes and pages
 * them.
 */
public interface StockNoContract {
    interface View extends BaseContract.Baseview {
        /**
         * When isRefresh is true the bean replaces the list; when false it is appended as the next
         * page.
         */
        void setStockListData(StockListBean bean,boolean isRefresh);

        /**
         * The request failed: the spinner stops, and after a failed next page load-more can ask
         * for it again.
         */
        void setStockListFail(boolean isRefresh);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getStockListData(String dicStatusDdId);
        void loadMore(String dicStatusDdId);
        void refresh(String dicStatusDdId);
    }
}
