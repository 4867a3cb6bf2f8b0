/*
 * Declares the contract for the vehicle-requirement step: the presenter offers a no-argument
 * request for stock, and the view receives the resulting StockListBean through
 * setStockListbyCarmodelId.
 */
package com.mitara.xiaoche.ui.order.addorder.require;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.StockListBean;

public interface AddOrderRequireContract {
    interface View extends BaseContract.Baseview {

        void setStockListbyCarmodelId(StockListBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getStockListbyCarmodelId();
    }
}
