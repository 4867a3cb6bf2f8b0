/*
 * Decides the splash screen's next step for SplashActivity. setUpdate asks the server whether a
 * newer version exists and setLogin checks stored credentials; each reports back to the view.
 */
package com.mitara.xiaoche.ui.other.splash;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.RawUpdateBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    @Inject
    public SplashPresenter() {
    }

    @Override
    public void setLogin() {
        // Counts as logged in only when both the saved name and password are non-empty; a password
        // change clears the password, so this then reports false.
        String name = MyApplication.sharedPreferencesUtils.getString(Constant.Login_Name);
        String psw = MyApplication.sharedPreferencesUtils.getString(Constant.Login_Password);
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(psw)) {
            mView.isLogin(true);
        } else {
            mView.isLogin(false);
        }
    }

    @Override
    public void setUpdate(RawUpdateBean bean) {
        // Composed with RxSchedulers.applySchedulers and bound to the view's lifecycle through
        // bindToLife. Only updateFlag "IsTrue" means an update and any other flag reports false. A
        // nonzero code or a network error calls neither callback, and the error only shows a
        // toast.
        RetrofitManager.create(ApiServer.class)
                .verification("xc_app", "android", bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(updateCheck -> {
                    if (updateCheck.getCode() == 0) {
                        if ("IsTrue".equals(updateCheck.getData().getUpdateFlag())) {
                            mView.update(true, updateCheck.getData().getVersion_code(), updateCheck.getData().getUrl());
                        } else {
                            mView.update(false, updateCheck.getData().getVersion_code(), updateCheck.getData().getUrl());
                        }
                    }
                }, throwable -> {
                    ToastUtils.showShort(R.string.network_error);
                });
    }

}
