/*
 * Shows one order's details and lets the user enter a deposit amount and date, then sends them to
 * the server. initView reads the order and sales ids from the launching Intent, sets the deposit
 * date to today and asks the presenter for the order detail, which comes back through
 * setOrderdetail to fill the text views. A submit click builds a RawOrderBean from the order id,
 * the trimmed amount and mDepositTime and passes it to updateOrderDeposit. On a success code,
 * setUpdateOrderDeposit posts a state-1 MessageEvent on the default EventBus and closes the
 * screen.
 */
package com.mitara.xiaoche.ui.order.paydeposit;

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
import com.mitara.xiaoche.bean.MessageEvent;
import com.mitara.xiaoche.bean.OrderDetailsBean;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.weight.SelectDateDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract's View; mPresenter comes from BaseActivity and must be injected through
 * initInjector before initView uses it.
 */
public class OrderPayDepositActivity extends BaseActivity<OrderPayDepositPresenter> implements OrderPayDepositContract.View {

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
    //报价
    @BindView(R.id.tv_baojia)
    TextView tv_baojia;
    @BindView(R.id.tv_dingjin)
    TextView mTvDingjin;
    @BindView(R.id.et_deposit)
    EditText mEtDeposit;
    @BindView(R.id.tv_selecttime)
    TextView mTvSelecttime;
    @BindView(R.id.iv_selecttime)
    ImageView mIvSelecttime;
    @BindView(R.id.submit)
    TextView mSubmit;
    /**
     * Intent extras: mOrderId goes into both the detail and the deposit request, mSalesId only
     * into the detail request.
     */
    private String mOrderId;
    private String mId;
    private String mSalesId;

    @Override
    protected void initInjector() {
        // Fills mPresenter through OrderPayDepositActivity_MembersInjector.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTopView("支付定金");
        mOrderId = getIntent().getStringExtra("orderId");
        mId = getIntent().getStringExtra("id");
        mSalesId = getIntent().getStringExtra("salesId");
        // The label and mDepositTime both start as today's date, so a submit without opening the
        // dialog sends today.
        mTvSelecttime.setText(CalendarFormatUtils.getTodyDate());
        mDepositTime = CalendarFormatUtils.getTodyDate();

        RawOrderBean rawOrderBean = new RawOrderBean();
        rawOrderBean.setOrderId(mOrderId);
        rawOrderBean.setSalesId(mSalesId);
        // The member id is read from shared preferences under Constant.UserId.
        rawOrderBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        mPresenter.getOrderdetail(rawOrderBean);
    }

    /**
     * Date string sent as the deposit time: today's date from initView until the dialog replaces
     * it.
     */
    private String mDepositTime;

    @OnClick({R.id.et_deposit, R.id.iv_selecttime, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_deposit:
                break;
            case R.id.iv_selecttime:
                // The callback updates the label and mDepositTime together, so the shown date
                // always matches what submit sends.
                SelectDateDialog dateDialog = new SelectDateDialog(OrderPayDepositActivity.this, new SelectDateDialog.SelectDateLinsener() {
                    @Override
                    public void select(Dialog dialog, String date) {
                        mTvSelecttime.setText(date);
                        mDepositTime = date;
                        dialog.dismiss();
                    }
                });
                dateDialog.show();
                break;
            case R.id.submit:
                RawOrderBean rawOrderBean = new RawOrderBean();
                rawOrderBean.setOrderId(mOrderId);
                // The amount is sent as trimmed text with no parsing here; an empty field is sent
                // as an empty string.
                rawOrderBean.setDeposit(mEtDeposit.getText().toString().trim());
                rawOrderBean.setDepositTime(mDepositTime);
                mPresenter.updateOrderDeposit(rawOrderBean);
                break;
        }
    }

    @Override
    public void setOrderdetail(OrderDetailsBean orderdetail) {
        // Only code 0 fills the views; any other code leaves them as they were.
        if (orderdetail.getCode() == 0) {
            OrderDetailsBean.DataBean orderDetailData = orderdetail.getData();
            mTime.setText(CalendarFormatUtils.getDate2(orderDetailData.getCreateTime()));
            mTvOrdernum.setText(orderDetailData.getOrderId());
            mTvName.setText(orderDetailData.getCustomerName());
            mTvWaiguang.setText(orderDetailData.getExteriorColor());
            mTvNeishi.setText(orderDetailData.getInteriorColor());
            // Brand and car name are joined by one space, e.g. "A" and "B" give "A B".
            mTvCar.setText(orderDetailData.getBrandName() + " " + orderDetailData.getCarName());
            mTvCarmodel.setText(orderDetailData.getCarModelName());
            //报价
            tv_baojia.setText("报价："+orderDetailData.getFinalPrice()+"万元");
            mTvSale.setText(orderDetailData.getSalesName());
        }
    }

    @Override
    public void setUpdateOrderDeposit(BaseBean baseBean) {
        // On any non-zero code nothing happens: no toast, and the screen stays open.
        if (baseBean.getCode() == 0) {
            ToastUtils.showShort("定金支付成功");
            MessageEvent event=new MessageEvent();
            // The event is posted before finish, so subscribers on the default bus learn of the
            // payment as this screen closes.
            event.setSTATE(1);
            EventBus.getDefault().post(event);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that OrderPayDepositActivity_ViewBinding looks up, or
        // binding throws.
        return R.layout.activity_pay_order;
    }
}
