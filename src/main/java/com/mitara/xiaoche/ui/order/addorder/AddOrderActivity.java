/*
 * Screen for creating or editing an order across three tabbed pages: customer info, purchase
 * requirements and payment. The serializable "data" extra sets the mode: without it the screen
 * adds an order, with it the screen edits that order and opens on the payment page. On submit the
 * activity copies every value out of the three fragments, checks name and phone, then picks one of
 * three presenter calls by the order state chosen on the info page. The presenter's reply comes
 * back through setCreatOrder, which closes the screen on success.
 */
package com.mitara.xiaoche.ui.order.addorder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.AddOrderPagerAdapter;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.CostPriceEvent;
import com.mitara.xiaoche.bean.HomeChangeEvent;
import com.mitara.xiaoche.bean.OrderBean;
import com.mitara.xiaoche.bean.OrderStateEvent;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.ui.order.addorder.info.AddOrderInfoFragment;
import com.mitara.xiaoche.ui.order.addorder.pay.AddOrderPayFragment;
import com.mitara.xiaoche.ui.order.addorder.require.AddOrderRequireFragment;
import com.mitara.xiaoche.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：添加订单
 */
public class AddOrderActivity extends BaseActivity<AddOrderPresenter> implements AddOrderContract.View {
    @BindView(R.id.tablayout)
    public TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private AddOrderPagerAdapter mAdapter;
    /**
     * Kept in tab order (info 0, requirements 1, payment 2); the setCurrentItem calls below rely
     * on these positions.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    @BindView(R.id.submit)
    TextView mSubmit;
    public AddOrderInfoFragment mInfoFragment;
    public AddOrderRequireFragment mRequireFragment;
    public AddOrderPayFragment mPayFragment;

    public AddOrderRequireFragment getRequireFragment() {
        return mRequireFragment;
    }

    /**
     * Only shown as the title subtitle when editing; it is not sent with the order.
     */
    private String orderId = "";
    /**
     * Stays empty when adding and holds the edited order's id otherwise; it is the first argument
     * of every presenter call.
     */
    private String id = "";
    private boolean isAdd = true;
    private OrderBean.DataBean mOrderBean;
    private int mOrderState = 0;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        mOrderBean = (OrderBean.DataBean) getIntent().getSerializableExtra("data");
        // A missing "data" extra is what marks add mode; getOrderBean then returns null to
        // callers.
        if (mOrderBean == null) {
            setTopView("添加订单");
            isAdd = true;
        } else {
            isAdd = false;
            setTopView("修改订单", orderId);
            id = mOrderBean.getId();
            // A finished order hides the submit button, and onViewClicked refuses it again in case
            // a click still arrives.
            if("ORDER_DICSTATUS_0006".equals(mOrderBean.getDicStatusDdId())){
                mSubmit.setVisibility(View.GONE);

            }
        }

