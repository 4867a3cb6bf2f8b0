/*
 * Loads the data for the salesperson statistics screen. Each method builds an ApiServer call
 * through RetrofitManager, applies the shared schedulers, binds the request to the view's
 * lifecycle, and passes the response to the matching view callback. Any error shows the network
 * error toast instead, and no view callback runs. Both methods read mView, so a view must be
 * attached before either is called.
 */
package com.mitara.xiaoche.ui.check.salesman;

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

public class SalesManPresenter extends BasePresenter<SalesManContract.View> implements SalesManContract.Presenter {

    @Inject
    public SalesManPresenter() {
    }

    @Override
    public void getLooktimecorder(RawAddSalesBean rawAddSalesBean) {
        RetrofitManager.create(ApiServer.class)
                .looktimecorder(rawAddSalesBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(looktimecorderBean -> mView.setLooktimecorder(looktimecorderBean)
                        , throwable -> ToastUtils.showShort(R.string.network_error));
    }

    @Override
    public void getSalesByMemberId() {
        // The member id comes from shared preferences under Constant.UserId; the request is sent
        // with whatever value is stored there.
        RetrofitManager.create(ApiServer.class)
                .getSalesByMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(salesByMemberIdBean -> mView.setSalesByMemberId(salesByMemberIdBean)
                        , throwable -> ToastUtils.showShort(R.string.network_error));
    }
}
