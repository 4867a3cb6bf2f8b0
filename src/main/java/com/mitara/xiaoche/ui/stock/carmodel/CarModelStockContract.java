package com.mitara.xiaoche.ui.stock.carmodel;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.SendCodeBean;
import com.mitara.xiaoche.bean.StockListBean;

/**
 * MVP contract for the car model stock screen.
 */
public interface CarModelStockContract {


    interface View extends BaseContract.Baseview {
        /**
         * When isRefresh is true, the list is replaced with the first page; when false, the page
         * is appended.
         */
        void setStockListData(StockListBean bean, boolean isRefresh);

        /**
         * The list request failed: the spinner and the loading dialog stop, and after a failed
         * next page load-more can ask for it again.
         */
        void setStockListFail(boolean isRefresh);

        void setDelVehicle(SendCodeBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        /**
         * The status id is passed through as given, including null or empty.
         */
        void getStockListData(String vehicleId, String dicStatusDdId);

        void loadMore(String vehicleId, String dicStatusDdId);

        void refresh(String vehicleId, String dicStatusDdId);

        void getDelVehicle(String vehicleId);
    }

}
