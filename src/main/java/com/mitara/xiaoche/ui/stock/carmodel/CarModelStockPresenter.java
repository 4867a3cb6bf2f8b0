/*
 * Sends the stock-model list and delete requests through Retrofit's ApiServer, with the token and
 * user id read from shared preferences, on RxSchedulers and bound to the view's lifetime. refresh
 * and loadMore set the page and the mode in shared fields and then call getStockListData, which
 * sends them with a fixed page size of 10. Replies go back to the view's setStockListData,
 * setStockListFail or setDelVehicle.
 */
package com.mitara.xiaoche.ui.stock.carmodel;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class CarModelStockPresenter extends BasePresenter<CarModelStockContract.View> implements CarModelStockContract.Presenter {

    @Inject
    public CarModelStockPresenter() {

    }

    /**
     * loadMore increments this before the request is sent, and a failed request takes it back.
     */
    private int mCurrPage = 1;
    /**
     * Set by the latest refresh or loadMore call; a reply is read with the value its request was
     * sent with.
     */
    private boolean isRefresh = true;

    @SuppressLint("CheckResult")
    @Override
    public void getStockListData(String vehicleId, String dicStatusDdId) {
        // A local copy is taken here because a later refresh or loadMore can change the field
        // before this reply arrives.
        boolean refresh = isRefresh;
        // The page is sent as a string with a size of "10", which matches the 10 the activity uses
        // to find the last page.
        RetrofitManager.create(ApiServer.class)
                .getStockList(MyApplication.sharedPreferencesUtils.getString(Constant.token), "application/json;charset=UTF-8", MyApplication.sharedPreferencesUtils.getString(Constant.UserId)
                        , mCurrPage + "", "10", vehicleId, dicStatusDdId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> mView.setStockListData(bean, refresh), e -> {
                    // A failed next page is asked for again by the next loadMore.
                    if (!isRefresh) {
                        mCurrPage -= 1;
                    }
                    mView.setStockListFail(isRefresh);
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void loadMore(String vehicleId, String dicStatusDdId) {
        // Example: after a refresh at page 1, the first loadMore sends page 2; if that fails, the
        // page drops back to 1, so the next loadMore sends 2 again.
        mCurrPage += 1;
        isRefresh = false;
        getStockListData(vehicleId, dicStatusDdId);
    }

    @Override
    public void refresh(String vehicleId, String dicStatusDdId) {
        // Starting again at page 1 makes the activity replace its rows rather than append them.
        mCurrPage = 1;
        isRefresh = true;
        getStockListData(vehicleId, dicStatusDdId);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getDelVehicle(String vehicleId) {
        // The argument order differs from getStockList, with the content type first and the token
        // second.
        RetrofitManager.create(ApiServer.class)
                .delVehicle("application/json;charset=UTF-8",
                        MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId),
                        vehicleId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> mView.setDelVehicle(bean), e -> ToastUtils.showShort(R.string.network_error));
    }
}
