/*
 * Turns each of the contract's three create calls into one Retrofit request. Each request starts
 * with the fixed "xc_app" value, the stored token and the stored user id, followed by the caller's
 * arguments in the same order. Every request runs on the io scheduler, delivers on the main thread
 * and passes through the view's bindToLife transformer. RetrofitManager.create builds a new
 * ApiServer per call, so the server property is read fresh each time.
 */
package com.mitara.xiaoche.ui.order.addorder;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * Saves an order of one of the three types. Each call reads the token and user id at call time
 * and passes every reply to setCreatOrder, whatever its code; a failure only shows a toast.
 */
public class AddOrderPresenter extends BasePresenter<AddOrderContract.View> implements AddOrderContract.Presenter {

    /**
     * Empty so Dagger can build the presenter. Every request dereferences mView, so the view must
     * be attached before any create call.
     */
    @Inject
    public AddOrderPresenter() {
    }

    /**
     * Arguments reach addorupdateorder by position after the three fixed values. All are Strings,
     * so swapping two still compiles but sends values under the wrong fields.
     */
    @Override
    public void getCreatCommonOrder(String id, String customName, String customSex, String customPhone,
                                    String stockId, String allCost, String loanPrice, String loanProfit,
                                    String insurePrice, String insureProfit, String mountPrice, String mountCost,
                                    String costPrice, String earnestPrice, String isRest, String pickTime,
                                    String carPrice, String deposit) {
        // getString returns "" for an absent key, so without a stored token or user id the request
        // is still sent, with empty values.
        RetrofitManager.create(ApiServer.class)
                .addorupdateorder("xc_app", MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId), id, customName, customSex,
                        customPhone, stockId, allCost, loanPrice, loanProfit, insurePrice, insureProfit, mountPrice,
                        mountCost, costPrice, earnestPrice, isRest, pickTime, carPrice, deposit)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> mView.setCreatOrder(bean),
                        (Throwable e) -> {System.out.println(e.getMessage()); ToastUtils.showShort(R.string.network_error); });
    }

    /**
     * Matchmaking order, sent to addorupdatechorder with 17 values: the three fixed ones and this
     * method's 14 arguments in order.
     */
    @Override
    public void getCreatCuoheOrder(String id, String customName, String customSex, String customPhone,
                                   String dicVehicleStandardDdId, String brandId, String carId, String carModelId,
                                   String exteriorColor, String interiorColor, String earnestPrice,
                                   String expendPrice, String isFinish, String deposit) {
        // On error the message goes to standard output and the network_error string is toasted.
        // The view gets no callback, so it cannot tell a failed save from one still pending.
        RetrofitManager.create(ApiServer.class)
                .addorupdatechorder("xc_app", MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId), id, customName, customSex,
                        customPhone, dicVehicleStandardDdId, brandId, carId, carModelId, exteriorColor, interiorColor,
                        earnestPrice, expendPrice, isFinish, deposit)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> mView.setCreatOrder(bean),
                        (Throwable e) -> {System.out.println(e.getMessage()); ToastUtils.showShort(R.string.network_error); });
    }

    /**
     * Ordinary order, sent to addorupdateptorder with 25 values: the three fixed ones and this
     * method's 22 arguments in order.
     */
    @Override
    public void getCreatPutongOrder(String id, String customName, String customSex, String customPhone,
                                    String dicVehicleStandardDdId, String brandId, String carId, String carModelId,
                                    String exteriorColor, String interiorColor, String earnestPrice,
                                    String expendPrice, String isFinish, String deposit, String allCost,
                                    String loanPrice, String loanProfit, String insurePrice, String insureProfit,
                                    String mountPrice, String mountCost, String carPrice) {
        // Each argument is sent as the caller gave it, including null or empty strings. No field
        // is checked here, so input checks belong in the view.
        RetrofitManager.create(ApiServer.class)
                .addorupdateptorder("xc_app", MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId), id, customName, customSex,
                        customPhone, dicVehicleStandardDdId, brandId, carId, carModelId, exteriorColor, interiorColor,
                        earnestPrice, expendPrice, isFinish, deposit, allCost, loanPrice, loanProfit, insurePrice,
                        insureProfit, mountPrice, mountCost, carPrice)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> mView.setCreatOrder(bean),
                        (Throwable e) -> {System.out.println(e.getMessage()); ToastUtils.showShort(R.string.network_error); });
    }
}
