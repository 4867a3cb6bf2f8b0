/*
 * Sends an add-order request and loads the logged-in member's sales list through ApiServer,
 * passing each response to the View. Both calls follow the same path: build the Retrofit service,
 * apply the shared scheduler transform, bind the stream to the view's lifecycle, then hand the
 * bean to the matching View setter. On an error they show a short network-error toast instead.
 */
package com.mitara.xiaoche.ui.order.addorder2;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class AddOrderPresenter2 extends BasePresenter<AddOrderContract2.View>
        implements AddOrderContract2.Presenter {
    @Inject
    public AddOrderPresenter2() {

    }

    @Override
    public void getAddOrderC(RawAddSalesBean rawAddSalesBean) {
        RetrofitManager.create(ApiServer.class)
                .addOrderC(rawAddSalesBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.setAddOrderC(bean);
                }, throwable -> {
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void getSalesByMemberId() {
        // The member id is read from shared preferences under Constant.UserId each time this runs,
        // so it follows whoever is logged in at that moment.
        RetrofitManager.create(ApiServer.class)
                .getSalesByMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(salesByMemberIdBean -> {
                    mView.setSalesByMemberId(salesByMemberIdBean);
                }, throwable -> {
                    ToastUtils.showShort(R.string.network_error);
                });
    }
}
