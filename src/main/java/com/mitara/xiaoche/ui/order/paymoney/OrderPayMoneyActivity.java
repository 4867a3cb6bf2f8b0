/*
 * Shows one order's details and sends the final payment amounts for it. initView reads the order
 * and sales ids from the launching Intent, sets the pickup date to today and asks the presenter
 * for the order detail. The presenter answers through setOrderdetail, which fills the read-only
 * fields. The date icon opens a picker that replaces the pickup date. Submit packs the four amount
 * fields and that date into a request, and setUpdateOrderMoney closes the screen once the server
 * accepts it.
 */
package com.mitara.xiaoche.ui.order.paymoney;

import android.app.Dialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.OrderDetailsBean;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.weight.SelectDateDialog;

/**
 * Acts as the View side of OrderPayMoneyContract; mPresenter comes from BaseActivity and is filled
 * by injection.
 */
public class OrderPayMoneyActivity extends BaseActivity<OrderPayMoneyPresenter> implements OrderPayMoneyContract.View
{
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
    @BindView(R.id.tv_carmodel)
    TextView mTvCarmodel;
    @BindView(R.id.tv_waiguang)
    TextView mTvWaiguang;
    @BindView(R.id.tv_neishi)
    TextView mTvNeishi;
    @BindView(R.id.tv_baojia)
    TextView mTvBaojia;
    @BindView(R.id.tv_dingjin)
    TextView mTvDingjin;
    @BindView(R.id.iv_selector)
    ImageView mIvSelector;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.et_baoxian)
    EditText mEtBaoxian;
    @BindView(R.id.et_daikuan)
    EditText mEtDaikuan;
    @BindView(R.id.et_zhuanghuang)
    EditText mEtZhuanghuang;
    @BindView(R.id.et_other)
    EditText mEtOther;
    @BindView(R.id.jiaoche_time)
    TextView mJiaocheTime;
    /**
     * Deposit from the latest detail response with code 0; written only in setOrderdetail.
     */
    private double deposit;
    private double advancePrice;
    private String mOrderId;
    private String mId;
    private String mSalesId;

    @Override
    protected void initInjector()
    {
        // Fills mPresenter through the activity component; initView calls the presenter, so it
        // relies on this injection.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView()
    {
        setTopView("支付尾款");
        // getStringExtra gives null for a missing extra, and these values go into the requests as
        // they are.
        mOrderId = getIntent().getStringExtra("orderId");
        mId = getIntent().getStringExtra("id");
        mSalesId = getIntent().getStringExtra("salesId");
        // The pickup date starts as today and changes only when a date is chosen in the picker.
        mJiaocheTime.setText(CalendarFormatUtils.getTodyDate());
        RawOrderBean bean = new RawOrderBean();
        bean.setOrderId(mOrderId);
        bean.setSalesId(mSalesId);
        // The member id comes from the stored preferences under Constant.UserId.
        bean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        mPresenter.getOrderdetail(bean);
    }

    @Override
    public void setOrderdetail(OrderDetailsBean bean)
    {
        // Only code 0 fills the fields; any other code leaves the screen as the layout shows it.
        if (bean.getCode() == 0)
        {
            OrderDetailsBean.DataBean data = bean.getData();

            deposit = data.getDeposit();
            mTime.setText(CalendarFormatUtils.getDate2(data.getCreateTime()));
            mTvOrdernum.setText(data.getOrderId());
            mTvName.setText(data.getCustomerName());
            mTvWaiguang.setText(data.getExteriorColor());
            mTvNeishi.setText(data.getInteriorColor());
            // A double is joined straight into the text, so a deposit of 1.5 shows as "定金：1.5万元"
            // and 2.0 shows as "2.0", not "2".
            mTvDingjin.setText("定金：" + data.getDeposit()+"万元");
            mTvCar.setText(data.getBrandName() + " " + data.getCarName());
            mTvCarmodel.setText(data.getCarModelName());
            mTvSale.setText(data.getSalesName());
            mTvBaojia.setText("报价：" + data.getFinalPrice()+"万元");
        }
    }

    @Override
    public void setUpdateOrderMoney(BaseBean bean)
    {
        // Only code 0 counts as success; then it shows a toast, returns result code 3 to the
        // caller and closes.
        if (bean.getCode() == 0)
        {
            ToastUtils.showShort("尾款支付成功");
            setResult(3);
            finish();

        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_pay_money_order;
    }


    @OnClick({R.id.iv_selector, R.id.submit})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_selector:
                // The listener writes the chosen date string into the pickup field and then closes
                // the dialog itself.
                new SelectDateDialog(this, new SelectDateDialog.SelectDateLinsener()
                {
                    @Override
                    public void select(Dialog dialog, String date)
                    {
                        mJiaocheTime.setText(date);
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.submit:
                // Only the order id, the four amounts and the pickup date are sent; the member and
                // sales ids used for the detail request are not included.
                RawOrderBean bean = new RawOrderBean();
                bean.setOrderId(mOrderId);
                // Each amount is sent as trimmed text, so an empty field is sent as an empty
                // string and no number check is made here.
                bean.setInsurePrice(mEtBaoxian.getText().toString().trim());
                bean.setLoanPrice(mEtDaikuan.getText().toString().trim());
                bean.setMountPrice(mEtZhuanghuang.getText().toString().trim());
                bean.setOtherPrice(mEtOther.getText().toString().trim());
                // The pickup date is sent untrimmed, in whatever format the picker or
                // CalendarFormatUtils.getTodyDate produced.
                bean.setPickTime(mJiaocheTime.getText().toString());
                mPresenter.updateOrderMoney(bean);
                break;
        }
    }

}
