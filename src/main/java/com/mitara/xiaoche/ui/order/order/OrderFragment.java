/*
 * Shows the user's orders as a paged list filtered by a status tab, and passes list, pickup and
 * delete actions to OrderPresenter. Every request is keyed by dicStatusDdId. Choosing a tab,
 * pulling to refresh and coming back from an add or edit screen all reload page 1 with it.
 * Scrolling to the end of the list loads the next page with it. Results come back through
 * setOrderList and setOrderListFail, which stop the spinners and decide whether more pages can be
 * asked for. A successful pickup or delete reloads the current tab.
 */
package com.mitara.xiaoche.ui.order.order;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.OrderAdapter;
import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.OrderBean;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.ui.order.addorder.AddOrderActivity;
import com.mitara.xiaoche.ui.order.addorder2.AddOrderActivity2;
import com.mitara.xiaoche.weight.CommomDialog;
import com.mitara.xiaoche.weight.MoveView;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.moveview)
    MoveView mMoveview;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_nodata)
    View mTvNodata;
    /**
     * Only the starting list for the adapter; later rows arrive through setNewData and addData, so
     * read rows through mAdapter.getData(), as the item click does.
     */
    List<OrderBean.DataBean> mDatas=new ArrayList<>();
    private OrderAdapter mAdapter;
    private boolean isAdd=true;
    /**
     * Status filter sent with every list request: empty on the first tab, otherwise the code set
     * in onTabSelected. Keeping it here makes refreshes and load-more pages stay on the current
     * tab.
     */
    private String dicStatusDdId="";     //订单状态
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initInjector() {
       mFragmentComponent.inject(this);
    }


    @Override
    protected void initView(View view) {
        // The first load runs before the tab listener exists and relies on the presenter's
        // starting state (refresh mode, page 1) and on the empty status of the first tab.
        mPresenter.getOrderList(dicStatusDdId);
        initTablayout();
        initRefreshLayout();
        initRecyclerView();
        // Uses request code 0 like the edit screens; onActivityResult reloads whatever the result
        // is.
        mMoveview.setOnClickListen(view1 -> {
            startActivityForResult(new Intent(getContext(), AddOrderActivity2.class),0);
        });
    }


    private void initRefreshLayout() {
        mRefreshLayout.setColorSchemeResources(R.color.maincolor);
        // A pull restarts at page 1 of the current filter.
        mRefreshLayout.setOnRefreshListener(() -> mPresenter.refresh(dicStatusDdId));
    }

    private void initRecyclerView() {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter=new OrderAdapter(R.layout.item_recyclerview_order,mDatas,getContext());
        mRecyclerview.setAdapter(mAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, until
        // setOrderList calls loadMoreEnd.
        mAdapter.setOnLoadMoreListener(this,mRecyclerview);
        mAdapter.setOnItemClickListener(this);
        // Nothing is sent unless the dialog reports confirm; the order id is turned into a string
        // for the presenter.
        mAdapter.setOnTicheClickLinsenter((OrderBean.DataBean bean) -> {
            new CommomDialog(getActivity(), true, "是否确认提车", (dialog, confirm) -> {
                if (confirm) {
                    dialog.dismiss();
                    // Closed by setOrderList when the reload that follows a successful pickup
                    // comes back, or by setCrosstown when the pickup is refused.
                    loading.show();
                    mPresenter.crosstown(bean.getId()+"");
                }
            }).setNegativeButton("点错了")
                    .setPositiveButton("确认提车")
                    .show();
        });
        // Opens the edit screen in state 1 with the order id and the row itself; the row type must
        // be Serializable or Parcelable for putExtra to accept it.
        mAdapter.setOnBianjiClickLinsenter(bean -> {
            Intent intent = new Intent(getContext(), AddOrderActivity.class);
            intent.putExtra("state",1);//修改详情
            intent.putExtra("orderId",bean.getOrderId());
            intent.putExtra("data",bean);
            startActivityForResult(intent,0);
        });
        mAdapter.setOnDeleteClickLinsenter(bean -> {
            new CommomDialog(getActivity(), true, "是否删除订单", (dialog, confirm) -> {
                if (confirm) {
                    dialog.dismiss();
                    // Closed by setOrderList when the reload after a successful delete comes back,
                    // or by setDeleteorder when the delete is refused.
                    loading.show();
                    mPresenter.getDeleteorder(bean.getId());
                }
            }).setNegativeButton("点错了")
                    .setPositiveButton("确认删除")
                    .show();
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The row is looked up by position in the adapter's current data, so it matches what
            // is on screen after refreshes and appended pages.
            OrderBean.DataBean bean = mAdapter.getData().get(i);
            Intent intent = new Intent(getContext(), AddOrderActivity.class);
            intent.putExtra("state",1);//修改详情
            intent.putExtra("orderId",bean.getOrderId());
            intent.putExtra("data",bean);
            startActivityForResult(intent,0);
        });

    }

    /**
     * Tab positions 0 to 6 are fixed by the order of these calls; onTabSelected and
     * selectTabLayout both depend on that order.
     */
    private void initTablayout() {
        mTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTablayout.addTab(mTablayout.newTab().setText("全部订单"));//0
        mTablayout.addTab(mTablayout.newTab().setText("待收定金"));//1
        mTablayout.addTab(mTablayout.newTab().setText("待收尾款"));//2
        mTablayout.addTab(mTablayout.newTab().setText("待提车"));//3
        mTablayout.addTab(mTablayout.newTab().setText("待支出定金"));//4
        mTablayout.addTab(mTablayout.newTab().setText("待确认完成"));//5
        mTablayout.addTab(mTablayout.newTab().setText("交易完成")); //6
        // The listener is attached only after all tabs are added, so the first tab becoming
        // selected as it is added does not start a second load next to the one in initView.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every position from 0 to 6 sets a filter; position 0 sends an empty status.
                switch (tab.getPosition()) {
                    case 0:                                         //全部订单
                        dicStatusDdId = "";
                        break;
                    case 1:                                         //待收定金
                        dicStatusDdId = "ORDER_DICSTATUS_0002";
                        break;
                    case 2:                                         //待收尾款
                        dicStatusDdId = "ORDER_DICSTATUS_0003";
                        break;
                    case 3:                                         //待提车
                        dicStatusDdId = "ORDER_DICSTATUS_0005";
                        break;
                    case 4:                                         //待支出定金
                        dicStatusDdId = "ORDER_DICSTATUS_0008";
                        break;
                    case 5:                                         //待确认完成
                        dicStatusDdId = "ORDER_DICSTATUS_0009";
                        break;
                    case 6:                                          //交易完成
                        dicStatusDdId = "ORDER_DICSTATUS_0006";
                        break;
                }
                // Dismissed by setOrderList or setOrderListFail when the refresh answers.
                loading.show();
                mPresenter.refresh(dicStatusDdId);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Picking the tab that is already selected does nothing, so no reload happens.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * i must be 0 to 6, since getTabAt returns null for any other position; picking a different
     * tab runs onTabSelected, which refreshes.
     */
    public void selectTabLayout(int i){
      mTablayout.getTabAt(i).select();
    }

    @Override
    public void setOrderList(OrderBean bean,boolean isRefresh) {
        // All progress indicators stop before the code is checked, so they also clear when the
        // server refuses the request.
        hideLoading();
        mRefreshLayout.setRefreshing(false);
        loading.dismiss();
        if (bean.getCode()==0){
            if (isRefresh){
                mAdapter.setNewData(bean.getData());
                mAdapter.loadMoreComplete();
                // 10 is the page size the presenter requests. Example: a refresh that returns 7
                // rows ends load-more at once. One that returns exactly 10 keeps it armed, and the
                // next page may come back empty, which ends it then.
                if (bean.getData().size()<10){
                    mAdapter.loadMoreEnd(false);
                }
                if (bean.getData().size()==0){
                    mTvNodata.setVisibility(View.VISIBLE);
                }else {
                    mTvNodata.setVisibility(View.GONE);
                }
            }else {
                // A missing page body is treated like an empty last page. Example: a third page
                // with 4 rows is appended and paging ends.
                if (bean.getData()!=null){
                    mAdapter.addData(bean.getData());
                }
                if (bean.getData()==null||bean.getData().size()<10){
                    mAdapter.loadMoreEnd(false);
                }else {
                    mAdapter.loadMoreComplete();
                }
            }

        }else if (!isRefresh){
            // A refused page: load-more may ask for it again.
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void setOrderListFail(boolean isRefresh) {
        // After a failed refresh, the old rows and the no-data label stay as they were.
        mRefreshLayout.setRefreshing(false);
        loading.dismiss();
        if (!isRefresh){
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void setCrosstown(StockListBean bean) {
        // On success the loading dialog stays open for the reload. The reload shows the order's
        // new state, or drops it from a filtered tab.
        if (bean.getCode()==0){
           ToastUtils.showShort("提车成功");
           mPresenter.refresh(dicStatusDdId);
       }else {
           loading.dismiss();
           ToastUtils.showShort(bean.getMessage());
       }
    }

    @Override
    public void setDeleteorder(BaseBean bean) {
        if (bean.getCode()==0){
            ToastUtils.showShort("订单删除成功");
            mPresenter.refresh(dicStatusDdId);
        }else {
            loading.dismiss();
            ToastUtils.showShort(bean.getMessage());
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    }


    @Override
    public void onLoadMoreRequested() {
        // The presenter moves to the next page, and its answer comes back to setOrderList with
        // isRefresh false.
        mPresenter.loadMore(dicStatusDdId);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Setting the spinner from code does not call the refresh listener, so the spinner is
        // shown here by hand before the reload.
        mRefreshLayout.setRefreshing(true);


        mPresenter.refresh(dicStatusDdId);


    }

}
