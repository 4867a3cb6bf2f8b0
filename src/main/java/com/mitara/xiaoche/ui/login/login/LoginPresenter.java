/*
 * Sends the login request through the Retrofit ApiServer and delivers the server's reply to the
 * view.
 */
package com.mitara.xiaoche.ui.login.login;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.bean.RawLoginBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * Description: 登录逻辑
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void getLoginData(RawLoginBean rawLoginBean) {
        // The schedulers and bindToLife are applied before subscribing, so the reply is tied to
        // the view's life. A success hands the bean to setLoginData. An error only prints its
        // message and shows the network-error toast, without calling the view.
        RetrofitManager.create(ApiServer.class).getLogin(rawLoginBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(loginDataBean -> mView.setLoginData(loginDataBean),
                        e -> {
                            System.out.println(e.getMessage());
                            ToastUtils.showShort(R.string.network_error);
                        });
    }
}
