/*
 * Sends the two rates to the server along with the stored token and user id. Threading is set by
 * the shared schedulers, and the request is tied to the view's lifecycle. A reply goes to the view
 * whatever its code. A failure prints its message and shows a network-error toast.
 */
package com.mitara.xiaoche.ui.mine.lilv;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class ChangeLilvPresenter extends BasePresenter<ChangeLilvContract.View> implements ChangeLilvContract.Presenter {
    @Inject
    public ChangeLilvPresenter() {
    }

    @Override
    public void saveRate(String rate, String rz) {

        RetrofitManager.create(ApiServer.class)
                .saveRate("application/json;charset=UTF-8", "xc_app", MyApplication.sharedPreferencesUtils.getString(Constant.token)
                        , MyApplication.sharedPreferencesUtils.getString(Constant.UserId),rate,rz )
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseBean -> mView.setSaveRate(baseBean), (throwable) -> {
                    // The view is not told of a failure, so the screen stays open with its inputs
                    // as typed.
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                });
    }
}
