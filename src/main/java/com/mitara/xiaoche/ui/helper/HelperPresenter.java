/*
 * Fetches the sales data for the member whose id is stored locally and hands it to the view.
 */
package com.mitara.xiaoche.ui.helper;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * 类说明：助手Presenter
 */

public class HelperPresenter extends BasePresenter<HelperContract.View> implements HelperContract.Presenter {

    @Inject
    public HelperPresenter() {
    }

    @Override
    public void getSalesByMemberId() {
        // The id is read from shared preferences under Constant.UserId. The request runs on the
        // RxSchedulers schedulers and is tied to the view's lifecycle by bindToLife, so mView must
        // be attached first. On failure it prints the message and shows a network error toast, and
        // setSalesByMemberId is not called.
        RetrofitManager.create(ApiServer.class)
                .getSalesByMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> mView.setSalesByMemberId(bean),
                        throwable -> {
                            System.out.println(throwable.getMessage());
                            ToastUtils.showShort(R.string.network_error);
                        });
    }
}
