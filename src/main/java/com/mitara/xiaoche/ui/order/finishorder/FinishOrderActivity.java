/*
 * Shows one finished order on screen. initView reads three ids from the launching Intent and asks
 * the presenter for the order detail and its inquiry list. The presenter answers through
 * setFinishOrderdetail, which fills the text views, and setInquiryListByOrderId, which fills the
 * list. The two requests are independent, so their callbacks may arrive in either order. Both
 * callbacks act only on a response code of 0.
 */
package com.mitara.xiaoche.ui.order.finishorder;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.InquiryAdapter2;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.FinishOrderBean;
import com.mitara.xiaoche.bean.InquiryBean;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class FinishOrderActivity extends BaseActivity<FinishOrderPresenter> implements FinishOrderContract.View {
    @BindView(R.id.tv_ordernum)
    TextView mTvOrdernum;
    @BindView(R.id.tv_sale)
    TextView mTvSale;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_car)
    TextView mTvCar;
    @BindView(R.id.tv_colorout)
    TextView mTvColorout;
    @BindView(R.id.tv_colorin)
    TextView mTvColorin;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.price_final)
    TextView mPriceFinal;
    @BindView(R.id.price_deposit)
    TextView mPriceDeposit;
    @BindView(R.id.price_insure)
    TextView mPriceInsure;
    @BindView(R.id.price_loan)
    TextView mPriceLoan;
    @BindView(R.id.price_mount)
    TextView mPriceMount;
    @BindView(R.id.pickTime)
    TextView mPickTime;
    /**
     * Starts empty and is handed to the adapter before any response arrives, so the list can be
     * shown at once.
     */
    private List<InquiryBean.DataBean> mDatas = new ArrayList<>();
    private InquiryAdapter2 mAdapter;
    private String mOrderId;
    private double deposit;
    private String mId;
    private String mSalesId;
    private double advancePrice;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_finish;
    }

    @Override
    protected void initView() {
        setTopView("订单详情");
        // orderId identifies the detail request, while the separate extra "id" is what the inquiry
        // request sends as its order id. The two keys are not interchangeable.
        mOrderId = getIntent().getStringExtra("orderId");
        mId = getIntent().getStringExtra("id");
        mSalesId = getIntent().getStringExtra("salesId");
        RawOrderBean rawOrderBean = new RawOrderBean();
        rawOrderBean.setOrderId(mOrderId);
        rawOrderBean.setSalesId(mSalesId);
        // The member id comes from shared preferences, not from the Intent, so the detail request
        // always belongs to the logged-in user.
        rawOrderBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        mPresenter.getFinishOrderdetail(rawOrderBean);
        // This must run before the inquiry request below, because setInquiryListByOrderId calls
        // mAdapter.setNewData and would fail if mAdapter were still null.
        initRecyclerView();

        RawOrderBean inquiryRequest = new RawOrderBean();
        inquiryRequest.setOrderId(mId);
        mPresenter.getInquiryListByOrderId(inquiryRequest);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InquiryAdapter2(R.layout.item_recycler_inquiry2, mDatas, this);
        mRecyclerView.setAdapter(mAdapter);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setFinishOrderdetail(FinishOrderBean finishOrderBean) {
        // Only code 0 fills the screen. Any other code leaves the views as laid out and shows no
        // message.
        if (finishOrderBean.getCode() == 0) {
            FinishOrderBean.DataBean data = finishOrderBean.getData();
            // Keeps the deposit as a number apart from its display text.
            deposit = data.getDeposit();
            mTvOrdernum.setText(data.getOrderId());
            mTvName.setText(data.getCustomerName());
            mTvSale.setText(data.getSalesName());
            mTvColorout.setText(data.getExteriorColor());
            mTvColorin.setText(data.getInteriorColor());
            // Brand, car and model are joined with single spaces. For example, brand A, car B and
            // model C show as "A B C".
            mTvCar.setText(data.getBrandName() + " " + data.getCarName() + " " + data.getCarModelName());
            // Each price is concatenated as-is with the same unit suffix, so the text is the
            // value's string form followed by that unit.
            mPriceFinal.setText(data.getFinalPrice() + "万元");
            mPriceDeposit.setText(data.getDeposit() + "万元");
            mPriceInsure.setText(data.getInsurePrice() + "万元");
            mPriceLoan.setText(data.getLoanPrice() + "万元");
            mPriceMount.setText(data.getMountPrice() + "万元");
            // The raw pick time is converted to display text by CalendarFormatUtils.getDate2.
            mPickTime.setText(CalendarFormatUtils.getDate2(data.getPickTime()));

        }
    }

    @Override
    public void setInquiryListByOrderId(InquiryBean inquiryBean) {
        // A non-zero code is ignored, so the list keeps whatever data it already had.
        if (inquiryBean.getCode() == 0) {
            mAdapter.setNewData(inquiryBean.getData());
        }
    }
}
