/*
 * Form fragment for a stock's colours, equipment, cost breakdown, settle flag and extra paid
 * items, whose public getters let other code read what was entered. initView reads the "state" and
 * "mStockListBean" arguments; with state 1 it fills the form from that stock and requests its paid
 * list, which comes back through setPaidList. Cost parts are edited in ChengBenDialog and paid
 * items in AddFeiYongDialog. A MessageEvent posted on EventBus rewrites the price line, so the
 * fragment registers in initView and unregisters in onDestroy.
 */
package com.mitara.xiaoche.ui.stock.addstock.info;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.MessageEvent;
import com.mitara.xiaoche.bean.PaidListBean;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.utils.JsonUtils;
import com.mitara.xiaoche.weight.AddFeiYongDialog;
import com.mitara.xiaoche.weight.ChengBenDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddStockInfoFragment extends BaseFragment<AddStockInfoPresenter> implements AddStockInfoContract.View {
    @BindView(R.id.et_waiguang)
    EditText mEtWaiguang;
    @BindView(R.id.et_neishi)
    EditText mEtNeishi;
    @BindView(R.id.et_peizhi)
    EditText mEtPeizhi;
    @BindView(R.id.tv_caifen)
    LinearLayout mTvCaifen;
    @BindView(R.id.tv_price_all)
    TextView mTvPriceAll;
    @BindView(R.id.tv_add_feiyong)
    TextView mTvAddFeiyong;
    @BindView(R.id.ll_feiyong)
    LinearLayout mLlFeiyong;
    @BindView(R.id.swish)
    Switch mSwish;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    private ChengBenDialog mChengBenDialog;
    /**
     * 1 means an existing stock is being edited; any other value leaves the form empty and mId
     * blank.
     */
    private int mState = 0;
    private String mVehicleId = "";
    /**
     * "1" while the switch is on and "0" while it is off; getSettle returns it unchanged.
     */
    private String settle = "0";
    /**
     * The three cost parts as text, kept beside the total so the cost dialog can reopen with them;
     * each stays empty until a stock is loaded or the dialog is submitted.
     */
    private String mCarPrice = "";
    private String mLogisticsPrice = "";
    private String mAdditionalPrice = "";
    /**
     * Paid items as last loaded from the server; getPaidList serialises this list and
     * AddFeiYongDialog receives it.
     */
    List<PaidListBean.DataBean> mPaidListBeans = new ArrayList<>();
    private StockListBean.DataBean mStockListBean;
    private String mId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_stock_info;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        // The listener is set before initModifyStock runs, so that method's setChecked call also
        // updates settle.
        mSwish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    settle = "1";
                } else {
                    settle = "0";
                }
            }
        });
        Bundle bundle = getArguments();
        mStockListBean = (StockListBean.DataBean) bundle.getSerializable("mStockListBean");
        mState = bundle.getInt("state");
        // mId stays empty unless state is 1, and the paid-item dialog receives it together with
        // mState.
        if (mState == 1) {
            initModifyStock();
            mId = mStockListBean.getId();
        }
    }

    private void initModifyStock() {

        // The request is asynchronous, so the paid rows show up later through setPaidList while
        // the fields below are filled at once.
        mPresenter.getPaidList(mStockListBean.getId());

        mEtWaiguang.setText(mStockListBean.getExterior_color());
        mEtNeishi.setText(mStockListBean.getInterior_color());
        mEtPeizhi.setText(mStockListBean.getEquipment());
        mTvPriceAll.setText("" + mStockListBean.getCost_price());
        mCarPrice = "" + mStockListBean.getCar_price();
        mLogisticsPrice = "" + mStockListBean.getLogistics_price();
        mAdditionalPrice = "" + mStockListBean.getAdditional_price();
        mTvPrice.setText(mStockListBean.getPrice() + "万元");
        // A settle value other than 0 or 1 leaves the switch, and therefore settle, as it was.
        if (mStockListBean.getSettle() == 0) {
            mSwish.setChecked(false);
        } else if (mStockListBean.getSettle() == 1) {
            mSwish.setChecked(true);
        }
    }

    /**
     * Delivered on the main thread, so the view can be written directly; only the price line
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent event) {
        mTvPrice.setText(event.getPrice() + "万元");
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.tv_caifen, R.id.tv_add_feiyong, R.id.tv_price_all})
    public void onViewClicked(View view) {
        // The tv_caifen row and the total both open the cost dialog, seeded with the stored parts
        // and the total as shown.
        switch (view.getId()) {
            case R.id.tv_caifen:
            case R.id.tv_price_all:
                mChengBenDialog = new ChengBenDialog(getContext(), mCarPrice, mLogisticsPrice, mAdditionalPrice, mTvPriceAll.getText().toString().trim()
                        , new ChengBenDialog.OnSubmitClickLinsenter() {
                    @Override
                    public void clickSubmit(ChengBenDialog dialog, float car_price, float logistics_price, float additional_price) {
                        // Each part is stored in float text form, e.g. 10.0, 0.5 and 0.25 are
                        // stored as those strings, and the total shown becomes 10.75.
                        mCarPrice = "" + car_price;
                        mLogisticsPrice = "" + logistics_price;
                        mAdditionalPrice = "" + additional_price;
                        mTvPriceAll.setText("" + (car_price + logistics_price + additional_price));
                        dialog.dismiss();
                    }
                });
                mChengBenDialog.show();
                break;
            case R.id.tv_add_feiyong:
                // Rows are redrawn from the list the dialog submits; mPaidListBeans is not
                // reassigned here.
                new AddFeiYongDialog(getContext(), mId, mState, mPaidListBeans, new AddFeiYongDialog.OnSubmitClickLinsenter() {
                    @Override
                    public void clickSubmit(AddFeiYongDialog dialog, List<PaidListBean.DataBean> paidListBeans) {
                        dialog.dismiss();
                        addPaidListUI(paidListBeans);
                    }
                }).show();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void addPaidListUI(List<PaidListBean.DataBean> paidListBeans) {
        // Views are cleared first so that each call draws the whole list instead of appending to
        // it; an empty list leaves no rows.
        mLlFeiyong.removeAllViews();
        for (int i = 0; i < paidListBeans.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_paidlist_stock, null);
            TextView tv_feiyong = view.findViewById(R.id.tv_feiyong);
            TextView tv_beizhu = view.findViewById(R.id.tv_beizhu);
            tv_feiyong.setText("费用：" + paidListBeans.get(i).getPaidPrice() + "万元");
            tv_beizhu.setText("备注：" + paidListBeans.get(i).getPaidRemark());
            mLlFeiyong.addView(view);
        }
    }

    public String getExteriorColor() {
        return mEtWaiguang.getText().toString().trim();
    }

    public String getInteriorColor() {
        return mEtNeishi.getText().toString().trim();
    }

    public String getEquipment() {
        return mEtPeizhi.getText().toString().trim();
    }

    public String getSettle() {
        return settle;
    }

    public String getCostPrice() {
        return mTvPriceAll.getText().toString().trim();
    }

    public String getCarPrice() {
        return mCarPrice;
    }

    public String getLogisticsPrice() {
        return mLogisticsPrice;
    }

    public String getAdditionalPrice() {
        return mAdditionalPrice;
    }

    /**
     * Wraps the current list in a new PaidListBean, empty or not, and returns it as JSON.
     */
    public String getPaidList() {
        PaidListBean bean = new PaidListBean();
        bean.setData(mPaidListBeans);
        return JsonUtils.toJson(bean, PaidListBean.class);
    }

    @Override
    public void setPaidList(PaidListBean bean) {
        // Only code 0 is used; any other code leaves the rows and the list unchanged. The rows are
        // drawn from the response before mPaidListBeans is refilled with its items.
        if (bean.getCode() == 0) {
            addPaidListUI(bean.getData());
            mPaidListBeans.clear();
            mPaidListBeans.addAll(bean.getData());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
