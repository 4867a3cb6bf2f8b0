/*
 * Shows the signed-in member's orders under four status tabs, with pull-to-refresh, paged
 * load-more and a void action on each row. The field dicStatusDdId holds the selected tab's
 * status, and every request and the row-click routing read it. Each request is a fresh
 * RawOrderBean carrying the stored user id and that status. Refresh, tab changes, deletions and
 * result code 1 all go through the presenter's refresh, which restarts at page 1, while scrolling
 * to the end calls loadMore; the presenter answers through setOrderList or setOrderListFail.
 */
package com.mitara.xiaoche.ui.order.order2;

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
import com.mitara.xiaoche.adapter.OrderAdapter2;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.InquiryBean;
import com.mitara.xiaoche.bean.MessageEvent;
import com.mitara.xiaoche.bean.OrderBeanNew;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.ui.order.addorder2.AddOrderActivity2;
import com.mitara.xiaoche.ui.order.finishorder.FinishOrderActivity;
import com.mitara.xiaoche.ui.order.orderdetails.OrderDetailsActivity;
import com.mitara.xiaoche.ui.order.paymoney.OrderPayMoneyActivity;
import com.mitara.xiaoche.ui.order.paypurchase.OrderPayPurchaseActivity;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.Tools;
import com.mitara.xiaoche.weight.CommomDialog;
import com.mitara.xiaoche.weight.MoveView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 */
public class OrderFragment2 extends BaseFragment<OrderPresenter2> implements OrderContract2.View, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.moveview)
    MoveView mMoveview;
    /**
     * Initial list handed to the adapter; later updates go through setNewData and addData, so read
     * rows from mAdapter.getData(), as the click handler does.
     */
    List<OrderBeanNew.DataBean> mDatas = new ArrayList<>();
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private OrderAdapter2 mAdapter;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_nodata)
    View mTvNodata;

    private boolean isAdd = true;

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
        // Registered here so getMessageEvent can switch tabs; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        RawOrderBean rawOrderBean1 = new RawOrderBean();
        rawOrderBean1.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        rawOrderBean1.setDicStatusDdId(dicStatusDdId);
        // The first load calls getOrderList directly and relies on the presenter's starting state,
        // page 1 in refresh mode, so the reply replaces the list.
        mPresenter.getOrderList(rawOrderBean1);


        // Tabs are added before their listener is attached, so the first tab becoming selected as
        // it is added fires no onTabSelected and no second request.
        initTablayout();
        initRefreshLayout();
        initRecyclerView();

        mMoveview.setOnClickListen((v) -> {
            // Only a stored level equal to 会员 opens the add-order screen; any other level gets the
            // level dialog. Request code 0 sends its result to onActivityResult.
            if (MyApplication.sharedPreferencesUtils.getString("level").equals("会员")) {
                startActivityForResult(new Intent(getContext(), AddOrderActivity2.class), 0);
            } else {
                Tools.toLevelDialog(getActivity());
            }
        });



    }

    private void initRefreshLayout() {
        mRefreshLayout.setColorSchemeResources(R.color.maincolor);
        // A pull restarts the current tab at page 1; the spinner stops in setOrderList or
        // setOrderListFail.
        mRefreshLayout.setOnRefreshListener(() -> {
            RawOrderBean rawOrderBean1 = new RawOrderBean();
            rawOrderBean1.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
            rawOrderBean1.setDicStatusDdId(dicStatusDdId);
            mPresenter.refresh(rawOrderBean1);

        });

    }

    private void initRecyclerView() {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OrderAdapter2(R.layout.item_recyclerview_order2, mDatas, getContext(), dicStatusDdId);
        mRecyclerview.setAdapter(mAdapter);
        // Binding load-more to the RecyclerView makes the adapter call onLoadMoreRequested when
        // the last row comes into view.
        mAdapter.setOnLoadMoreListener(this, mRecyclerview);
        mAdapter.setOnItemClickListener(this);

        // This listener replaces the one set just above, so row clicks arrive here rather than in
        // onItemClick. The screen opened depends on the current tab's status, and it receives the
        // row's salesId, orderId and id and reports back under request code 0.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderBeanNew.DataBean bean = mAdapter.getData().get(position);
            Intent intent = null;
            switch (dicStatusDdId) {
                case "ORDER_DICSTATUS_0000"://意向订单
                    intent = new Intent(getContext(), OrderDetailsActivity.class);
                    break;
                case "ORDER_DICSTATUS_0003"://待采车
                    intent = new Intent(getContext(), OrderPayPurchaseActivity.class);
                    break;

                case "ORDER_DICSTATUS_0004"://待收尾款
                    intent = new Intent(getContext(), OrderPayMoneyActivity.class);
                    break;

                case "ORDER_DICSTATUS_0005"://已完成
                    intent = new Intent(getContext(), FinishOrderActivity.class);
                    break;

            }
            intent.putExtra("salesId", bean.getSalesId());
            intent.putExtra("orderId", bean.getOrderId());
            intent.putExtra("id", bean.getId());

            startActivityForResult(intent,0);

        });

        // Voiding asks for confirmation first, and on confirm only the row id goes to
        // deleteCOrder. The dialog is kept in mCommomDialog so setDeleteCOrder can close it after
        // a success reply.
        mAdapter.setOnClickObsoleteLinsenter(bean -> {
            // 作废提示框
            mCommomDialog = new CommomDialog(getContext(), true, "是否作废该订单", (dialog, confirm) -> {
                if (confirm) {
                    RawOrderBean rawOrderBean = new RawOrderBean();
                    rawOrderBean.setId(bean.getId());
                    mPresenter.deleteCOrder(rawOrderBean);
                }

            });
            mCommomDialog.setNegativeButton("取消")
                    .setPositiveButton("作废")
                    .show();
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Status of the selected tab, starting with tab 0's; only onTabSelected changes it.
     */
    private String dicStatusDdId = "ORDER_DICSTATUS_0000"; //{ORDER_DICSTATUS_0000:意向订单、ORDER_DICSTATUS_0003:待采车、ORDER_DICSTATUS_0004:待收尾款、ORDER_DICSTATUS_0005:已完成

    private void initTablayout() {
        mTablayout.setTabMode(TabLayout.MODE_FIXED);
        mTablayout.addTab( mTablayout.newTab().setText("意向订单"));
        mTablayout.addTab(mTablayout.newTab().setText("待采车"));
        mTablayout.addTab(mTablayout.newTab().setText("待收尾款"));
        mTablayout.addTab(mTablayout.newTab().setText("已完成"));

        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions map to status ids in the order the tabs were added; an unmatched
                // position keeps the previous status.
                switch (tab.getPosition()) {

                    case 0:
                        dicStatusDdId = "ORDER_DICSTATUS_0000"; //{ORDER_DICSTATUS_0000:意向订单、ORDER_DICSTATUS_0003:待采车、ORDER_DICSTATUS_0004:待收尾款、ORDER_DICSTATUS_0005:已完成
                        break;
                    case 1:
                        dicStatusDdId = "ORDER_DICSTATUS_0003"; //{ORDER_DICSTATUS_0000:意向订单、ORDER_DICSTATUS_0003:待采车、ORDER_DICSTATUS_0004:待收尾款、ORDER_DICSTATUS_0005:已完成
                        break;
                    case 2:
                        dicStatusDdId = "ORDER_DICSTATUS_0004"; //{ORDER_DICSTATUS_0000:意向订单、ORDER_DICSTATUS_0003:待采车、ORDER_DICSTATUS_0004:待收尾款、ORDER_DICSTATUS_0005:已完成
                        break;
                    case 3:
                        dicStatusDdId = "ORDER_DICSTATUS_0005"; //{ORDER_DICSTATUS_0000:意向订单、ORDER_DICSTATUS_0003:待采车、ORDER_DICSTATUS_0004:待收尾款、ORDER_DICSTATUS_0005:已完成
                        break;

                }
                 // The indicator shown here is dismissed in setOrderList or setOrderListFail.
                 loading.show();
                RawOrderBean rawOrderBean1 = new RawOrderBean();
                rawOrderBean1.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
                rawOrderBean1.setDicStatusDdId(dicStatusDdId);
                // A tab switch always restarts at page 1, so the new tab's rows replace the old
                // ones instead of being appended.
                mPresenter.refresh(rawOrderBean1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Selecting a different tab fires onTabSelected and reloads; selecting the tab already shown
     * only reaches onTabReselected, which does nothing.
     */
    public void selectTabLayout(int position) {
        mTablayout.getTabAt(position).select();
    }

    /**
     * Both spinners stop whatever the outcome. With code 0, a refresh replaces the rows and a
     * later page is appended; the threshold of 10 matches the page size the presenter asks for. A
     * nonzero code on a refresh leaves the old rows in place.
     */
    @Override
    public void setOrderList(OrderBeanNew data, boolean isFreash) {
        hideLoading();
        mRefreshLayout.setRefreshing(false);
        loading.dismiss();
        if (data.getCode() == 0) {

            if (isFreash) {
                mAdapter.setNewData(data.getData());
                mAdapter.loadMoreComplete();
                // A first page under 10 rows ends load-more: 7 rows end it, while exactly 10 keep
                // it on, so the next page may come back empty.
                if (data.getData().size() < 10) {
                    mAdapter.loadMoreEnd(false);
                }

                // The empty-state view shows only when the first page has no rows.
                if (data.getData().size() == 0) {
                    mTvNodata.setVisibility(View.VISIBLE);
                } else {
                    mTvNodata.setVisibility(View.GONE);
                }
            } else {
                if (data.getData() != null) {
                    mAdapter.addData(data.getData());
                }
                // A full page of 10 keeps load-more on, and a short, empty or null page ends it;
                // for example, 4 rows on page 3 end paging.
                if (data.getData() != null && data.getData().size() >= 10) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(false);
                }
            }
        } else if (!isFreash) {
            // A refused page: load-more may ask for it again.
            mAdapter.loadMoreFail();
        }


    }

    /**
     * A failed refresh keeps the old rows and only stops the spinners.
     */
    @Override
    public void setOrderListFail(boolean isFreash) {
        mRefreshLayout.setRefreshing(false);
        loading.dismiss();
        if (!isFreash) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void setCrosstown(StockListBean bean) {
        // Only a code of 0 shows the toast; any other code passes silently.
        if (bean.getCode() == 0) {
            ToastUtils.showShort("提车成功");
        }
    }

    private CommomDialog mCommomDialog;

    @Override
    public void setDeleteCOrder(InquiryBean inquiryBean) {//删除订单
        // On code 0 the dialog closes and the current tab reloads from page 1.
        if (inquiryBean.getCode() == 0) {
            ToastUtils.showShort("订单删除成功");
            mCommomDialog.dismiss();
            RawOrderBean rawOrderBean = new RawOrderBean();
            rawOrderBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
            rawOrderBean.setDicStatusDdId(dicStatusDdId);
            mPresenter.refresh(rawOrderBean);
        }

    }

    //    上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // Carries the same member id and current status as a refresh, so the next page continues
        // the current tab's list.
        RawOrderBean rawOrderBean1 = new RawOrderBean();
        rawOrderBean1.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        rawOrderBean1.setDicStatusDdId(dicStatusDdId);
        mPresenter.loadMore(rawOrderBean1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is shared by the add-order screen and every detail screen, so the result
        // code alone decides what happens.
        if (0 == requestCode) {

            // Any other result code changes nothing, including the framework's RESULT_OK (-1) and
            // RESULT_CANCELED (0).
            switch (resultCode) {
                case 1:

                    // Code 1 shows the spinner and reloads the current tab from page 1.
                    mRefreshLayout.setRefreshing(true);
                    RawOrderBean rawOrderBean1 = new RawOrderBean();
                    rawOrderBean1.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
                    rawOrderBean1.setDicStatusDdId(dicStatusDdId);
                    mPresenter.refresh(rawOrderBean1);

                    break;
                case 2://即跳到待收尾款的上面

                    // Selecting the tab fires onTabSelected, which sets its status and reloads; if
                    // that tab is already selected, nothing reloads.
                    mTablayout.getTabAt(2).select();
                    break;

                case 3://即跳到已完成的上面

                    mTablayout.getTabAt(3).select();
                    break;

            }
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    //    监听订单信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent messageEvent) {

        // State 1 switches to tab 1, whose selection listener reloads the list; other states are
        // ignored.
        if (messageEvent.getSTATE() == 1) {
            mTablayout.getTabAt(1).select();
        }

    }

}
