/*
 * Pairs the stock-info view, which is handed a PaidListBean, with the presenter that fetches that
 * list for a given stock id.
 */
package com.mitara.xiaoche.ui.stock.addstock.info;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.PaidListBean;

public interface AddStockInfoContract {

    interface View extends BaseContract.Baseview {
        void setPaidList(PaidListBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getPaidList(String stockId);
    }
}