        // The last form's order type and bound stock are not this one's.
        EventBus.getDefault().removeStickyEvent(OrderStateEvent.class);
        EventBus.getDefault().removeStickyEvent(CostPriceEvent.class);
        // Pages are built only after the sticky events above are cleared.
        initTabLayout();

    }

    public OrderBean.DataBean getOrderBean() {
        return mOrderBean;
    }

    private void initTabLayout() {
        mInfoFragment = new AddOrderInfoFragment();
        mRequireFragment = new AddOrderRequireFragment();
        mPayFragment = new AddOrderPayFragment();
        fragments.add(mInfoFragment);
        fragments.add(mRequireFragment);
        fragments.add(mPayFragment);
        mTablayout.setupWithViewPager(mViewpager);
        mTablayout.setTabMode(TabLayout.MODE_FIXED);
        mAdapter = new AddOrderPagerAdapter(getSupportFragmentManager(), fragments, this);
        mViewpager.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps every page alive whichever tab is showing, so
        // submit can read all three fragments.
        mViewpager.setOffscreenPageLimit(2);
        if (!isAdd) {
            // Edits open on the payment page, position 2.
            mViewpager.setCurrentItem(2);
        }
    }


    /**
     * Snapshot of the form taken on each submit tap; every tap overwrites these before validating.
     */
    private String customName;
    private String customPhone;
    private String customSex;
    private String carId;
    private String carModelId;
    private String interiorColor;
    private String pickTime;
    private String dicVehicleStandardDdId;
    private String deposit;
    private String memberId;
    private String stock_id;
    private String costPrice;
    private String allCost;
    private String loanPrice;
    private String loanProfit;
    private String insurePrice;
    private String insureProfit;
    private String mountPrice;
    private String mountCost;
    private String isRest;
    private String isDownPay;
    private String carPrice;
    private String earnestPrice;
    private String exteriorColor;
    private String brandId;
    private String expendPrice;
    private String isFinish;
    private String token;
    private String contentType;

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Same finished-status check as in initView; the toast says the order is complete and
        // cannot be changed.
        if (mOrderBean != null && mOrderBean.getDicStatusDdId().equals("ORDER_DICSTATUS_0006")) {
            ToastUtils.showShort("该订单已完成，不可修改");
            return;
        }
        customName = mInfoFragment.getName();
        customPhone = mInfoFragment.getPhone();
        // Concatenating with "" gives each value's string form, so a number 1 is sent as "1".
        customSex = mInfoFragment.getSex() + "";
        mOrderState = mInfoFragment.getOrderState();

        stock_id = mRequireFragment.getStock_id();

        allCost = mPayFragment.getAllCost() + "";
        loanPrice = mPayFragment.getLoanPrice() + "";
        loanProfit = mPayFragment.getLoanProfit() + "";
        insurePrice = mPayFragment.getInsurePrice() + "";
        insureProfit = mPayFragment.getInsureProfit() + "";
        mountPrice = mPayFragment.getMountPrice() + "";
        mountCost = mPayFragment.getMountCost() + "";
        costPrice = mPayFragment.getcostPrice() + "";
        carPrice = mPayFragment.getCarPrice() + "";
        earnestPrice = mPayFragment.getEarnestPrice() + "";
        isRest = mPayFragment.getIsRest() + "";
        isDownPay = mPayFragment.getIsDownPay() + "";
        pickTime = mPayFragment.getDate() + "";
        dicVehicleStandardDdId = mRequireFragment.getDicVehicleStandardDdId();
        brandId = mRequireFragment.getBrandId();
        carId = mRequireFragment.getCarId();
        carModelId = mRequireFragment.getCarModelId();
        exteriorColor = mRequireFragment.getColorOut();
        interiorColor = mRequireFragment.getColorIn();
        expendPrice = mPayFragment.getExpendPrice() + "";
        isFinish = mPayFragment.getisFinish() + "";
        deposit = mPayFragment.getDeposit() + "";
        // Checks run in a fixed order (name, phone, then the per-type requirement); the first
        // failure stops the submit.
        if (TextUtils.isEmpty(customName)) {
            ToastUtils.showShort("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(customPhone)) {
            ToastUtils.showShort("请填写手机号");
            return;
        } else if (!Tools.matcherPhone(customPhone)) {
            return;
        }
        // The order state selects the request: 0 needs a stock id, 1 and 2 need a car model; any
        // other value sends nothing.
        if (mOrderState == 0) {
            if (TextUtils.isEmpty(stock_id)) {
                mViewpager.setCurrentItem(1);
                ToastUtils.showShort("请填写购车要求");
            } else if ("1".equals(isRest) && "0".equals(pickTime)) {
                ToastUtils.showShort("请选择提车日期");
                mViewpager.setCurrentItem(2);
            } else {
                mPresenter.getCreatCommonOrder(id, customName, customSex, customPhone, stock_id,
                        allCost, loanPrice, loanProfit, insurePrice, insureProfit, mountPrice, mountCost,
                        costPrice, earnestPrice, isRest, pickTime, carPrice, deposit);
            }
        } else if (mOrderState == 1) {
            // State 1 sends the car-model fields with deposit and expense values but no cost
            // breakdown.
            if (TextUtils.isEmpty(carModelId)) {
                mViewpager.setCurrentItem(1);
                ToastUtils.showShort("请填写购车要求");
            } else {
                mPresenter.getCreatCuoheOrder(id, customName, customSex, customPhone, dicVehicleStandardDdId,
                        brandId, carId, carModelId, exteriorColor, interiorColor, earnestPrice, expendPrice, isFinish, deposit);

            }
        } else if (mOrderState == 2) {
            // State 2 sends the same car-model fields as state 1 plus the cost, loan, insurance,
            // mount and car price values.
            if (TextUtils.isEmpty(carModelId)) {
                mViewpager.setCurrentItem(1);
                ToastUtils.showShort("请填写购车要求");
            } else {
                mPresenter.getCreatPutongOrder(id, customName, customSex, customPhone, dicVehicleStandardDdId,
                        brandId, carId, carModelId, exteriorColor, interiorColor, earnestPrice,
                        expendPrice, isFinish, deposit, allCost, loanPrice, loanProfit, insurePrice,
                        insureProfit, mountPrice, mountCost, carPrice);
            }
        }

    }

    /**
     * Reads the info page directly, so it reflects the current choice rather than the value cached
     * at the last submit.
     */
    public int getOrderState() {
        return mInfoFragment.getOrderState();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_order;
    }

    List<StockListBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    public void setCreatOrder(BaseBean baseBean) {
        // Any non-zero code leaves the screen open and shows nothing here.
        if (baseBean.getCode() == 0) {
            if (mOrderBean != null) {
                ToastUtils.showShort("订单修改成功");
            } else {
                ToastUtils.showShort("订单创建成功");
            }
            // Posted sticky so a subscriber that registers after this screen closes still receives
            // it.
            EventBus.getDefault().postSticky(new HomeChangeEvent());
            finish();
        }
    }



    @Override
    public void setStockListbyCarmodelId(StockListBean stockListBean) {
        if (stockListBean.getCode() == 0) {
            // Replaces the list, and only on a zero code; a failed response keeps the previous
            // one.
            dataBeans = stockListBean.getData();

        }
    }


}
