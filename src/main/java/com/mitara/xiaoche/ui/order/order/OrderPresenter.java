/*
 * Loads pages of orders, confirms pickups and deletes orders using the stored token and user id,
 * and reports each outcome to the view. refresh and loadMore set the page and mode, then share
 * getOrderList. That method reports its answer with the mode in force when the answer arrives. For
 * pickup and delete, a server answer goes to the view, while a network error only shows a toast.
 */
package com.mitara.xiaoche.ui.order.order;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.OrderBean;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    /**
     * Pages are 1-based. refresh sets this to 1, and loadMore increments it before requesting; a
     * failed request takes the increment back.
     */
    private int mCurrPage = 1;
    /**
     * Read when the answer arrives, not when the request starts, so it reflects whichever of
     * refresh or loadMore ran last.
     */
    boolean isRefresh=true;

    @Inject
    public OrderPresenter() {

    }

    @Override
    public void getOrderList(String status) {
        // Called directly at startup as well, where it uses the current page and mode unchanged;
        // the page size "10" matches the check in the fragment's setOrderList.
        RetrofitManager.create(ApiServer.class)
                .getorderlist("xc_app", MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId),"10",mCurrPage+"",status)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> mView.setOrderList(bean,isRefresh),
                        (Throwable e) -> {System.out.println(e.getMessage());       ToastUtils.showShort(R.string.network_error);
                            // The page that failed is asked for again by the next loadMore.
                            if (!isRefresh) mCurrPage--;
                            mView.setOrderListFail(isRefresh); });
    }



    @Override
    public void refresh(String status) {
        isRefresh=true;
        mCurrPage = 1;
        getOrderList(status);
    }

    @Override
    public void loadMore(String status) {
        isRefresh=false;
        // Example: after a refresh on page 1, this asks for page 2; if that fails the page returns
        // to 1, and the next call asks for page 2 again.
        mCurrPage++;
        getOrderList(status);
    }
    @Override
    public void crosstown(String id) {
        // On a network error only a toast appears; setCrosstown is not called.
        RetrofitManager.create(ApiServer.class)
                .orderCrosstown("xc_app", MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId), id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> mView.setCrosstown(bean),
                        (Throwable e) -> {System.out.println(e.getMessage());       ToastUtils.showShort(R.string.network_error); });
    }

    @Override
    public void getDeleteorder(String id) {
        RetrofitManager.create(ApiServer.class)
                .getDeleteorder("xc_app", MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId), id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> mView.setDeleteorder(bean),
                        (Throwable e) -> {System.out.println(e.getMessage()); ToastUtils.showShort(R.string.network_error); });
    }


}
