/*
 * Fetches a finished order's detail and its inquiry list from ApiServer for
 * FinishOrderContract.View. Each request applies the shared scheduler transform and the view's
 * lifecycle binding, then passes the whole response bean to the view, which checks the code
 * itself. On an error it prints the message and shows a network-error toast.
 */
package com.mitara.xiaoche.ui.order.finishorder;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class FinishOrderPresenter extends BasePresenter<FinishOrderContract.View>
        implements FinishOrderContract.Presenter {
    @Inject
    public FinishOrderPresenter() {

    }

    @Override
    public void getFinishOrderdetail(RawOrderBean rawOrderBean) {
        // The request bean is sent unchanged. FinishOrderActivity fills orderId, salesId and
        // memberId for this call.
        RetrofitManager.create(ApiServer.class)
                .getFinishOrderdetail(rawOrderBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(finishOrderBean -> {
                    mView.setFinishOrderdetail(finishOrderBean);
                }, throwable -> {
                    // The message goes to standard output before the toast. The view is not told
                    // of the failure, so its fields stay unfilled.
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void getInquiryListByOrderId(RawOrderBean rawOrderBean) {
        // Uses the same pipeline as the detail request. The activity sets only orderId in this
        // bean.
        RetrofitManager.create(ApiServer.class)
                .getInquiryListByOrderId(rawOrderBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(inquiryBean -> {
                    mView.setInquiryListByOrderId(inquiryBean);
                }, throwable -> {
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }
}
