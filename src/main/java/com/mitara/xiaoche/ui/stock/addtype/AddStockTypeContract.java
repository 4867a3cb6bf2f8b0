/*
 * Pairs the presenter call that submits the four selected ids with the view callback that receives
 * the server's SendCodeBean reply.
 */
package com.mitara.xiaoche.ui.stock.addtype;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.SendCodeBean;

public interface AddStockTypeContract {

    interface Presenter extends BaseContract.Basepresenter<AddStockTypeContract.View> {
        void getaddVehicle(String guiId, String pinpaiId, String xinghaoId, String carModelId);
    }

    interface View extends BaseContract.Baseview {
        void setaddVehicle(SendCodeBean bean);


    }
}
