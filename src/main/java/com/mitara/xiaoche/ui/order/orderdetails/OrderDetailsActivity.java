/*
 * Shows one order's details and its list of price inquiries, and lets the user add an inquiry or
 * go on to the deposit payment screen. It reads three ids from the launching intent. orderId and
 * salesId, together with the stored user id, fetch the details, while id fetches the inquiry list
 * and keys new inquiries. Each request goes through the injected presenter, which calls back into
 * one of the set methods here, and each callback acts only when the response code is 0.
 */
package com.mitara.xiaoche.ui.order.orderdetails;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.InquiryAdapter;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.InquiryBean;
import com.mitara.xiaoche.bean.OrderDetailsBean;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.ui.order.paydeposit.OrderPayDepositActivity;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.weight.AddBaojiaDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_order)
    TextView mToolbarOrder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.tv_ordernum)
    TextView mTvOrdernum;
    @BindView(R.id.tv_sale)
    TextView mTvSale;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_car)
    TextView mTvCar;
    @BindView(R.id.tv_waiguang)
    TextView mTvWaiguang;
    @BindView(R.id.tv_neishi)
    TextView mTvNeishi;
    @BindView(R.id.tv_baojia)
    TextView mTvBaojia;
    @BindView(R.id.tv_dingjin)
    TextView mTvDingjin;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.tv_carmodel)
    TextView mTvCarmodel;
    private InquiryAdapter mAdapter;

    /**
     * Backing list handed to the adapter at creation; later loads replace the adapter's data
     * through setNewData instead of editing this list.
     */
    List<InquiryBean.DataBean> mDatas = new ArrayList<>();
    /**
     * mOrderId identifies the order for the detail lookup and mId the record used for inquiries;
     * both are kept and passed on to the deposit screen.
     */
    private String mOrderId;
    private String mId;
    private String mSalesId;
    /**
     * Held so setAddInquiry can close the dialog after a successful save; it is reassigned on
     * every tap of the add row.
     */
    private AddBaojiaDialog mAddBaojiaDialog;

    @Override
    protected void initView() {
        setTopView("订单详情");
        mOrderId = getIntent().getStringExtra("orderId");
        mId = getIntent().getStringExtra("id");
        mSalesId = getIntent().getStringExtra("salesId");
        // The detail request needs the order id, the sales id and the logged-in member id read
        // from shared preferences.
        RawOrderBean bean = new RawOrderBean();
        bean.setOrderId(mOrderId);
        bean.setSalesId(mSalesId);
        bean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));

        mPresenter.getOrderdetail(bean);
        // The adapter is built before the inquiry request is sent, so setInquiryListByOrderId
        // finds mAdapter already set.
        initRecyclerView();
        getInquiryListByOrderId();
    }

    private void getInquiryListByOrderId() {
        RawOrderBean bean = new RawOrderBean();
        // Uses mId, not mOrderId, as the order id of the inquiry request.
        bean.setOrderId(mId);
        mPresenter.getInquiryListByOrderId(bean);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InquiryAdapter(R.layout.item_recycler_inquiry, mDatas,this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_order;
    }

    @Override
    public void setOrderdetail(OrderDetailsBean bean) {
        // A code other than 0 leaves the views as they were and shows no message.
        if (bean.getCode() == 0) {
            OrderDetailsBean.DataBean data = bean.getData();
            mTime.setText(CalendarFormatUtils.getDate2(data.getCreateTime()));
            mTvOrdernum.setText(data.getOrderId());
            mTvName.setText(data.getCustomerName());
            mTvWaiguang.setText(data.getExteriorColor());
            mTvNeishi.setText(data.getInteriorColor());
            // Brand and car name are joined by one space, so brand A and car B show as "A B".
            mTvCar.setText(data.getBrandName() + " " + data.getCarName());
            mTvCarmodel.setText(data.getCarModelName());
            // The price is wrapped in a label prefix and a ten-thousand-yuan unit suffix, so 12.5
            // is shown between them.
            mTvBaojia.setText("报价：" + data.getFinalPrice() + "万元");
            mTvSale.setText(data.getSalesName());
        }
    }

    @Override
    public void setAddInquiry(OrderDetailsBean bean) {
        if (bean.getCode() == 0) {
            ToastUtils.showShort("报价新增成功");
            // The dialog is closed and the list reloaded only on success, so a failed save leaves
            // the dialog open.
            mAddBaojiaDialog.dismiss();
            getInquiryListByOrderId();
        }
    }

    @Override
    public void setInquiryListByOrderId(InquiryBean bean) {
        if (bean.getCode() == 0) {
            // Replaces the whole displayed list with the server's data.
            mAdapter.setNewData(bean.getData());
        }
    }


    @OnClick({R.id.ll_add, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:

                // A new dialog is created on every tap, and the field then points to the newest
                // one.
                mAddBaojiaDialog = new AddBaojiaDialog(OrderDetailsActivity.this, new AddBaojiaDialog.OnSubmitClickLinsenter() {
                    @Override
                    public void clickCansel(AddBaojiaDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickSubmit(AddBaojiaDialog dialog, String remark, String price) {
                        RawOrderBean bean = new RawOrderBean();
                        // The new inquiry is filed under mId, with the price and remark passed as
                        // the strings the dialog returns.
                        bean.setOrderId(mId);
                        bean.setInquiryPrice(price);
                        bean.setInquiryRemark(remark);
                        mPresenter.addInquiry(bean);
                    }
                });
                mAddBaojiaDialog.show();
                break;
            case R.id.submit:
                Intent intent = new Intent(this, OrderPayDepositActivity.class);
                intent.putExtra("orderId", mOrderId);
                intent.putExtra("id", mId);
                intent.putExtra("salesId", mSalesId);
                startActivity(intent);
                // This screen finishes after starting the deposit screen, so pressing back does
                // not return to it.
                finish();
                break;
        }
    }
}
