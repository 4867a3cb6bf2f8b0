/*
 * Contract between CarModelActivity and CarModelPresenter: the presenter's getCarModelData request
 * reports back through setCarModelData on a reply or setCarModelFail on an error.
 */
package com.mitara.xiaoche.ui.activity.Carmodel;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.CarModelBean;

public interface CarModelContract {

    interface View extends BaseContract.Baseview{
        void setCarModelData(CarModelBean carModelBean);

        /**
         * The request failed: the loading indicator goes.
         */
        void setCarModelFail();
    }

    interface Presenter extends BaseContract.Basepresenter<View>{
        void getCarModelData(String carId);
    }

}
