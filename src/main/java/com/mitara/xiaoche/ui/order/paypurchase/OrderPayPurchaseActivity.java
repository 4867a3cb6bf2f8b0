/*
 * Records the purchase side of an order: it loads the order's details to show them and to learn
 * the deposit, collects purchase price, pinancing price, two rates, other price and two dates, and
 * submits them. initView reads the stored rates first; if either is missing or zero, a dialog
 * sends the user to ChangeLilvActivity, and onActivityResult copies the newly stored rates back.
 * Two text watchers keep advancePrice equal to purchase price minus deposit minus pinancing price,
 * and setOrderdetail adjusts it when the deposit arrives. Submit checks the required fields, sends
 * everything through the presenter, and on a zero response code closes the screen with result 2.
 */
package com.mitara.xiaoche.ui.order.paypurchase;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.mitara.xiaoche.ui.mine.lilv.ChangeLilvActivity;
import com.mitara.xiaoche.utils.CalendarFormatUtils;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.weight.CommomDialog;
import com.mitara.xiaoche.weight.SelectDateDialog;

public class OrderPayPurchaseActivity extends BaseActivity<OrderPayPurchasePresenter> implements OrderPayPurchaseContract.View {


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
    TextView tv_baojia;
    @BindView(R.id.tv_dingjin)
    TextView mTvDingjin;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.purchasePrice)
    EditText mPurchasePrice;
    @BindView(R.id.pinancingPrice)
    EditText mPinancingPrice;
    @BindView(R.id.pinancingRate)
    EditText mPinancingRate;
    @BindView(R.id.advancePrice)
    TextView mAdvancePrice;
    @BindView(R.id.advanceRate)
    EditText mAdvanceRate;
    @BindView(R.id.otherPrice)
    EditText mOtherPrice;
    @BindView(R.id.purchaseTime)
    TextView mPurchaseTime;
    @BindView(R.id.iv_purchaseTime)
    ImageView mIvPurchaseTime;
    @BindView(R.id.expectedTime)
    TextView mExpectedTime;
    @BindView(R.id.iv_expectedTime)
    ImageView mIvExpectedTime;

    /**
     * Read from the launching intent; mOrderId and mSalesId go into the detail request, and
     * mOrderId goes into the submitted bean.
     */
    private String mOrderId;
    private String mId;
    private String mSalesId;
    /**
     * Raw strings from shared preferences; setRate copies them into the rate fields only when both
     * parse to a nonzero number.
     */
    private String mStoredAdvanceRate;
    private String mStoredPinancingRate;
    /**
     * Stays 0 until a successful detail response, so any advance computed before then does not
     * subtract it.
     */
    private double deposit;//定金
    private double advancePrice;//预付款 万元

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_purchase_order;
    }

    @Override
    protected void initView() {
        setTopView("采购");
        // getStringExtra returns null for an absent extra, so a missing id reaches the request as
        // null.
        mOrderId = getIntent().getStringExtra("orderId");
        mId = getIntent().getStringExtra("id");
        mSalesId = getIntent().getStringExtra("salesId");
        // Fills both dates with today and, when possible, the rate fields, so a user who never
        // opens a picker submits today's date.
        setRate();
        RawOrderBean orderBean = new RawOrderBean();
        orderBean.setOrderId(mOrderId);
        orderBean.setSalesId(mSalesId);
        orderBean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
        // The answer arrives later through setOrderdetail, so deposit is still 0 when the watchers
        // below are attached.
        mPresenter.getOrderdetail(orderBean);
        // Only attaches the watchers; nothing is computed until the user types in either price
        // field.
        advancePrice();
    }

    /**
     * Both stored rates must be nonempty and nonzero for the fields to be filled; for example,
     * stored "4.35" and "" gives pinancingRate 0, so the dialog is shown and both rate fields are
     * left untouched.
     */
    private void setRate() {
        mPurchaseTime.setText(CalendarFormatUtils.getTodyDate());
        mExpectedTime.setText(CalendarFormatUtils.getTodyDate());
        mStoredAdvanceRate = MyApplication.sharedPreferencesUtils.getString(Constant.advanceRate);
        mStoredPinancingRate = MyApplication.sharedPreferencesUtils.getString(Constant.pinancingRate);
        double advanceRate = 0.0;
        double pinancingRate = 0.0;
        if (!TextUtils.isEmpty(mStoredAdvanceRate)) {
            advanceRate = Double.parseDouble(mStoredAdvanceRate);
        }
        if (!TextUtils.isEmpty(mStoredPinancingRate)) {
            pinancingRate = Double.parseDouble(mStoredPinancingRate);
        }
        // Without saved rates, ask the user to set them first
        if (advanceRate == 0 || pinancingRate == 0) {
            new CommomDialog(this, true, "您未设置利率，请先设置",
                    (dialog, positive) -> {
                        if (positive) {
                            // Request code 0 is the one onActivityResult matches, together with
                            // result code 1, before it reloads the rates.
                            startActivityForResult(new Intent(OrderPayPurchaseActivity.this, ChangeLilvActivity.class), 0);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消").setPositiveButton("去设置").show();
        } else {
            mAdvanceRate.setText(mStoredAdvanceRate);
            mPinancingRate.setText(mStoredPinancingRate);
        }
    }

    /**
     * Each watcher takes its own field's new text from s and reads the other field from its view;
     * empty or unparsable text counts as 0, so both watchers compute the same value whichever
     * field changes.
     */
    private void advancePrice() {
        mPurchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double purchasePrice = 0;
                double pinancingPrice = 0;
                if (!TextUtils.isEmpty(s)) {
                    purchasePrice = string2double(s + "");
                }
                if (!TextUtils.isEmpty(mPinancingPrice.getText().toString().trim())) {
                    pinancingPrice = string2double(mPinancingPrice.getText().toString().trim());
                }
                // The field changes on every keystroke even when the label does not, and submit
                // sends this field, not the label.
                advancePrice = purchasePrice - deposit - pinancingPrice;
                // The label changes only when all three terms are nonzero: purchase 30, deposit 3
                // and pinancing 20 show "7.0万元", while clearing the purchase field makes
                // advancePrice -23 and leaves "7.0万元" on screen.
                if (deposit != 0 && purchasePrice != 0 && pinancingPrice != 0) {
                    mAdvancePrice.setText(advancePrice + "万元");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPinancingPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double purchasePrice = 0;
                double pinancingPrice = 0;
                if (!TextUtils.isEmpty(mPurchasePrice.getText().toString().trim())) {
                    purchasePrice = string2double(mPurchasePrice.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(s)) {
                    pinancingPrice = string2double(s + "");
                }
                // Same formula with the roles swapped; for example, typing pinancing 20 after
                // purchase 30 with deposit 3 gives 7.0 here.
                advancePrice = purchasePrice - deposit - pinancingPrice;
                if (deposit != 0 && purchasePrice != 0 && pinancingPrice != 0) {
                    mAdvancePrice.setText(advancePrice + "万元");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Text that is not a number yet, such as a lone "." that starts ".5", counts as 0.
     */
    private double string2double(String string) {
        try {
            return Double.parseDouble(string);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick({R.id.iv_purchaseTime, R.id.iv_expectedTime, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_purchaseTime:
                new SelectDateDialog(OrderPayPurchaseActivity.this, new SelectDateDialog.SelectDateLinsener() {
                    @Override
                    public void select(Dialog dialog, String time) {
                        // The picker's string is stored as it is and later submitted without
                        // reformatting.
                        mPurchaseTime.setText(time);
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.iv_expectedTime:
                new SelectDateDialog(OrderPayPurchaseActivity.this, new SelectDateDialog.SelectDateLinsener() {
                    @Override
                    public void select(Dialog dialog, String time) {
                        mExpectedTime.setText(time);
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.submit:
                // Only emptiness is checked, so the bean carries the trimmed texts exactly as
                // typed.
                if (isCheck()) {
                    RawOrderBean orderBean = new RawOrderBean();
                    orderBean.setOrderId(mOrderId);
                    orderBean.setPurchasePrice(mPurchasePrice.getText().toString().trim());
                    orderBean.setPinancingPrice(mPinancingPrice.getText().toString().trim());
                    // Uses the computed field rather than the label text, so it reflects the last
                    // edit even when the label was not refreshed.
                    orderBean.setAdvancePrice(advancePrice + "");
                    // Other price is optional, so an empty field is sent as an empty string.
                    orderBean.setOtherPrice(mOtherPrice.getText().toString().trim());
                    orderBean.setPinancingRate(mPinancingRate.getText().toString().trim());
                    orderBean.setAdvanceRate(mAdvanceRate.getText().toString().trim());
                    orderBean.setExpectedTime(mExpectedTime.getText().toString().trim());
                    orderBean.setPurchaseTime(mPurchaseTime.getText().toString().trim());
                    mPresenter.updateOrderPurchase(orderBean);
                }
                break;
        }
    }

    /**
     * Checks the fields in screen order and returns at the first empty one, so one tap shows at
     * most one toast; other price, the dates and the number format are not checked.
     */
    private boolean isCheck() {
        if (TextUtils.isEmpty(mPurchasePrice.getText().toString().trim())) {
            ToastUtils.showShort("请输入采购价");
            return false;
        }
        if (TextUtils.isEmpty(mPinancingPrice.getText().toString().trim())) {
            ToastUtils.showShort("请输入融资金额");
            return false;
        }
        if (TextUtils.isEmpty(mPinancingRate.getText().toString().trim())) {
            ToastUtils.showShort("请输入融资年华利率");
            return false;
        }

        if (TextUtils.isEmpty(mAdvanceRate.getText().toString().trim())) {
            ToastUtils.showShort("请输入银行基准利率");
            return false;
        }
        return true;
    }

    @Override
    public void setOrderdetail(OrderDetailsBean bean) {
        // A nonzero code is ignored, which leaves the labels unset and deposit at 0.
        if (bean.getCode() == 0) {
            OrderDetailsBean.DataBean dataBean = bean.getData();
            // Set before the labels so later edits use the real deposit; an advance computed from
            // edits made before this response, with deposit 0, takes it off now.
            deposit = dataBean.getDeposit();
            // For example, purchase 30 and pinancing 20 typed before the response give 10; a
            // deposit of 3 turns this into 7, the same value the watchers now compute.
            advancePrice -= deposit;
            mTime.setText(CalendarFormatUtils.getDate2(dataBean.getCreateTime()));
            mTvOrdernum.setText(dataBean.getOrderId());
            mTvName.setText(dataBean.getCustomerName());
            mTvWaiguang.setText(dataBean.getExteriorColor());
            mTvNeishi.setText(dataBean.getInteriorColor());
            mTvDingjin.setText("定金：" + dataBean.getDeposit() + "万元");
            mTvCar.setText(dataBean.getBrandName() + " " + dataBean.getCarName());
            mTvCarmodel.setText(dataBean.getCarModelName());
            tv_baojia.setText("报价：" + dataBean.getFinalPrice() + "万元");
            mTvSale.setText(dataBean.getSalesName());
        }
    }

    @Override
    public void setUpdateOrderPurchase(BaseBean bean) {
        // On a nonzero code nothing is shown and the screen stays open for another try.
        if (bean.getCode() == 0) {
            ToastUtils.showShort("添加采购成功");
            // The caller receives result code 2 once finish runs.
            setResult(2);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 with result 1 reloads; the stored strings are written as they are,
        // without setRate's nonzero check, and the advance is unaffected because rates are not
        // part of it.
        if (requestCode == 0 && resultCode == 1) {
            mAdvanceRate.setText(MyApplication.sharedPreferencesUtils.getString(Constant.advanceRate));
            mPinancingRate.setText(MyApplication.sharedPreferencesUtils.getString(Constant.pinancingRate));
        }
    }
}
