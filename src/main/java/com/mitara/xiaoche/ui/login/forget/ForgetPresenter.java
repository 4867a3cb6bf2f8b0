/*
 * Sends the two reset requests and passes each reply to the view. Both follow the same chain:
 * build the ApiServer call, apply the scheduler transform, tie the stream to the view's lifecycle,
 * then hand a successful bean to the view or show a network-error toast.
 */
package com.mitara.xiaoche.ui.login.forget;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class ForgetPresenter extends BasePresenter<ForgetContract.View> implements ForgetContract.Presenter {


    @Inject
    public ForgetPresenter() {

    }

    @Override
    public void getForgetData(String userNmmber, String passWord, String code) {
        RetrofitManager.create(ApiServer.class).getForgetpassword("application/x-www-form-urlencoded;charset=UTF-8",userNmmber,passWord,code)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(
                        bean -> mView.setForgetData(bean),
                        throwable -> ToastUtils.showShort(R.string.network_error));
    }

    @Override
    public void getSendcodeData(String phone) {
        RetrofitManager.create(ApiServer.class).getSendveri("application/json;charset=UTF-8",phone,"0")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(
                        bean -> mView.setSendcodeData(bean),
                        throwable -> ToastUtils.showShort(R.string.network_error));
    }
}
