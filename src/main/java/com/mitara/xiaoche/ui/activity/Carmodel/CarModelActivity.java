/*
 * Shows the model list for the car chosen upstream and reports the pick to any screen listening
 * for MessageEvent. initView reads the brand, car and vehicle-standard extras, shows loading and
 * asks the presenter for the models of carId. The presenter answers through setCarModelData or
 * setCarModelFail, and the first fills mDatas, the list the adapter was built on.
 */
package com.mitara.xiaoche.ui.activity.Carmodel;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.CarModelRVAdapter;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.bean.CarModelBean;
import com.mitara.xiaoche.bean.MessageEvent;
import com.mitara.xiaoche.ui.order.addorder.AddOrderActivity;
import com.mitara.xiaoche.ui.order.addorder2.AddOrderActivity2;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity2;
import com.mitara.xiaoche.ui.stock.addtype.AddStockTypeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the models for one car id; a tap posts the whole selection as a MessageEvent and then
 * goes back to the form that started the pick ("isFromStock", "isFromOrder", "isFromType"), else
 * opens AddOrderActivity2.
 */
public class CarModelActivity extends BaseActivity<CarModelPresenter> implements CarModelContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced; a new list object would leave the adapter showing the old one.
     */
    private List<CarModelBean.DataBean> mDatas = new ArrayList<>();
    private CarModelRVAdapter mAdapter;
    private String mBrandId;
    private String mBrandName;
    private String mCarId;
    private String mCarId1;
    private String mCarName;
    private HashMap<String, String> mHashMap;
    private String dicVehicleStandardDdId;
    private String dicVehicleStandardDd;
    /**
     * Kept as a field because the click handler uses it twice, first to choose the branch and then
     * to choose the target form.
     */
    private boolean mIsFromOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_model;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTopView("请选择车型");
        mBrandId = getIntent().getStringExtra("brandId");
        mBrandName = getIntent().getStringExtra("brandName");
        mCarId = getIntent().getStringExtra("carId");
        mCarName = getIntent().getStringExtra("carName");
        dicVehicleStandardDdId = getIntent().getStringExtra("dicVehicleStandardDdId");
        dicVehicleStandardDd = getIntent().getStringExtra("dicVehicleStandardDd");
        mIsFromOrder = getIntent().getBooleanExtra("isFromOrder",false);
        // Loading stays up until one of the presenter's callbacks hides it.
        showLoading();
        mPresenter.getCarModelData(mCarId);

        initRecyclerView();

    }

    private void initRecyclerView() {

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CarModelRVAdapter(R.layout.item_recycler_carmodel, mDatas, this);
        mRecyclerview.setAdapter(mAdapter);
        // position indexes mDatas directly, so it only matches while the adapter shows that same
        // list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setBrandId(mBrandId);
            messageEvent.setBrandName(mBrandName);
            messageEvent.setCarId(mCarId);
            messageEvent.setCarname(mCarName);
            messageEvent.setDicVehicleStandardDdId(dicVehicleStandardDdId);
            messageEvent.setDicVehicleStandardDd(dicVehicleStandardDd);
            messageEvent.setCarModelId(mDatas.get(position).getSid());
            messageEvent.setCarModel(mDatas.get(position).getName());
            messageEvent.setPrice(mDatas.get(position).getPrice());
            // The event is posted before any navigation, so it carries the selection whichever
            // branch below runs; the branches only choose where to go next.
            EventBus.getDefault().post(messageEvent);
            // Branch order matters: "isFromStock" wins over the other flags, then isFromOrder over
            // "isFromType". For example, an intent with both isFromOrder and isFromType true
            // reopens AddOrderActivity.
            if (getIntent().getBooleanExtra("isFromStock", false)) {
                // The stock form's pick goes back to that form, closing the pickers above it.
                startActivity(new Intent(CarModelActivity.this, AddStockActivity2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            } else if (mIsFromOrder || getIntent().getBooleanExtra("isFromType", false)) {
                // So do the old order form and the vehicle type form.
                startActivity(new Intent(CarModelActivity.this, mIsFromOrder ? AddOrderActivity.class : AddStockTypeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            } else {
                // With no flag set, a new AddOrderActivity2 starts without clear-top flags, so
                // this screen stays on the back stack beneath it.
                startActivity(new Intent(CarModelActivity.this, AddOrderActivity2.class));
            }
        });

    }

    @Override
    public void setCarModelFail() {
        hideLoading();
    }

    @Override
    public void setCarModelData(CarModelBean carModelBean) {
        // Only code 0 replaces the list and hides loading; any other code leaves the list and the
        // loading state as they were.
        if (carModelBean.getCode() == 0) {
            hideLoading();
            mDatas.clear();
            mDatas.addAll(carModelBean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }
}
