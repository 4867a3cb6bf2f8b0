/*
 * Shows order statistics for one salesperson over a chosen period. On start and on pull to refresh
 * it asks the presenter for the logged-in member's salespeople. The list callback picks the first
 * entry and requests its statistics, and the statistics callback fills the labels and keeps the
 * returned order ids. The time menu and the salesperson menu each send a new statistics request
 * built from the shared salesId and timestatus fields. The order button passes the ids from the
 * last statistics response to FinishOrderActivity.
 */
package com.mitara.xiaoche.ui.check.salesman;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.FinalViewHolder;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.LooktimecorderBean;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;
import com.mitara.xiaoche.ui.order.finishorder.FinishOrderActivity;
import com.mitara.xiaoche.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class SalesManFragment extends BaseFragment<SalesManPresenter> implements SalesManContract.View {

    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.ll_sales)
    LinearLayout mLlSales;
    private PopupWindow selectTimePopupWindow;
    private PopupWindow selectSalesPopupWindow;
    @BindView(R.id.tv_selecttime)
    TextView mTvSelecttime;
    @BindView(R.id.tv_select_sale)
    TextView mTvSelectSale;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout mRefreshlayout;
    @BindView(R.id.allcount)
    TextView mAllcount;
    @BindView(R.id.percent)
    TextView mPercent;
    @BindView(R.id.notcanclecount)
    TextView mNotcanclecount;
    @BindView(R.id.sumfinalPrice)
    TextView mSumfinalPrice;
    @BindView(R.id.avgfinalPrice)
    TextView mAvgfinalPrice;
    @BindView(R.id.sumprofitPrice)
    TextView mSumprofitPrice;
    @BindView(R.id.avgprofitPrice)
    TextView mAvgprofitPrice;
    @BindView(R.id.maxPrice)
    TextView mMaxPrice;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.brandName)
    TextView mBrandName;
    private String timestatus = "d";//时间段选择: d, q, y
    private View mSelectTimeView;
    private View mSelectSalesView;
    /**
     * The salesperson shown: the first of the list until another is picked in the menu. The time
     * menu and the order button both send this value.
     */
    private String salesId = "";
    /**
     * Set from getOrderid() of the last statistics response with code 0 and passed as the
     * "orderId" extra by the order button.
     */
    private String mOrderId = "";
    /**
     * Set from getOid() of the last statistics response with code 0; while it is null or empty the
     * order button shows a toast instead of opening the order screen.
     */
    private String mId = "";
    /**
     * Replaced by each list response with code 0; the salesperson menu adapter shows this list and
     * item clicks index into it by position.
     */
    private List<SalesByMemberIdBean.DataBean> mSalesDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_main;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Only the list is requested here; the first statistics request is sent from
        // setSalesByMemberId once the list arrives.
        mPresenter.getSalesByMemberId();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Pull to refresh reloads the salesperson list, which then requests statistics again for
        // its first entry with the chosen period.
        mRefreshlayout.setOnRefreshListener(() -> {
            mPresenter.getSalesByMemberId();
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setLooktimecorder(LooktimecorderBean looktimecorderBean) {
        // Only code 0 updates the screen; any other code leaves the labels, mOrderId and mId as
        // the previous response set them.
        if (looktimecorderBean.getCode() == 0) {
            mAllcount.setText(looktimecorderBean.getData().getAllcount() + "笔");
            mNotcanclecount.setText(looktimecorderBean.getData().getNotcanclecount() + "笔");
            // A zero total would make the division below fail, so it is caught first; a zero count
            // of orders not cancelled gives "0%" either way.
            if (looktimecorderBean.getData().getAllcount() == 0 || looktimecorderBean.getData().getNotcanclecount() == 0) {
                mPercent.setText("0%");
            } else {
                // Multiplies before dividing, so integer counts keep two digits: 3 of 7 gives 300
                // / 7 = 42 and shows "42%", with the remainder dropped.
                mPercent.setText(looktimecorderBean.getData().getNotcanclecount() * 100 / looktimecorderBean.getData().getAllcount() + "%");
            }
            mAvgfinalPrice.setText(looktimecorderBean.getData().getAvgfinalPrice() + "万元");
            mAvgprofitPrice.setText(looktimecorderBean.getData().getAvgprofitPrice() + "万元");
            mMaxPrice.setText(looktimecorderBean.getData().getMaxPrice() + "万元");
            mSumfinalPrice.setText(looktimecorderBean.getData().getSumfinalPrice() + "万元");
            mSumprofitPrice.setText(looktimecorderBean.getData().getSumprofitPrice() + "万元");
            mOrderId = looktimecorderBean.getData().getOrderid();
            mId = looktimecorderBean.getData().getOid();
            String brand = "";
            // Joins the brand names with single spaces and no trailing space, so names "A" and "B"
            // give "A B"; the null check in the condition stops the loop on a missing list.
            for (int i = 0; looktimecorderBean.getData().getMaxbrand() != null && i < looktimecorderBean.getData().getMaxbrand().size(); i++) {
                if (i == looktimecorderBean.getData().getMaxbrand().size() - 1) {
                    brand += looktimecorderBean.getData().getMaxbrand().get(i).getName();
                } else {
                    brand += looktimecorderBean.getData().getMaxbrand().get(i).getName() + " ";
                }
            }
            // A missing or empty brand list shows "无" instead of an empty label.
            if (looktimecorderBean.getData().getMaxbrand() == null || looktimecorderBean.getData().getMaxbrand().size() == 0) {
                brand = "无";
            }
            mBrandName.setText(brand);
        }

    }

    @Override
    public void setSalesByMemberId(SalesByMemberIdBean salesByMemberIdBean) {
        // The refresh spinner stops for any code. Responses with a nonzero code are otherwise
        // ignored.
        mRefreshlayout.setRefreshing(false);
        // On code 0 the stored list is replaced, even when the new list is empty.
        if (salesByMemberIdBean.getCode() == 0) {
            mSalesDatas = salesByMemberIdBean.getData();
            // An empty list sends no statistics request and leaves the selection label unchanged.
            // Otherwise the first salesperson is queried with the chosen period.
            if (mSalesDatas.size() != 0) {
                RawAddSalesBean rawAddSalesBean = new RawAddSalesBean();
                // The member id is read from shared preferences under Constant.UserId, the same
                // key the presenter uses for the list request.
                rawAddSalesBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
                // Appending "" turns the id into the string the request and the order extra
                // expect; this also resets any earlier menu choice to the first salesperson.
                salesId = mSalesDatas.get(0).getId() + "";
                rawAddSalesBean.setSalesId(salesId);
                rawAddSalesBean.setTimestatus(timestatus);
                mPresenter.getLooktimecorder(rawAddSalesBean);
                // The label is set when the request is sent, before its response arrives.
                mTvSelectSale.setText(mSalesDatas.get(0).getSales_name());
            }
        }

    }

    @OnClick({R.id.ll_time, R.id.ll_sales, R.id.tv_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                showTimePupowindow();
                break;
            case R.id.ll_sales:
                showSalesPupowindow();
                break;
            case R.id.tv_order:
                Intent intent = new Intent(getContext(), FinishOrderActivity.class);
                intent.putExtra("salesId", salesId);
                intent.putExtra("orderId", mOrderId);
                intent.putExtra("id", mId);
                // TextUtils.isEmpty is true for both null and "", so a salesperson with no oid in
                // the last response gets the toast.
                if (!TextUtils.isEmpty(mId)) {
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("该销售暂无完成的订单");
                }
                break;
        }
    }

    @SuppressLint("NewApi")
    private void showTimePupowindow() {
        // The popup and its inflated view are built on the first show and reused after that; the
        // last constructor argument makes the window focusable.
        if (selectTimePopupWindow == null) {
            mSelectTimeView = LayoutInflater.from(getContext()).inflate(R.layout.select_time_window, null);
            selectTimePopupWindow = new PopupWindow(mSelectTimeView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }
        selectTimePopupWindow.setOutsideTouchable(true);
        selectTimePopupWindow.setTouchable(true);
        selectTimePopupWindow.setElevation(20);
        selectTimePopupWindow.showAsDropDown(mLlTime);
        // Listeners are set again on every show, each call replacing the one set before on the
        // same view.
        TextView select1 = mSelectTimeView.findViewById(R.id.select1);
        TextView select2 = mSelectTimeView.findViewById(R.id.select2);
        TextView select3 = mSelectTimeView.findViewById(R.id.select3);
        // Each option stores its period code: "d" for the first entry, "q" for the second and "y"
        // for the third.
        setOnSelectClick(select1, "d");
        setOnSelectClick(select2, "q");
        setOnSelectClick(select3, "y");
    }

    /**
     * A click copies the option's text into the period label, stores the code in timestatus and
     * requests statistics for the current salesId before closing the menu.
     */
    private void setOnSelectClick(TextView textView, String time) {
        textView.setOnClickListener(view -> {
            mTvSelecttime.setText(textView.getText().toString());
            timestatus = time;
            RawAddSalesBean rawAddSalesBean = new RawAddSalesBean();
            rawAddSalesBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
            rawAddSalesBean.setSalesId(salesId);
            rawAddSalesBean.setTimestatus(timestatus);
            mPresenter.getLooktimecorder(rawAddSalesBean);
            selectTimePopupWindow.dismiss();
        });
    }

    @SuppressLint("NewApi")
    private void showSalesPupowindow() {
        if (selectSalesPopupWindow == null) {
            mSelectSalesView = LayoutInflater.from(getContext()).inflate(R.layout.select_sales_window, null);
            selectSalesPopupWindow = new PopupWindow(mSelectSalesView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }
        selectSalesPopupWindow.setOutsideTouchable(true);
        selectSalesPopupWindow.setTouchable(true);
        selectSalesPopupWindow.setElevation(20);
        selectSalesPopupWindow.showAsDropDown(mLlSales);
        // A new adapter is built over mSalesDatas on every show, so the menu lists whatever the
        // last successful list response held.
        RecyclerView recyclerview = mSelectSalesView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<SalesByMemberIdBean.DataBean, FinalViewHolder> adapter = new BaseQuickAdapter<SalesByMemberIdBean.DataBean, FinalViewHolder>(R.layout.item_recycler_allsales, mSalesDatas) {
            @Override
            protected void convert(FinalViewHolder holder, SalesByMemberIdBean.DataBean resultBean) {
                TextView tv_sale = holder.getViewById(R.id.tv_sale);
                tv_sale.setText(resultBean.getSales_name());
            }
        };
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen salesperson becomes salesId, which later period changes and the order
                // button also use; statistics are requested with the period already chosen.
                salesId = mSalesDatas.get(position).getId() + "";
                mTvSelectSale.setText(mSalesDatas.get(position).getSales_name());
                RawAddSalesBean rawAddSalesBean = new RawAddSalesBean();
                rawAddSalesBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
                rawAddSalesBean.setSalesId(salesId);
                rawAddSalesBean.setTimestatus(timestatus);
                mPresenter.getLooktimecorder(rawAddSalesBean);
                selectSalesPopupWindow.dismiss();
            }
        });
    }
}
