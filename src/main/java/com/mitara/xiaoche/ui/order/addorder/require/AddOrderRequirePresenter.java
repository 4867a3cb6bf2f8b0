/*
 * Requests the stock list for the logged-in user and passes the result to the view. The call sends
 * a JSON content type plus the token and user id read from the app's shared preferences. It then
 * goes through the shared scheduler and view-lifecycle transformers and delivers the StockListBean
 * to the view's setStockListbyCarmodelId. Any error is printed and shown as a short toast.
 */
package com.mitara.xiaoche.ui.order.addorder.require;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class AddOrderRequirePresenter extends BasePresenter<AddOrderRequireContract.View> implements AddOrderRequireContract.Presenter {

    /**
     * Empty injectable constructor. mView, used below, is inherited from BasePresenter and must be
     * attached before getStockListbyCarmodelId runs, since bindToLife is called on it right away.
     */
    @Inject
    public AddOrderRequirePresenter() {
    }


    @Override
    public void getStockListbyCarmodelId() {
        RetrofitManager
                .create(ApiServer.class)
                .getStockListbyCarmodelId("application/json;charset=UTF-8", MyApplication.sharedPreferencesUtils.getString(Constant.token), MyApplication.sharedPreferencesUtils.getString(Constant.UserId))
                .compose(RxSchedulers.<StockListBean>applySchedulers())
                .compose(mView.<StockListBean>bindToLife())
                .subscribe(data -> {
                            mView.setStockListbyCarmodelId(data);

                        },
                        throwable -> {
                            // On failure the message is only printed and toasted; the view's
                            // setter is not called.
                            System.out.println(throwable.getMessage());
                            ToastUtils.showShort(throwable.getMessage());
                        });

    }
}
