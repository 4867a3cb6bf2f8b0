/*
 * Declares the order editing screen's view and presenter. The presenter sends an order to the
 * server and hands the reply back through setCreatOrder. The view also takes a stock list for a
 * car model through setStockListbyCarmodelId.
 */
package com.mitara.xiaoche.ui.order.addorder;

import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.StockListBean;

/**
 * Pairs the add/edit order screen with its presenter. The three create calls match the three
 * order types (0 common, 1 matchmaking, 2 ordinary) and their server calls argument by argument.
 */
public interface AddOrderContract {

    interface View extends BaseContract.Baseview {

        /**
         * Gets the reply to any of the three create calls. AddOrderPresenter passes it on whatever
         * its code, so the view must check the result itself.
         */
        void setCreatOrder(BaseBean baseBean);

        void setStockListbyCarmodelId(StockListBean stockListBean);
    }

    interface Presenter extends BaseContract.Basepresenter<AddOrderContract.View> {

        /**
         * Only this type takes stockId, costPrice, isRest and pickTime. The car comes from stock,
         * not from brand, car and model ids.
         */
        void getCreatCommonOrder(String id, String customName, String customSex, String customPhone,
                                 String stockId, String allCost, String loanPrice, String loanProfit,
                                 String insurePrice, String insureProfit, String mountPrice, String mountCost,
                                 String costPrice, String earnestPrice, String isRest, String pickTime,
                                 String carPrice, String deposit);

        /**
         * Describes the car by standard, brand, car, model and colours. Of the prices it takes
         * only earnest and expend price, plus the finish flag and deposit.
         */
        void getCreatCuoheOrder(String id, String customName, String customSex, String customPhone,
                                String dicVehicleStandardDdId, String brandId, String carId, String carModelId,
                                String exteriorColor, String interiorColor, String earnestPrice,
                                String expendPrice, String isFinish, String deposit);

        /**
         * Takes the same car fields as getCreatCuoheOrder and adds the cost, loan, insurance,
         * mount and car price fields.
         */
        void getCreatPutongOrder(String id, String customName, String customSex, String customPhone,
                                 String dicVehicleStandardDdId, String brandId, String carId, String carModelId,
                                 String exteriorColor, String interiorColor, String earnestPrice,
                                 String expendPrice, String isFinish, String deposit, String allCost,
                                 String loanPrice, String loanProfit, String insurePrice, String insureProfit,
                                 String mountPrice, String mountCost, String carPrice);
    }
}
