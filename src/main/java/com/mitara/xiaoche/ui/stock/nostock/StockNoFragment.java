/*
 * Shows one filtered, paged stock list. initView reads the filter id from the arguments and asks
 * the presenter for page one. Pull-to-refresh and the adapter's load-more both go back to the
 * presenter with the same id, and the presenter answers through setStockListData or
 * setStockListFail. The isRefresh flag it passes back decides whether rows replace the list or are
 * appended to it.
 */
package com.mitara.xiaoche.ui.stock.nostock;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.StoreListAdapter;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.StockListBean;

import java.util.ArrayList;
import java.util.List;

public class StockNoFragment extends BaseFragment<StockNoPresenter> implements StockNoContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout mRefreshlayout;
    @BindView(R.id.tv_nodata)
    View mTvNodata;

    private List<StockListBean.DataBean> mDatas = new ArrayList<>();
    private StoreListAdapter mAdapter;
    /**
     * The filter id is read once from the arguments and passed unchanged on every request.
     */
    private String dicStatusDdId;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_nostock;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        dicStatusDdId = getArguments().getString("dicStatusDdId");
        // The presenter starts in refresh mode on page 1, so this first answer replaces the list
        // and decides whether the empty view shows.
        mPresenter.getStockListData(dicStatusDdId);
        initRefresh();
        initRecyclerView();
    }

    private void initRefresh() {
        mRefreshlayout.setColorSchemeResources(R.color.maincolor);
        mRefreshlayout.setOnRefreshListener(()->{
            mPresenter.refresh(dicStatusDdId);
        });
    }

    private void initRecyclerView() {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StoreListAdapter(R.layout.item_recycler_stocklist, mDatas, getContext());
        mRecyclerview.setAdapter(mAdapter);
        // Reaching the end of the list calls onLoadMoreRequested on this fragment.
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void setStockListData(StockListBean bean,boolean isRefresh) {
        mRefreshlayout.setRefreshing(false);
        // Only code 0 touches the list; any other code shows the message from the response
        // instead.
        if (bean.getCode()==0){
            if (isRefresh){
                mAdapter.setNewData(bean.getData());
                mAdapter.loadMoreComplete();
                // Pages hold 10 rows, matching the presenter's page size. A shorter first page
                // (or none, as an absent list is set as an empty one) means there is nothing more,
                // so load-more is ended at once.
                if (mAdapter.getData().size()<10)mAdapter.loadMoreEnd(false);
                if (mAdapter.getData().size()==0)mTvNodata.setVisibility(View.VISIBLE);
                else mTvNodata.setVisibility(View.GONE);
            }else {
                if (bean.getData()!=null)mAdapter.addData(bean.getData());
                // A full page of 10 rows keeps load-more open; a page of 7 rows, or none, ends it,
                // because a short page is the last one.
                if (bean.getData()!=null&&bean.getData().size()>=10)mAdapter.loadMoreComplete();
                else mAdapter.loadMoreEnd(false);
            }
        }else {
            ToastUtils.showShort(bean.getMessage());
        }

    }

    @Override
    public void setStockListFail(boolean isRefresh) {
        mRefreshlayout.setRefreshing(false);
        // A failed refresh keeps the rows already shown.
        if (!isRefresh) mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // The presenter moves to the next page itself, so no page number is kept here.
        mPresenter.loadMore(dicStatusDdId);
    }
}
