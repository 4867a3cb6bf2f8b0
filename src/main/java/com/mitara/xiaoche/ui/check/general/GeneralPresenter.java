/*
 * Sends the overview screen's three requests to ApiServer and passes each result to the view.
 * Every call builds the service through RetrofitManager and reads the token from shared
 * preferences at call time. It then applies the shared schedulers and the view's lifecycle
 * binding. On success it calls the matching view setter. On any error it only shows a
 * network-error toast and never calls the setter.
 */
package com.mitara.xiaoche.ui.check.general;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.LookcorderBean;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.bean.SalesbyBean;
import com.mitara.xiaoche.bean.ToDoItemsBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class GeneralPresenter extends BasePresenter<GeneralContract.View> implements GeneralContract.Presenter {

    @Inject
    public GeneralPresenter() {

    }

    @Override
    public void getsalesbydata(String year, String month) {
        RetrofitManager.create(ApiServer.class)
                .getsalesbydata("xc_app", MyApplication.sharedPreferencesUtils.getString(Constant.token), MyApplication.sharedPreferencesUtils.getString(Constant.UserId), year, month)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(beans -> mView.setSalesbydata(beans),
                        e -> ToastUtils.showShort(R.string.network_error));
    }

    @Override
    public void getTodoItems() {
        // Same path as above, sending only the client string, token and user id.
        RetrofitManager.create(ApiServer.class)
                .getTodoitems("xc_app", MyApplication.sharedPreferencesUtils.getString(Constant.token), MyApplication.sharedPreferencesUtils.getString(Constant.UserId))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(beans -> mView.setTodoItemsDate(beans),
                        e -> ToastUtils.showShort(R.string.network_error));
    }

    @Override
    public void getLookcorder(RawAddSalesBean value) {
        // The caller's body is sent as given, with the token as a separate argument. On failure
        // setLookcorder isn't called, so any loading or refresh indicator is not reset on this
        // path.
        RetrofitManager.create(ApiServer.class)
                .lookcorder(MyApplication.sharedPreferencesUtils.getString(Constant.token), value)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> mView.setLookcorder(bean),
                        e -> ToastUtils.showShort(R.string.network_error));
    }
}
