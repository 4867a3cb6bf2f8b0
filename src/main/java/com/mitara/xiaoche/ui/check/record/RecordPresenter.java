package com.mitara.xiaoche.ui.check.record;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class RecordPresenter extends BasePresenter<RecordContract.View> implements RecordContract.Presenter {

    /**
     * Pages start at 1. refresh resets the page to 1, and loadMore advances it before requesting.
     */
    private int mCurrPage = 1;
    /**
     * The mode of the latest refresh or loadMore call. Each request keeps the mode it was sent in
     * for its reply.
     */
    boolean isRefresh = true;

    @Inject
    public RecordPresenter() {
    }

    @Override
    public void getcompletedorderlist(String month) {
        boolean refresh = isRefresh;
        // The page size "10" matches the fragment's last-page check.
        RetrofitManager.create(ApiServer.class)
                .getcompletedorderlist("xc_app", MyApplication.sharedPreferencesUtils.getString(Constant.token),
                        MyApplication.sharedPreferencesUtils.getString(Constant.UserId),"10",mCurrPage+"",month)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                            mView.setRecordData(bean,refresh);
                        }, e -> {
                            ToastUtils.showShort(R.string.network_error);
                            // A failed next page is asked for again by the next loadMore, unless
                            // a refresh has started paging over since.
                            if (!refresh && !isRefresh) {
                                mCurrPage--;
                                mView.loadMoreFail();
                            }
                        }
                );
    }

    @Override
    public void refresh(String month) {
        isRefresh = true;
        mCurrPage = 1;
        getcompletedorderlist(month);
    }

    @Override
    public void loadMore(String month) {
        isRefresh = false;
        mCurrPage ++;
        getcompletedorderlist(month);
    }
}
