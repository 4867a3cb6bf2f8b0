/*
 * Fetches the monthly report data for a view. Each of the three methods sends one request through
 * the ApiServer proxy, applies the RxSchedulers schedulers, ties the request to the view's
 * lifecycle and hands the reply to a matching setter on the view. The token and user id are read
 * from shared preferences at call time. On any failure a short network-error toast is shown and
 * the view gets no callback.
 */
package com.mitara.xiaoche.ui.check.monthreport;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.RawCalendarBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class MonthPresenter extends BasePresenter<MonthContract.View> implements MonthContract.Presenter {


    @Inject
    public MonthPresenter() {
    }

    @Override
    public void getprofitform(String year, String month) {
        // Sends "xc_app", the stored token and user id, and the year and month strings as given.
        // mView must already be set, because bindToLife is called while the chain is built.
        RetrofitManager.create(ApiServer.class)
                .getprofitform("xc_app",MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId),year,month)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                            mView.setProfitformData(bean);
                        }, e -> {
                            ToastUtils.showShort(R.string.network_error);
                        }
                );
    }

    @Override
    public void getsalesbydata(String year, String month) {

        RetrofitManager.create(ApiServer.class)
                .getsalesbydata("xc_app",MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId),year,month)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                            mView.setsalesbydata(bean);
                        }, e -> {
                            ToastUtils.showShort(R.string.network_error);
                        }
                );
    }

    @Override
    public void marketdetail(RawCalendarBean bean) {
        // Unlike the other two requests, the whole RawCalendarBean goes to the server as given,
        // with no credentials added here.
        RetrofitManager.create(ApiServer.class)
                .marketdetail(bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean1 -> {
                            mView.setmarketdetail(bean1);
                        }, e -> {
                            ToastUtils.showShort(R.string.network_error);
                        }
                );
    }
}
