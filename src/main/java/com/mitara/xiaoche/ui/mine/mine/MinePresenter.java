/*
 * Loads the member record for the user id stored in shared preferences and passes the response to
 * the view. Threading comes from RxSchedulers.applySchedulers, and bindToLife ties the
 * subscription to the view's lifecycle. Any error shows a short network-error toast and does not
 * call the view.
 */
package com.mitara.xiaoche.ui.mine.mine;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter() {
    }

    @Override
    public void getmemberdata() {
        RetrofitManager.create(ApiServer.class).getmemberdata(MyApplication.sharedPreferencesUtils.getString(Constant.UserId))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(loginDataBean -> mView.setMemberdata(loginDataBean), throwable -> ToastUtils.showShort(R.string.network_error));
    }
}
