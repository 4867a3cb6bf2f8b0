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

        void getAddStock(String brand_id, String vehicle_id, String province, String area, String mileage,
                         String release_date, String exterior_color, String interior_color, String equipment,
                         String settle, String car_price, String logistics_price, String additional_price,
                         String paidList);

        void getPaidList(String stockId);
    }
}
