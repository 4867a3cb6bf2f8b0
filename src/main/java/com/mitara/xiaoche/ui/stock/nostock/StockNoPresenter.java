package com.mitara.xiaoche.ui.stock.nostock;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class StockNoPresenter extends BasePresenter<StockNoContract.View> implements StockNoContract.Presenter {
    /**
     * The page index starts at 1. loadMore increments it before requesting (and takes it back if
     * the request fails), and refresh resets it to 1.
     */
    private int mCurrPage=1;
    /**
     * Kept so the response tells the view whether to replace the list or append to it.
     */
    private boolean isRefresh=true;

    @Inject
    public StockNoPresenter() {
    }

    @Override
    public void getStockListData(String dicStatusDdId) {
        boolean refresh = isRefresh;
        RetrofitManager.create(ApiServer.class)
                .getStockList(MyApplication.sharedPreferencesUtils.getString(Constant.token), "application/json;charset=UTF-8",
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId),mCurrPage+"","10","",dicStatusDdId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean->{
                    // The flag is the one of this request, so a next page that arrives after a
                    // refresh was asked for is still appended, not taken for the refresh.
                    mView.setStockListData(bean,refresh);
                },e->{
                    // A failed next page is asked for again by the next loadMore.
                    if (!isRefresh) mCurrPage--;
                    mView.setStockListFail(isRefresh);
                    ToastUtils.showShort(R.string.network_error);
                });
    }

    @Override
    public void loadMore(String dicStatusDdId) {
        mCurrPage++;
        isRefresh=false;
        getStockListData(dicStatusDdId);
    }

    @Override
    public void refresh(String dicStatusDdId) {
        mCurrPage=1;
        isRefresh=true;
        getStockListData(dicStatusDdId);
    }
}
