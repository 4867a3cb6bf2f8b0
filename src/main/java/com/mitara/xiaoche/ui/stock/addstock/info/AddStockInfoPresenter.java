/*
 * Fetches the paid-list items for a stock and hands the response to the attached view's
 * setPaidList. The request sends the JSON content type together with the token and user id from
 * MyApplication's shared preferences, runs through RxSchedulers and is tied to the view's lifetime
 * by bindToLife, so mView must be set before the call. On error nothing reaches the view: the
 * message is printed and a network-error toast is shown.
 */
package com.mitara.xiaoche.ui.stock.addstock.info;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class AddStockInfoPresenter extends BasePresenter<AddStockInfoContract.View> implements AddStockInfoContract.Presenter {

    @Inject
    public AddStockInfoPresenter() {
    }

    @Override
    public void getPaidList(String stockId) {
        RetrofitManager.create(ApiServer.class)
                .getPaidList("application/json;charset=UTF-8", MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId), stockId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Every response is passed on; setPaidList itself ignores any response whose
                    // code is not 0.
                    mView.setPaidList(bean);
                }, e -> {
                    System.out.println(e.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }
}
