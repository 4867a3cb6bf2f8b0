/*
 * Form for adding or editing one stock vehicle. initView reads the intent extras, fills the form
 * in edit mode and mirrors the switch into dicStatusDdId. The cost dialog writes the three price
 * strings and the total in mTvAllPrice, while the fee dialog and setPaidList draw the fee rows.
 * Submit checks both colours, serializes mPaidListBeans to JSON and calls getAddStock on the
 * presenter. The reply arrives in setAddStock, which finishes the screen on code 0.
 */
package com.mitara.xiaoche.ui.stock.addstock;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.bean.AddStockBean;
import com.mitara.xiaoche.bean.PaidListBean;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.JsonUtils;
import com.mitara.xiaoche.utils.Tools;
import com.mitara.xiaoche.weight.AddFeiYongDialog;
import com.mitara.xiaoche.weight.ChengBenDialog;

import java.util.ArrayList;
import java.util.List;

public class AddStockActivity extends BaseActivity<AddStockPresenter> implements AddStockContract.View {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_order)
    TextView mToolbarOrder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_waiguang)
    EditText mEtWaiguang;
    @BindView(R.id.tv_add_feiyong)
    TextView mTvAdd;
    @BindView(R.id.et_neishi)
    EditText mEtNeishi;
    @BindView(R.id.et_peizhi)
    EditText mEtPeizhi;
    @BindView(R.id.tv_caifen)
    View mTvCaifen;
    @BindView(R.id.tv_price_all)
    TextView mTvAllPrice;
    @BindView(R.id.ll_feiyong)
    LinearLayout mLlFeiyong;
    @BindView(R.id.swish)
    Switch mSwish;
    @BindView(R.id.submit)
    TextView mSubmit;
    /**
     * 0 means add; any other value takes the edit path in initView, which reads mStockListBean.
     */
    private int mState=0;
    private String mVehicleId="";

    private ChengBenDialog mChengBenDialog;
    private StockListBean.DataBean mStockListBean;
    /**
     * Sent as the eighth getAddStock argument, the slot that AddStockActivity2 fills with its
     * settle value; it is "1" while the switch is on and "0" while it is off.
     */
    private String dicStatusDdId="0";
    /**
     * Price parts kept as strings, seeded from the stock bean and replaced by the cost dialog;
     * when adding they stay "" until that dialog is submitted.
     */
    private String mCarPrice="";
    private String mLogisticsPrice="";
    private String mAdditionalPrice="";

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        mState=getIntent().getIntExtra("state",0);
        // formOrder 1 starts with the switch on; in edit mode initModifyStock then overrides that
        // from the stock status.
        int formOrder = getIntent().getIntExtra("formOrder", 0);
        // The vehicle id extra is only a fallback: when a stock bean is passed, its vehicle_id
        // replaces it below.
        mVehicleId=getIntent().getStringExtra(Constant.VehicleId);
        mStockListBean = (StockListBean.DataBean) getIntent().getSerializableExtra("data");
        if (formOrder==1){
            mSwish.setChecked(true);
            dicStatusDdId="1";
        }

        if (mStockListBean!=null){
            mCarPrice=mStockListBean.getCar_price()+"";
            mLogisticsPrice=mStockListBean.getLogistics_price()+"";
            mAdditionalPrice=mStockListBean.getAdditional_price()+"";
            mVehicleId=mStockListBean.getVehicle_id();
        }

        if (mState==0){
            setTopView("添加库存","");
        }else {
            //进入修改车辆详情界面
            initModifyStock();
        }

        // The listener is attached after the switch was set from the extras and the stock status,
        // so those setChecked calls never reach it, which is why each of them sets dicStatusDdId
        // itself.
        mSwish.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                dicStatusDdId = "1";
            } else {
                dicStatusDdId = "0";
            }
        });

    }

    /**
     * 修改库存
     */
    private void initModifyStock() {
        // Asks the presenter for this stock's fee list; setPaidList is the view callback that
        // draws it and refills mPaidListBeans.
        mPresenter.getPaidList(mStockListBean.getId());
        // mId stays "" in add mode, so only edit mode sends a stock id with getAddStock and passes
        // one to the fee dialog.
        mId=mStockListBean.getId();
        setTopView("修改库存",mStockListBean.getVoucherid());

        // Only STOCK_STATYA_0000 turns the switch off; every other status turns it on.
        if (mStockListBean.getDic_status_dd_id().equals("STOCK_STATYA_0000")){
            mSwish.setChecked(false);
            dicStatusDdId = "0";

        }else {
            mSwish.setChecked(true);
            dicStatusDdId = "1";

        }

        mEtWaiguang.setText(mStockListBean.getExterior_color());
        mEtNeishi.setText(mStockListBean.getInterior_color());
        mEtPeizhi.setText(mStockListBean.getEquipment());
        mTvAllPrice.setText(mStockListBean.getCost_price()+"");
    }



    private String mId = "";


    @SuppressLint("SetTextI18n")
    @OnClick({R.id.tv_caifen, R.id.submit, R.id.tv_add_feiyong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_caifen:
                // On submit the parts are stored back as strings and the shown total is their
                // float sum: 10.5, 0.25 and 0.25 give mCarPrice "10.5" and a total of "11.0".
                mChengBenDialog = new ChengBenDialog(
                        this,
                        mCarPrice,
                        mLogisticsPrice,
                        mAdditionalPrice,
                        mTvAllPrice.getText().toString().trim(),
                        new ChengBenDialog.OnSubmitClickLinsenter() {
                    @Override
                    public void clickSubmit(ChengBenDialog dialog, float carPrice, float logisticsPrice, float additionalPrice) {
                        mCarPrice=carPrice+"";
                        mLogisticsPrice=logisticsPrice+"";
                        mAdditionalPrice=additionalPrice+"";
                        mTvAllPrice.setText((carPrice + logisticsPrice + additionalPrice) + "");
                        dialog.dismiss();
                    }
                });
                mChengBenDialog.show();
                break;
            case R.id.tv_add_feiyong:
                // The dialog gets mId, mState and the same mPaidListBeans instance; its callback
                // redraws the rows from the list it returns without copying that list into
                // mPaidListBeans.
                AddFeiYongDialog addFeiYongDialog = new AddFeiYongDialog(this,mId,mState,mPaidListBeans, new AddFeiYongDialog.OnSubmitClickLinsenter() {
                    @Override
                    public void clickSubmit(AddFeiYongDialog dialog, List<PaidListBean.DataBean> list) {
                        dialog.dismiss();
                        addPaidListUI(list);
                    }
                });
                addFeiYongDialog.show();
                break;
            case R.id.submit:
                // A stock whose status is STOCK_STATYA_0004 is refused before any field is read;
                // add mode has no bean and skips this check.
                if (mStockListBean != null) {
                    if (mStockListBean.getDic_status_dd_id().equals("STOCK_STATYA_0004")) {
                        ToastUtils.showShort("已售出的车辆不可编辑");
                        return;
                    }
                }

                // An empty configuration is written back as "无" before the fields are read, so it
                // never blocks submission and the screen shows what was sent.
                if (mEtPeizhi.getText().toString().trim().isEmpty()) {
                    mEtPeizhi.setText("无");
                }

                String waiguang = mEtWaiguang.getText().toString().trim();
                String neishi = mEtNeishi.getText().toString().trim();
                String peizhi = mEtPeizhi.getText().toString().trim();
                String allCaiFen = mTvAllPrice.getText().toString().trim();

               // Exterior colour is checked before interior colour, so only the first missing one
               // is reported; the total is not checked.
               if (waiguang.isEmpty()) {
                    ToastUtils.showShort("请输入外观色");
                    return;
                } else if (neishi.isEmpty()) {
                    ToastUtils.showShort("请输入内饰色");
                    return;
                }

                PaidListBean paidListBean=new PaidListBean();
                paidListBean.setData(mPaidListBeans);

                String paidListJson = JsonUtils.toJson(paidListBean,PaidListBean.class);
                // Same order as AddStockActivity2's call; a vehicle type's id is its model's id.
                mPresenter.getAddStock(waiguang, neishi, peizhi, allCaiFen, mCarPrice, mLogisticsPrice, mAdditionalPrice,
                        dicStatusDdId, mId, paidListJson, "", "", mVehicleId, "");
                break;
        }
    }

    @Override
    public void setAddStock(AddStockBean bean) {
        // Code 0 is success and only an add returns a result, with the new id under
        // Constant.stockId; code 1 opens Tools.showOtherLoginDialog, and any other code leaves the
        // screen open with no message.
        if (bean.getCode() == 0) {
            if (mState==0){
                //添加库存成功
                //返回首页刷新
                Intent intent = new Intent();
                intent.putExtra(Constant.stockId, bean.getData().getId());
                setResult(0, intent);
                ToastUtils.showShort("添加成功");
            }else {
                ToastUtils.showShort("修改成功");
            }

            finish();
        } else if (bean.getCode() == 1) {
            Tools.showOtherLoginDialog(this);
        }
    }

    @Override
    public void setPaidList(PaidListBean bean) {
        if (bean.getCode() == 0) {
            addPaidListUI(bean.getData());
            // The rows are drawn first, then mPaidListBeans is refilled in place, so later fee
            // dialogs and submit keep using the same list object.
            mPaidListBeans.clear();
            mPaidListBeans.addAll(bean.getData());
        }
    }

    List<PaidListBean.DataBean> mPaidListBeans=new ArrayList<>();

    @SuppressLint("SetTextI18n")
    private void addPaidListUI(List<PaidListBean.DataBean> list) {
        // Clearing first makes each call replace the rows instead of appending to them; an empty
        // list leaves the section empty.
        mLlFeiyong.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_paidlist_stock, null);
            TextView tvFeiyong = inflate.findViewById(R.id.tv_feiyong);
            TextView tvBeizhu = inflate.findViewById(R.id.tv_beizhu);
            tvFeiyong.setText("费用：" + list.get(i).getPaidPrice() + "万元");
            tvBeizhu.setText("备注：" + list.get(i).getPaidRemark());

            mLlFeiyong.addView(inflate);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car_model;
    }
}
