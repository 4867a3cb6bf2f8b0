/*
 * Loads the user's messages in pages of 10, keyed by the stored user id and a page counter that
 * starts at 1. refresh resets the counter and loadMore advances it, and each then fetches. Every
 * reply goes to the view tagged as a replacement or an append. getPushmsgInfoList reads the
 * current counter and mode, so a first call with the starting values fetches page 1 as a refresh.
 */
package com.mitara.xiaoche.ui.mine.massage;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.MessageListBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    /**
     * Holds the page number of the latest request. After a failed load-more it is stepped back so
     * the next loadMore asks for the same page. For example, with pages 1 and 2 loaded, loadMore
     * makes it 3, a failure returns it to 2, and the next loadMore asks for 3 again.
     */
    private int mCurrPage = 1;
    /**
     * Holds the mode of the most recent request; it stays true until the first loadMore.
     */
    boolean isRefresh = true;

    @Inject
    public MessagePresenter() {
    }

    @Override
    public void getPushmsgInfoList() {
        // This request's own mode, so a refresh whose reply comes after a loadMore still replaces
        // the list.
        boolean refresh = isRefresh;
        RetrofitManager.create(ApiServer.class)
                .getPushmsgInfoList(MyApplication.sharedPreferencesUtils.getString(Constant.UserId), "10", mCurrPage + "")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe((MessageListBean msgListBean) -> {
                    mView.setPushmsgInfoList(msgListBean, refresh);
                }, throwable -> {
                    System.out.println(throwable.getMessage());
                    ToastUtils.showShort(R.string.network_error);
                    // A failed next page is asked for again by the next loadMore, unless a refresh
                    // has started paging over since.
                    if (!refresh && !isRefresh) {
                        mCurrPage--;
                        mView.loadMoreFail();
                    }
                });
    }

    @Override
    public void refresh() {
        // Mode and page are set before the fetch, because getPushmsgInfoList reads both when it
        // builds the request.
        isRefresh = true;
        mCurrPage = 1;
        getPushmsgInfoList();
    }

    @Override
    public void loadMore() {
        // The counter is advanced before the fetch, so a failure must undo this step, as the error
        // branch does.
        isRefresh = false;
        mCurrPage++;
        getPushmsgInfoList();
    }
}
