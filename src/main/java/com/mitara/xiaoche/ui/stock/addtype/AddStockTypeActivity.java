/*
 * Lets the user pick a vehicle standard, brand, car and car model on picker screens, then submits
 * the chosen ids through the presenter to add a vehicle. Starting values come from intent extras.
 * Later picks arrive as EventBus MessageEvents that overwrite the eight String fields, and
 * onResume copies them to the four labels. The presenter's reply returns through setaddVehicle,
 * which closes the screen with a result on success. EventBus registration in initView is paired
 * with unregistering in onDestroy.
 */
package com.mitara.xiaoche.ui.stock.addtype;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.bean.MessageEvent;
import com.mitara.xiaoche.bean.SendCodeBean;
import com.mitara.xiaoche.ui.activity.CarRulsActivity;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelActivity;
import com.mitara.xiaoche.ui.activity.carlist.CarListActivity;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddStockTypeActivity extends BaseActivity<AddStockTypePresenter> implements AddStockTypeContract.View {


    @BindView(R.id.tv_specs)
    TextView mTvSpecs;
    @BindView(R.id.ll_addstock_type_specs)
    LinearLayout mLlAddstockTypeSpecs;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.ll_addstock_type_brand)
    LinearLayout mLlAddstockTypeBrand;
    @BindView(R.id.tv_system)
    TextView mTvSystem;
    @BindView(R.id.ll_addstock_type_system)
    LinearLayout mLlAddstockTypeSystem;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_addstock_type_type)
    LinearLayout mLlAddstockTypeType;
    @BindView(R.id.submit)
    TextView mSubmit;
    /**
     * Name and id pairs for the four picks. Each pair is filled together, either from the intent
     * or from a MessageEvent, and only the ids are sent on submit.
     */
    private String mDicVehicleStandardDd;
    private String mDicVehicleStandardDdId;
    private String mBrandName;
    private String mBrandId;
    private String mCarname;
    private String mCarId;
    private String mCarModel;
    private String mCarModelId;
    /**
     * Stays null until the first MessageEvent arrives; onResume treats a non-null value as the
     * sign that the fields hold picked values worth redrawing.
     */
    MessageEvent mEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_stock_type;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so events are received for the whole life
        // of the activity, including while a picker screen started from here covers it.
        EventBus.getDefault().register(this);
        setTopView("添加车款");
        mDicVehicleStandardDd = getIntent().getStringExtra("DicVehicleStandardDd");
        mDicVehicleStandardDdId = getIntent().getStringExtra("DicVehicleStandardDdId");
        mBrandName = getIntent().getStringExtra("BrandName");
        mBrandId = getIntent().getStringExtra("BrandId");
        mCarname = getIntent().getStringExtra("Carname");
        mCarId = getIntent().getStringExtra("CarId");
        mCarModel = getIntent().getStringExtra("CarModel");
        mCarModelId = getIntent().getStringExtra("CarModelId");
        // Labels are filled only when a car model id came in with the intent. Without one, every
        // label keeps its layout text, though the fields still hold whatever extras were passed.
        if (!TextUtils.isEmpty(mCarModelId)) {
            mTvSpecs.setText(mDicVehicleStandardDd);
            mTvBrand.setText(mBrandName);
            mTvSystem.setText(mCarname);
            mTvType.setText(mCarModel);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getMessageEvent only stores values, so this is where a pick made on another screen
        // reaches the labels, once this activity is back in front.
        if (mEvent != null) {
            mTvSpecs.setText(mDicVehicleStandardDd);
            mTvBrand.setText(mBrandName);
            mTvSystem.setText(mCarname);
            mTvType.setText(mCarModel);
        }

    }

    @OnClick({R.id.ll_addstock_type_specs, R.id.ll_addstock_type_brand, R.id.ll_addstock_type_system, R.id.ll_addstock_type_type, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_addstock_type_specs:
                // The standard picker is opened without current values. Every picker opened from
                // here gets isFromType set to true.
                startActivity(new Intent(this, CarRulsActivity.class).putExtra("isFromType", true));
                break;
            case R.id.ll_addstock_type_brand:
                // Brand needs a chosen standard, and that standard's name and id are forwarded to
                // CarListActivity as extras.
                if (!TextUtils.isEmpty(mDicVehicleStandardDd)) {
                    Intent intent = new Intent(this, CarListActivity.class);
                    intent.putExtra("dicVehicleStandardDdId", mDicVehicleStandardDdId);
                    intent.putExtra("dicVehicleStandardDd", mDicVehicleStandardDd);
                    intent.putExtra("isFromType", true);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("请先选择车规");
                }
                break;
            // Opens the same CarListActivity with the same three extras as the brand row.
            case R.id.ll_addstock_type_system:
                if (!TextUtils.isEmpty(mDicVehicleStandardDd)) {
                    Intent CarListintent = new Intent(this, CarListActivity.class);
                    CarListintent.putExtra("dicVehicleStandardDdId", mDicVehicleStandardDdId);
                    CarListintent.putExtra("dicVehicleStandardDd", mDicVehicleStandardDd);
                    CarListintent.putExtra("isFromType", true);
                    startActivity(CarListintent);
                } else {
                    ToastUtils.showShort("请先选择车规");
                }
                break;
            case R.id.ll_addstock_type_type:
                // The model picker needs a car id and receives every earlier pick (standard, brand
                // and car) as name and id extras.
                if (!TextUtils.isEmpty(mCarId)) {
                    Intent carModelintent = new Intent(this, CarModelActivity.class);
                    carModelintent.putExtra("dicVehicleStandardDdId", mDicVehicleStandardDdId);
                    carModelintent.putExtra("dicVehicleStandardDd", mDicVehicleStandardDd);
                    carModelintent.putExtra("brandId", mBrandId);
                    carModelintent.putExtra("brandName", mBrandName);
                    carModelintent.putExtra("carId", mCarId);
                    carModelintent.putExtra("carName", mCarname);
                    carModelintent.putExtra("isFromType", true);
                    startActivity(carModelintent);
                } else {
                    ToastUtils.showShort("请先选择车规");
                }

                break;
            case R.id.submit:
                // Only the car model id is checked here; the other three ids are sent as held,
                // null included.
                if (!TextUtils.isEmpty(mCarModelId)) {
                    System.out.println(mBrandId + "===>" + mBrandName);
                    mPresenter.getaddVehicle(mDicVehicleStandardDdId, mBrandId, mCarId, mCarModelId);
                } else {
                    ToastUtils.showShort("请选择车辆信息");
                }

                break;
        }
    }

    /**
     * Runs on the main thread. Each of the eight fields takes the event's value even when that
     * value is null, so an event carrying only a standard clears any brand, car and model picked
     * before it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent event) {
        mEvent = event;
        mDicVehicleStandardDd = mEvent.getDicVehicleStandardDd();
        mDicVehicleStandardDdId = mEvent.getDicVehicleStandardDdId();
        mBrandName = mEvent.getBrandName();
        mBrandId = mEvent.getBrandId();
        mCarname = mEvent.getCarname();
        mCarId = mEvent.getCarId();
        mCarModel = mEvent.getCarModel();
        mCarModelId = mEvent.getCarModelId();
    }

    @Override
    public void setaddVehicle(SendCodeBean bean) {
        // Code 0 means success: the caller gets result code 1 with Constant.stockId set to "0",
        // and this screen finishes. Code 1 goes to Tools.showOtherLoginDialog, and any other code
        // shows the server's message.
        if (bean.getCode() == 0) {
            ToastUtils.showShort("车款添加成功");
            Intent intent = new Intent();
            intent.putExtra(Constant.stockId, "0");
            setResult(1, intent);
            finish();
        } else if (bean.getCode() == 1) {
            Tools.showOtherLoginDialog(this);
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
