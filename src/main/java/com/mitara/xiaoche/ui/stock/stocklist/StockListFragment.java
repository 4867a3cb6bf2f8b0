/*
 * Shows one filtered list of stock entries page by page and turns presenter replies into list
 * changes. initView reads two filter strings from the fragment arguments, sets up the list and
 * pull-to-refresh, and asks for the first page. Resume, a swipe, and each successful row action
 * reload from page one; reaching the list end asks for the next page. setStockListData uses the
 * isRefresh flag to decide whether to replace or append rows and whether more pages may follow.
 */
package com.mitara.xiaoche.ui.stock.stocklist;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.StoreListAdapter;
import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity2;
import com.mitara.xiaoche.utils.Tools;
import com.mitara.xiaoche.weight.CommomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 库存管理小类型包
 */
public class StockListFragment extends BaseFragment<StockListPresenter> implements StockListContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_nodata)
    View mTvNodata;


    /**
     * Filter values sent unchanged with every list request; they hold empty strings until initView
     * overwrites them from the arguments.
     */
    String dicStatusDdId = "";
    String settle = "";

    private StoreListAdapter mAdapter;
    /**
     * Backing list handed to the adapter; rows are read back through mAdapter.getData(), which is
     * what setNewData and addData change.
     */
    private List<StockListBean.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View mRootView) {
        // getArguments() must not be null here, so the fragment needs a Bundle; a missing key
        // gives null, which is then sent to the presenter as is.
        dicStatusDdId = getArguments().getString("dicStatusDdId");
        settle = getArguments().getString("settle");

        // The adapter has to exist before the first request, because its reply lands in
        // setStockListData, which uses mAdapter.
        initRecyclerView();

        initRefreshLayout();

        mPresenter.getStockListData(dicStatusDdId, settle);

    }


    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        mRefreshLayout.setColorSchemeResources(R.color.maincolor);
        mRefreshLayout.setOnRefreshListener(() -> mPresenter.refresh(dicStatusDdId, settle));
    }

    private void initRecyclerView() {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StoreListAdapter(R.layout.item_recycler_stocklist, mDatas, getContext());
        mRecyclerview.setAdapter(mAdapter);

        // Binds load-more to this RecyclerView, so scrolling to the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerview);

        // Each row action asks for confirmation first; the request is sent and the dialog closed
        // only when confirm is true.
        mAdapter.setOnTuicheClickLisenter(bean -> new CommomDialog(getActivity(), true, "是否退车", (dialog, confirm) -> {
            if (confirm) {
                mPresenter.delstock(bean.getId());
                dialog.dismiss();
            }
        }).setNegativeButton("点错了").setPositiveButton("退车").show());

        mAdapter.setOnTicheClickLisenter(bean -> new CommomDialog(getActivity(), true, "是否确认提车", (dialog, confirm) -> {
            if (confirm) {
                mPresenter.stockCrosstown(bean.getId());
                dialog.dismiss();
            }
        }).setNegativeButton("点错了").setPositiveButton("提车").show());

        // Opens the edit screen with the tapped row; the row bean is cast to Serializable, so it
        // must implement it or the cast throws ClassCastException.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), AddStockActivity2.class);
                intent.putExtra("state", 1);
                intent.putExtra("data", (Serializable) mAdapter.getData().get(position));

                startActivity(intent);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_type;
    }


    /**
     * The presenter steps its page up before sending, e.g. after page 1 this asks for page 2.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore(dicStatusDdId, settle);
    }


    /**
     * Reloads from page one on every resume, including the first, so the list is fetched again
     * after returning from the edit screen; the spinner is started by hand because no swipe
     * started it.
     */
    @Override
    public void onResume() {
        super.onResume();
        mRefreshLayout.setRefreshing(true);
        mPresenter.refresh(dicStatusDdId, settle);
    }

    /**
     * Code 0 means success, code 1 shows the other-login dialog, and any other code only stops the
     * spinner. A refresh replaces the rows and scrolls to the top; a next page appends them.
     */
    @Override
    public void setStockListData(StockListBean data, boolean isRefresh) {
        hideLoading();
        mRefreshLayout.setRefreshing(false);
        if (data.getCode() == 0) {
            if (isRefresh) {
                mAdapter.setNewData(data.getData());
                mAdapter.loadMoreComplete();
                mRecyclerview.scrollToPosition(0);
                // A first page with fewer than 10 rows (or none, as an absent list is set as an
                // empty one) means nothing more is left to load, so load-more is ended at once.
                if (mAdapter.getData().size() < 10)
                    mAdapter.loadMoreEnd(false);

                // The empty-state view changes only after a refresh; appending a page never shows
                // or hides it.
                if (mAdapter.getData().size() == 0) {
                    mTvNodata.setVisibility(View.VISIBLE);
                } else {
                    mTvNodata.setVisibility(View.GONE);
                }

            } else {
                if (data.getData() != null) {
                    mAdapter.addData(data.getData());
                }
                // A full page of 10 rows keeps load-more open; e.g. 4 rows or a null list ends it.
                if (data.getData() != null && data.getData().size() >= 10) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(false);
                }


            }
        } else if (data.getCode() == 1) {
            Tools.showOtherLoginDialog(getActivity());
        }
    }

    /**
     * After a failed refresh the current rows stay as they are; only a failed next page marks the
     * load-more footer as failed.
     */
    @Override
    public void setStockListFail(boolean isRefresh) {
        mRefreshLayout.setRefreshing(false);
        if (!isRefresh) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * A nonzero code shows no message; on success a reload from page one drops the returned car
     * from the list.
     */
    @Override
    public void setDelstock(BaseBean data) {
        if (data.getCode() == 0) {
            ToastUtils.showShort("退车成功");
            mPresenter.refresh(dicStatusDdId, settle);
        }
    }

    /**
     * The reply body is not used beyond its code; the reload fetches the updated list.
     */
    @Override
    public void setStockCrosstown(StockListBean data) {
        if (data.getCode() == 0) {
            ToastUtils.showShort("提车成功");
            mPresenter.refresh(dicStatusDdId, settle);
        }
    }
}
