/*
 * Sends the two order requests to the server and passes each response to the view. Both methods
 * follow the same chain: an ApiServer call from RetrofitManager, thread switching by
 * RxSchedulers.applySchedulers, a tie to the view's lifecycle through bindToLife, and then a
 * subscription. Success calls the matching View method. Failure prints the message and shows the
 * network error toast, and the view method is not called.
 */
package com.mitara.xiaoche.ui.order.paymoney;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class OrderPayMoneyPresenter extends BasePresenter<OrderPayMoneyContract.View> implements OrderPayMoneyContract.Presenter
{
    @Inject
    public OrderPayMoneyPresenter()
    {
    }

    @Override
    public void getOrderdetail(RawOrderBean bean)
    {
        // Each call builds the service through RetrofitManager.create and sends the request as
        // given.
        RetrofitManager.create(ApiServer.class)
                .getOrderdetail(bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(result ->
                {
                    // Every response is passed on whatever its code; setOrderdetail checks for
                    // code 0 itself.
                    mView.setOrderdetail(result);
                }, throwable ->
                {
                    // Any stream error lands here, whether from the network or from reading the
                    // response.
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);

                });
    }

    @Override
    public void updateOrderMoney(RawOrderBean bean)
    {
        RetrofitManager.create(ApiServer.class)
                .updateOrderMoney(bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(result ->
                {
                    // The view decides success by checking for code 0 in the returned BaseBean.
                    mView.setUpdateOrderMoney(result);
                }, throwable ->
                {
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);

                });
    }
}
