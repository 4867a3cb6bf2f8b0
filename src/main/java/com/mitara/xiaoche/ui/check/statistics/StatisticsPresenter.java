/*
 * Sends the statistics queries over Retrofit and hands each reply to the view. Every method
 * follows the same chain: create the ApiServer service, run it under
 * RxSchedulers.applySchedulers(), tie it to the view's lifecycle with bindToLife, then deliver the
 * result to the matching set method or show a network-error toast. mView must be attached before
 * any call.
 */
package com.mitara.xiaoche.ui.check.statistics;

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

public class StatisticsPresenter extends BasePresenter<StatisticsContract.View> implements StatisticsContract.Presenter{

    @Inject
    public StatisticsPresenter() {
    }

    @Override
    public void getOrdernNumByTime(RawCalendarBean rawCalendarBean) {
        // This is the only request here that passes the stored token alongside the query.
        RetrofitManager.create(ApiServer.class)
                .getOrdernNumByTime(MyApplication.sharedPreferencesUtils.getString(Constant.token),rawCalendarBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(data -> mView.setOrdernNumByTime(data),throwable -> {
                    // Failures only show a toast and never reach the view.
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void getordersumcount(RawCalendarBean rawCalendarBean) {
        RetrofitManager.create(ApiServer.class)
                .getordersumcount(rawCalendarBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(data -> mView.setordersumcount(data),throwable -> {
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void getorderssumcount(RawCalendarBean rawCalendarBean) {
        RetrofitManager.create(ApiServer.class)
                .getorderssumcount(rawCalendarBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(data -> mView.setorderssumcount(data),throwable -> {
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void getNews() {
        // News is requested with MyApplication.getUserId_2() rather than a query bean.
        RetrofitManager.create(ApiServer.class)
                .getNews(MyApplication.getUserId_2())
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(data -> mView.setNews(data),throwable -> {
                    ToastUtils.showShort(R.string.network_error);
                });
    }
}
