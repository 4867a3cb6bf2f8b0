/*
 * Sends the three order detail requests to the server through a Retrofit ApiServer and hands each
 * response to the matching view callback. Every call passes through the shared scheduler
 * transformer and the view's bindToLife transformer before subscribing. On an error the view is
 * not called; the message is printed and a network error toast is shown, so the screen keeps what
 * it last displayed.
 */
package com.mitara.xiaoche.ui.order.orderdetails;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {
    /**
     * The no-argument constructor lets Dagger build the presenter; mView is used by every request,
     * so it must be set before any request runs.
     */
    @Inject
    public OrderDetailsPresenter() {

    }

    @Override
    public void getOrderdetail(RawOrderBean bean) {
        // The response is passed on whatever its code, and checking for code 0 is left to the
        // view.
        RetrofitManager.create(ApiServer.class).getOrderdetail(bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(orderDetailsBean -> mView.setOrderdetail(orderDetailsBean), throwable -> {
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void addInquiry(RawOrderBean bean) {
        RetrofitManager.create(ApiServer.class).addInquiry(bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(orderDetailsBean -> mView.setAddInquiry(orderDetailsBean), throwable -> {
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void getInquiryListByOrderId(RawOrderBean bean) {
        RetrofitManager.create(ApiServer.class).getInquiryListByOrderId(bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(response -> mView.setInquiryListByOrderId(response), throwable -> {
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }
}
