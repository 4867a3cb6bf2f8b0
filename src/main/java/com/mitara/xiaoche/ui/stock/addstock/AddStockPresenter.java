/*
 * Sends the stock save request and the paid-list lookup through the Retrofit ApiServer interface,
 * then passes each response to the attached view. Both calls read the token and user id from
 * MyApplication's shared preferences and run through RxSchedulers. Both are tied to the view's
 * lifetime with bindToLife, so mView must already be attached when either method is called. On
 * failure the view gets no callback: the message is printed and a network-error toast is shown.
 */
package com.mitara.xiaoche.ui.stock.addstock;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class AddStockPresenter extends BasePresenter<AddStockContract.View> implements AddStockContract.Presenter {

    @Inject
    public AddStockPresenter() {
    }

    @Override
    public void getAddStock(String exteriorColor, String interiorColor, String equipment, String costPrice, String carPrice
            , String logisticsPrice, String additionalPrice, String settle, String id, String paidList
            , String brandId, String carId, String carModelId, String dicVehicleStandardDdId) {
        // The fourteen values pass unchanged, in this method's parameter order, after the JSON
        // content type, token and user id, so the order here must match addStock's parameter list.
        RetrofitManager.create(ApiServer.class)
                .addStock("application/json;charset=UTF-8", MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId), exteriorColor, interiorColor, equipment,
                        costPrice, carPrice, logisticsPrice, additionalPrice, settle, id, paidList, brandId, carId, carModelId, dicVehicleStandardDdId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Every response reaches the view, whatever code it carries; checking the
                    // result is left to setAddStock.
                    mView.setAddStock(bean);
                }, e -> {
                    System.out.println(e.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void getPaidList(String stockId) {
        RetrofitManager.create(ApiServer.class)
                .getPaidList("application/json;charset=UTF-8", MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId), stockId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.setPaidList(bean);
                }, e -> {
                    // The error message goes only to standard output, so the toast is all the user
                    // sees.
                    System.out.println(e.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }
}
