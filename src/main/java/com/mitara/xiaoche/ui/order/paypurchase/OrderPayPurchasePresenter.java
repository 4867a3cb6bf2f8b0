/*
 * Runs the screen's two server calls, loading an order's details and saving its purchase data,
 * each by posting a RawOrderBean through the ApiServer interface from RetrofitManager. Each
 * response is passed to the view whatever its code, and the view decides what to do by that code.
 * On a failure the message is printed, a network-error toast is shown, and the view is not called.
 */
package com.mitara.xiaoche.ui.order.paypurchase;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class OrderPayPurchasePresenter extends BasePresenter<OrderPayPurchaseContract.View> implements OrderPayPurchaseContract.Presenter {

    @Inject
    public OrderPayPurchasePresenter() {
    }

    @Override
    public void getOrderdetail(RawOrderBean bean) {
        RetrofitManager.create(ApiServer.class)
                .getOrderdetail(bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(result -> {
                    mView.setOrderdetail(result);
                }, error -> {
                    System.out.println(error.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void updateOrderPurchase(RawOrderBean bean) {
        RetrofitManager.create(ApiServer.class)
                .updateOrderPurchase(bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(result -> {
                    mView.setUpdateOrderPurchase(result);
                }, error -> {
                    System.out.println(error.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }
}
