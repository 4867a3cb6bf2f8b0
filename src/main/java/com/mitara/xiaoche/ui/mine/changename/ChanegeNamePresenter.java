/*
 * Sends an edited contact name to the server along with the stored token and user id. The reply
 * goes to the view through setContactPerson. On failure the error message is printed and a
 * network-error toast is shown.
 */
package com.mitara.xiaoche.ui.mine.changename;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class ChanegeNamePresenter extends BasePresenter<ChanegeNameContract.View> implements ChanegeNameContract.Presenter{

    @Inject
    public ChanegeNamePresenter() {
    }

    @Override
    public void saveContactPerson(String name) {
        // The token and user id are read from shared preferences at call time. applySchedulers
        // sets the threads for the request, and bindToLife ties the subscription to mView's
        // lifecycle.
        RetrofitManager.create(ApiServer.class).saveContactPerson("xc_app","application/json;charset=UTF-8",
                MyApplication.sharedPreferencesUtils.getString(Constant.token),
                MyApplication.sharedPreferencesUtils.getString(Constant.UserId),name)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean ->{
                   mView.setContactPerson(bean);
                },
                        throwable -> {
                            // On failure setContactPerson is not called, so the view hears nothing
                            // beyond the toast.
                            System.out.println(throwable.getMessage());
                            ToastUtils.showShort(R.string.network_error);
                        });
    }
}
