/*
 * Runs the two network calls for the top-up screen. Each one reads the stored user id and calls
 * ApiServer through RetrofitManager. It then applies the shared schedulers and ties the stream to
 * the view's lifetime with bindToLife. Finally it passes the parsed reply to the view, or shows
 * the network-error toast if the request fails.
 */
package com.mitara.xiaoche.ui.mine.pay;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.bean.WXPayBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {
    /**
     * Takes no arguments so it can be injected; the view it reports to comes through the base
     * presenter.
     */
    @Inject
    public PayPresenter() {

    }

    @Override
    public void wxPay(String purchaseTime) {
        // The month count travels as text, e.g. "12"; the reply is forwarded whatever its code,
        // and setWXPay decides whether to act on it.
        RetrofitManager.create(ApiServer.class).getWXPay(MyApplication.sharedPreferencesUtils.getString(Constant.UserId),purchaseTime)
                .compose(RxSchedulers.<WXPayBean>applySchedulers())
                .compose(mView.<WXPayBean>bindToLife())
                .subscribe(new Consumer<WXPayBean>() {
                    @Override
                    public void accept(@NonNull WXPayBean wxPayBean) throws Exception {
                        mView.setWXPay(wxPayBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any error in the stream gets the same short toast, and the view is not
                        // called.
                        ToastUtils.showShort(R.string.network_error);
                    }
                });
    }

    @Override
    public void getmemberdata() {
        // Uses the same stored user id as wxPay; the view checks the reply code itself.
        RetrofitManager.create(ApiServer.class).getmemberdata(MyApplication.sharedPreferencesUtils.getString(Constant.UserId))
                .compose(RxSchedulers.<LoginDataBean>applySchedulers())
                .compose(mView.<LoginDataBean>bindToLife())
                .subscribe(new Consumer<LoginDataBean>() {
                    @Override
                    public void accept(@NonNull LoginDataBean memberdata) throws Exception {
                        mView.setMemberdata(memberdata);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(R.string.network_error);
                    }
                });
    }
}
