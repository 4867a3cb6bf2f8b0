/*
 * Declares the stock screens' view and presenter. Replies to saving a stock entry and to reading
 * one stock's paid list come back through setAddStock and setPaidList.
 */
package com.mitara.xiaoche.ui.stock.addstock;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.AddStockBean;
import com.mitara.xiaoche.bean.PaidListBean;

/**
 * Pairs the add/edit stock screens with AddStockPresenter. getAddStock forwards its 14 values by
 * position to the server call.
 */
public interface AddStockContract {

    interface View extends BaseContract.Baseview {

        void setAddStock(AddStockBean bean);

        void setPaidList(PaidListBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<AddStockContract.View> {

        /**
         * paidList travels as a single String, so the caller must pack several paid items into it.
         */
        void getAddStock(String exteriorColor, String interiorColor, String equipment, String costPrice, String carPrice,
                         String logisticsPrice, String additionalPrice, String settle, String id,
                         String paidList, String brandId, String carId, String carModelId,
                         String dicVehicleStandardDdId);

        void getPaidList(String stockId);
    }
}
