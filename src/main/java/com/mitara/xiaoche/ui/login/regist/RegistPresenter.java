/*
 * Sends sign-up and verification-code requests for a RegistContract.View. Each call builds the API
 * service, applies the shared schedulers, ties the stream to the view's lifetime with bindToLife,
 * and forwards the response bean to the view. Any error shows a network-error toast, and the view
 * callback is then not called.
 */
package com.mitara.xiaoche.ui.login.regist;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.bean.RawRegistBean;
import com.mitara.xiaoche.bean.SendCodeBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class RegistPresenter extends BasePresenter<RegistContract.View> implements RegistContract.Presenter {

    @Inject
    public RegistPresenter() {
    }

    //注册
    @Override
    public void getRegistData(RawRegistBean registBean) {
        // Posts the whole bean as the request; the view decides from the response code whether
        // sign-up succeeded.
        RetrofitManager.create(ApiServer.class)
                .getRegist(registBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<LoginDataBean>bindToLife())
                .subscribe(registInfo -> {
                    mView.setRegistData(registInfo);
                }, throwable -> {
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    //验证码
    @Override
    public void getSendcodeData(String phone) {
        // Sends a JSON content type, the phone number and the fixed value "1".
        RetrofitManager.create(ApiServer.class)
                .getSendveri("application/json;charset=UTF-8", phone, "1")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<SendCodeBean>bindToLife())
                .subscribe(sendCode -> {
                    mView.setSendcodeData(sendCode);
                }, throwable -> {
                    ToastUtils.showShort(R.string.network_error);
                });
    }

}
