/*
 * Sends save and delete requests for one sales entry. Each method builds an ApiServer call through
 * RetrofitManager, applies the shared scheduler transform and the view's lifecycle binding, and
 * passes the response to the matching view callback. Any error is printed and shown as a
 * network-error toast.
 */
package com.mitara.xiaoche.ui.helper;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class AddSalesPresenter extends BasePresenter<AddSalesContract.View> implements AddSalesContract.Presenter {
    @Inject
    public AddSalesPresenter() {

    }

    @Override
    public void addorupdateSales(RawAddSalesBean bean) {
        RetrofitManager.create(ApiServer.class)
                .addorupdateSales(bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(response -> {
                    // Every response is passed on unchanged; the view decides what a non-zero code
                    // means.
                    mView.setAddorupdateSales(response);
                }, e -> {
                    // Failures never reach the view, so the screen stays open and keeps its input.
                    System.out.println(e.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void deleteSales(RawAddSalesBean bean) {
        RetrofitManager.create(ApiServer.class)
                .deleteSales(bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(response -> {
                    // As with saving, the view receives the raw response and checks the code
                    // itself.
                    mView.setDeleteSales(response);
                }, e -> {
                    System.out.println(e.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }
}
