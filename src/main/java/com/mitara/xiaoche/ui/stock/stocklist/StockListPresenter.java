/*
 * Keeps the paging state for one list and sends the list, return and pick-up requests, passing
 * each reply to the attached View. refresh resets to page 1 and loadMore moves one page ahead;
 * both set isRefresh before calling getStockListData. Every request reads the token and user id
 * from stored preferences and binds to the View's lifecycle, so mView must be attached first.
 */
package com.mitara.xiaoche.ui.stock.stocklist;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class StockListPresenter extends BasePresenter<StockListContract.View> implements StockListContract.Presenter {


    @Inject
    public StockListPresenter() {
    }

    /**
     * Page last asked for, starting at 1; loadMore and refresh move it, and a failed next page
     * steps it back.
     */
    private int mCurrPage = 1;
    /**
     * Page size; the fragment treats fewer than 10 returned rows as the last page.
     */
    private static final int mShowCount = 10;
    /**
     * Kind of the latest request; true at start, so the first getStockListData call counts as a
     * refresh.
     */
    private boolean isRefresh = true;


    @Override
    public void getStockListData(String statusId, String settle) {
        // Page and size are sent as strings, e.g. page 3 sends "3" and "10". On an error a failed
        // next page is asked for again by the next loadMore. A reply is read with the flag of its
        // own request, so a late next page is not taken for a refresh.
        boolean refresh = isRefresh;
        RetrofitManager.create(ApiServer.class).getStockList(
                MyApplication.sharedPreferencesUtils.getString(Constant.token),
                "application/json;charset=UTF-8",
                MyApplication.sharedPreferencesUtils.getString(Constant.UserId),
                mCurrPage + "", mShowCount + "",
                settle, statusId
        )
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(data -> mView.setStockListData(data, refresh), e -> {
                    // E.g. a loadMore from page 2 to 3 that fails sets the page back to 2.
                    if (!isRefresh) {
                        --mCurrPage;
                    }
                    mView.setStockListFail(isRefresh);
                    ToastUtils.showShort(R.string.network_error);
                });


    }

    @Override
    public void loadMore(String statusId, String settle) {
        // Incremented before the request, so the page number sent is the new one.
        ++mCurrPage;
        isRefresh = false;
        getStockListData(statusId, settle);
    }

    @Override
    public void refresh(String statusId, String settle) {
        mCurrPage = 1;
        isRefresh = true;
        getStockListData(statusId, settle);
    }

    @Override
    public void delstock(String id) {
        // The arguments are positional: content type, token, row id, then user id, an order unlike
        // the list call's.
        RetrofitManager.create(ApiServer.class)
                .delstock(
                        "application/json;charset=UTF-8",
                        MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        id,
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId))

                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(data -> mView.setDelstock(data),
                        e -> ToastUtils.showShort(R.string.network_error));
    }

    @Override
    public void stockCrosstown(String id) {
        // Errors only show a toast; a success reply goes to setStockCrosstown, which triggers the
        // reload.
        RetrofitManager.create(ApiServer.class)
                .stockCrosstown(
                        "xc_app",
                        MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId),
                        id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(data -> mView.setStockCrosstown(data),
                        e -> ToastUtils.showShort(R.string.network_error));
    }
}
