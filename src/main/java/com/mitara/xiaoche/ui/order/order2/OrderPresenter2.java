package com.mitara.xiaoche.ui.order.order2;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.bean.OrderBeanNew;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * Holds paging state for one list: the current page and whether the next reply replaces or extends
 * the list.
 */
public class OrderPresenter2 extends BasePresenter<OrderContract2.View> implements OrderContract2.Presenter {

    private int mCurrPage = 1;
    boolean isRefresh = true;

    @Inject
    public OrderPresenter2() {
    }


    @Override
    public void getOrderList(RawOrderBean rawOrderBean) {
        // Page number is sent as a string with the page size fixed at "10"; the fragment's checks
        // against 10 depend on this value. isRefresh is read when the reply arrives, not when the
        // request is sent.
        RetrofitManager.create(ApiServer.class)
                .getOrderByStatus("" + mCurrPage, "10", rawOrderBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe((OrderBeanNew bean) ->
                                mView.setOrderList(bean, isRefresh),
                        e -> {
                            // On failure a log line and a toast follow, the view is told, and the
                            // page that failed is asked for again by the next loadMore.
                            System.out.println(e.getMessage());
                            ToastUtils.showShort(R.string.network_error);
                            if (!isRefresh) --mCurrPage;
                            mView.setOrderListFail(isRefresh);
                        });
    }


    @Override
    public void refresh(RawOrderBean rawOrderBean) {
        isRefresh = true;
        mCurrPage = 1;
        getOrderList(rawOrderBean);
    }

    @Override
    public void loadMore(RawOrderBean rawOrderBean) {
        isRefresh = false;
        // The page advances before the request (a failed request takes it back); after a refresh
        // sets page 1, the first load-more asks for page 2.
        ++mCurrPage;
        getOrderList(rawOrderBean);
    }

    @Override
    public void deleteCOrder(RawOrderBean rawOrderBean) {
        RetrofitManager.create(ApiServer.class)
                .deleteCOrder(rawOrderBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(inquiryBean ->
                                mView.setDeleteCOrder(inquiryBean),
                        e -> {
                            System.out.println(e.getMessage());
                            ToastUtils.showShort(R.string.network_error);
                        });
    }

}
