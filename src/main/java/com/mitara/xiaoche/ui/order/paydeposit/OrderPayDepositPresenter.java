/*
 * Sends the deposit screen's two requests through the Retrofit ApiServer and hands each response
 * to the view. Both methods build the same chain: schedulers from RxSchedulers, then
 * mView.bindToLife so the subscription follows the screen's lifecycle, then a subscriber that
 * forwards the result on success.
 */
package com.mitara.xiaoche.ui.order.paydeposit;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * The no-argument injectable constructor lets OrderPayDepositPresenter_Factory build it with no
 * dependencies.
 */
public class OrderPayDepositPresenter extends BasePresenter<OrderPayDepositContract.View> implements OrderPayDepositContract.Presenter {
    @Inject
    public OrderPayDepositPresenter() {
    }

    @Override
    public void getOrderdetail(RawOrderBean rawOrderBean) {
        RetrofitManager.create(ApiServer.class).getOrderdetail(rawOrderBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(orderDetailsBean -> {
                    mView.setOrderdetail(orderDetailsBean);
                }, throwable -> {
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void updateOrderDeposit(RawOrderBean rawOrderBean) {

        RetrofitManager.create(ApiServer.class).updateOrderDeposit(rawOrderBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseBean -> {
                    mView.setUpdateOrderDeposit(baseBean);
                }, throwable -> {
                    // As in getOrderdetail, a failed update only prints and toasts, so the screen
                    // stays open for another try.
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }
}
