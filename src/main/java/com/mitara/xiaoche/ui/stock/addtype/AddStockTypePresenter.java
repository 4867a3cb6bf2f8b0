/*
 * Sends the selected ids to the add-vehicle endpoint and hands the reply back to the view, or
 * shows a toast if the request fails.
 */
package com.mitara.xiaoche.ui.stock.addtype;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.SendCodeBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class AddStockTypePresenter extends BasePresenter<AddStockTypeContract.View> implements AddStockTypeContract.Presenter {


    @Inject
    public AddStockTypePresenter() {

    }

    @Override
    public void getaddVehicle(String guiId, String pinpaiId, String xinghaoId, String carModelId) {

        // The request carries a JSON content type, the stored token and user id from shared
        // preferences, and then the four ids in the order given. mView must already be attached,
        // since it builds the bindToLife step. A successful reply goes to setaddVehicle whatever
        // its code.
        RetrofitManager.create(ApiServer.class).
                addVehicle("application/json;charset=UTF-8",
                        MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId),guiId, pinpaiId, xinghaoId, carModelId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> mView.setaddVehicle(bean),
                        error -> {
                            // On failure the error message is printed and a network-error toast is
                            // shown; the view is not called, so the screen stays open.
                            System.out.println(error.getMessage());
                            ToastUtils.showShort(R.string.network_error);
                        });

    }

}
