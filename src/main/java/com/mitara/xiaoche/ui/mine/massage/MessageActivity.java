/*
 * Shows the user's message list with pull-to-refresh and load-more paging. The first page is
 * requested as soon as the view is set up. The presenter then calls setPushmsgInfoList with each
 * page and a flag that says whether the page replaces the list or extends it. A swipe maps to
 * presenter.refresh and reaching the list end maps to presenter.loadMore. loadMoreFail marks the
 * adapter's footer as failed.
 */
package com.mitara.xiaoche.ui.mine.massage;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.MessageAdapter;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.bean.MessageListBean;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerview_msg)
    RecyclerView mRecyclerview;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout mRefreshlayout;
    @BindView(R.id.tv_nodata)
    TextView mTvNodata;

    /**
     * This is the backing list handed to the adapter; setNewData and addData change what the
     * adapter shows.
     */
    private List<MessageListBean.DataBean> mDatas = new ArrayList<>();
    private MessageAdapter mAdapter;
    private int messageType;

    private String myOrderIndex;
    private String myBusinessIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {

        setTopView("消息");

        mPresenter.getPushmsgInfoList();

        initRecyclerView();

        initRefresh();

    }

    private void initRefresh() {
        //设置刷新的主题颜色
        mRefreshlayout.setColorSchemeResources(R.color.maincolor);
        mRefreshlayout.setOnRefreshListener(() ->
                mPresenter.refresh());
    }

    private void initRecyclerView() {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new MessageAdapter(R.layout.item_recycler_message, mDatas, this);
        mRecyclerview.setAdapter(mAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, which starts
        // the next page.
        mAdapter.setOnLoadMoreListener(this, mRecyclerview);

    }

    /**
     * Keeps the type and two index extras from an intent delivered to an already running instance;
     * a missing type defaults to 0.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        messageType = intent.getIntExtra("message1", 0);
        myOrderIndex = intent.getStringExtra("orderindex");
        myBusinessIndex = intent.getStringExtra("businessindex");

    }

    @Override
    public void setPushmsgInfoList(MessageListBean msgListBean, boolean isRefresh) {
        // The swipe spinner is stopped for every reply, whether or not its code is 0.
        mRefreshlayout.setRefreshing(false);
        if (msgListBean.getCode() == 0) {
            hideLoading();
            if(isRefresh){
                // A refresh replaces all rows with the new page, so 10 new rows replace, for
                // example, 25 loaded ones.
                mAdapter.setNewData(msgListBean.getData());

                // This returns the footer to its idle state so later scrolling can request more,
                // unless loadMoreEnd below closes paging.
                mAdapter.loadMoreComplete();
                // No list, or a page shorter than 10 items, the page size the presenter requests,
                // means there is no further page. For example, 7 items ends paging, while exactly 10
                // allows another request.
                if (msgListBean.getData() == null || msgListBean.getData().size()<10){
                    // Passing false leaves the end-of-list footer shown rather than hidden.
                    mAdapter.loadMoreEnd(false);
                }
                // The empty-state text follows only refreshed pages. A load-more page never shows
                // or hides it.
                if(msgListBean.getData() == null || msgListBean.getData().size()==0){
                    mTvNodata.setVisibility(View.VISIBLE);
                }else{
                    mTvNodata.setVisibility(View.GONE);
                }
            }else{
                // A further page is appended. Exactly 10 items keeps paging open, while 4 items
                // are added and then end paging.
                mAdapter.addData(msgListBean.getData());
                if (msgListBean.getData() == null || msgListBean.getData().size()<10) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

        }
    }

    @Override
    public void loadMoreFail() {
        // This marks the footer as failed for the page the presenter just stepped back from.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter's end-of-list signal becomes a presenter page step.
        mPresenter.loadMore();
    }
}
