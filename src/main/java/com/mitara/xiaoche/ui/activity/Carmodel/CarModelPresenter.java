/*
 * Fetches a car's model list over Retrofit and passes it to the view. The request is composed with
 * the app's schedulers and with the view's bindToLife, which ties the subscription to the view's
 * lifecycle. mView is dereferenced while building the chain, so getCarModelData must only be
 * called after the view has been set on the presenter.
 */
package com.mitara.xiaoche.ui.activity.Carmodel;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.bean.CarModelBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class CarModelPresenter extends BasePresenter<CarModelContract.View> implements CarModelContract.Presenter {

    @Inject
    public CarModelPresenter() {
    }

    @Override
    public void getCarModelData(String carId) {
        // Success hands the bean to the view without checking its code; any failure shows the
        // network_error toast instead and ends the view's loading.
        RetrofitManager.create(ApiServer.class)
                .getModelListByCarId(carId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(carModelBean -> {
                    mView.setCarModelData(carModelBean);
                },throwable -> {
                    System.out.println(throwable.getMessage());
                    mView.setCarModelFail();
                    ToastUtils.showShort(R.string.network_error);
                });

    }
}
