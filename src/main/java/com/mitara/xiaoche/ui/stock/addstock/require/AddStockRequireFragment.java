/*
 * Holds four label/id pairs for a stock form and shows each label in its own text row. initView
 * reads a serialized StockListBean.DataBean and a state from the arguments and, when state is 1,
 * fills every pair from that bean. Tapping a row opens a picker activity, gated on earlier picks.
 * Each MessageEvent posted on EventBus while the fragment is subscribed, from initView until
 * onDestroy, is copied by getMessageEvent into the fields and rows. Other code reads the chosen
 * ids through the four getters.
 */
package com.mitara.xiaoche.ui.stock.addstock.require;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.MessageEvent;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.ui.activity.CarRulsActivity;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelActivity;
import com.mitara.xiaoche.ui.activity.carlist.CarListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddStockRequireFragment extends BaseFragment<AddStockRequirePresenter> implements AddStockRequireContract.View {

    @BindView(R.id.tv_chegui)
    TextView mTvChegui;
    @BindView(R.id.ll_chegui)
    LinearLayout mLlChegui;
    @BindView(R.id.tv_pingpai)
    TextView mTvPingpai;
    @BindView(R.id.ll_pingpai)
    LinearLayout mLlPingpai;
    @BindView(R.id.tv_chexi)
    TextView mTvChexi;
    @BindView(R.id.ll_chexi)
    LinearLayout mLlChexi;
    @BindView(R.id.tv_chexing)
    TextView mTvChexing;
    @BindView(R.id.ll_chexing)
    LinearLayout mLlChexing;

    /**
     * Last event received; it is only written and read inside getMessageEvent.
     */
    private MessageEvent mEvent;
    /**
     * Label of the chosen vehicle standard; while it is null or empty the ll_pingpai and ll_chexi
     * rows refuse to open their picker.
     */
    private String mDicVehicleStandardDd;
    private String mDicVehicleStandardDdId;
    private String mBrandName;
    private String mBrandId;
    private String mCarname;
    /**
     * While null or empty the ll_chexing row refuses to open CarModelActivity.
     */
    private String mCarId;
    private String mCarModel;
    private String mCarModelId;
    private StockListBean.DataBean mStockListBean;
    /**
     * Overwritten from the "state" argument, which getInt reads as 0 when absent; only 1 triggers
     * the prefill, any other value leaves every pair null until an event arrives.
     */
    private int mState=0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_stock_require;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Registering here, paired with the unregister in onDestroy, limits event delivery to the
        // fragment's lifetime; events posted before this point are not seen.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // getArguments must be non-null here; the bean is only dereferenced when state is 1.
        mStockListBean = (StockListBean.DataBean) arguments.getSerializable("mStockListBean");
        mState = arguments.getInt("state");
        if(mState==1){
            initModifyStock();
        }
    }

    private void initModifyStock() {
        mDicVehicleStandardDdId = mStockListBean.getDic_vehicle_standard_dd_id();
        // Maps the stored id to its label, e.g. "SEARCHCAR_VEHICLESTANDARD_0006" gives "中规/进口" in
        // mTvChegui; an id matching none of the three cases leaves mDicVehicleStandardDd
        // unchanged.
        switch (mDicVehicleStandardDdId){
            case "SEARCHCAR_VEHICLESTANDARD_0000":
                mDicVehicleStandardDd="合资/国产";
                break;
            case "SEARCHCAR_VEHICLESTANDARD_0006":
                mDicVehicleStandardDd="中规/进口";
                break;
            case "SEARCHCAR_VEHICLESTANDARD_0007":
                mDicVehicleStandardDd="平行进口";
                break;
        }
        // The other three pairs are copied straight from the bean with no lookup.
        mBrandName = mStockListBean.getBrand_name();
        mBrandId = mStockListBean.getBrand_id();
        mCarname = mStockListBean.getCar_name();
        mCarId = mStockListBean.getCar_id();
        mCarModel = mStockListBean.getCar_model_name();
        mCarModelId = mStockListBean.getCar_model_id();
        mTvChegui.setText(mDicVehicleStandardDd);
        mTvPingpai.setText(mBrandName);
        mTvChexi.setText(mCarname);
        mTvChexing.setText(mCarModel);
    }

    @OnClick({R.id.ll_chegui, R.id.ll_pingpai, R.id.ll_chexi, R.id.ll_chexing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chegui:
                startActivity(new Intent(getContext(),CarRulsActivity.class).putExtra("isFromStock", true));
                break;
            case R.id.ll_pingpai:
            // Both rows open the same CarListActivity, passing only the vehicle standard label and
            // id.
            case R.id.ll_chexi:
                if (!TextUtils.isEmpty(mDicVehicleStandardDd)) {
                    Intent intent = new Intent(getContext(), CarListActivity.class);
                    intent.putExtra("dicVehicleStandardDdId",mDicVehicleStandardDdId);
                    intent.putExtra("dicVehicleStandardDd",mDicVehicleStandardDd);
                    intent.putExtra("isFromStock", true);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("请先选择车规");
                    return;
                }
                break;
            case R.id.ll_chexing:
                // The car model picker gets all three earlier pairs; with mCarId null or empty it
                // shows the toast and nothing launches.
                if (!TextUtils.isEmpty(mCarId)) {
                    Intent intent = new Intent(getContext(), CarModelActivity.class);
                    intent.putExtra("dicVehicleStandardDdId",mDicVehicleStandardDdId);
                    intent.putExtra("dicVehicleStandardDd",mDicVehicleStandardDd);
                    intent.putExtra("brandId",mBrandId);
                    intent.putExtra("brandName",mBrandName);
                    intent.putExtra("carId",mCarId);
                    intent.putExtra("carName",mCarname);
                    intent.putExtra("isFromStock", true);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("请先选择车规");
                    return;
                }
                break;
        }
    }

    /**
     * Delivered on the main thread because it writes to the TextViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent event) {
        this.mEvent = event;
        // Every event replaces all eight values and four labels at once, so a value the event does
        // not carry is overwritten rather than kept.
        this.mDicVehicleStandardDd = mEvent.getDicVehicleStandardDd();
        this.mDicVehicleStandardDdId = mEvent.getDicVehicleStandardDdId();
        this.mBrandName = mEvent.getBrandName();
        this.mBrandId = mEvent.getBrandId();
        this.mCarname = mEvent.getCarname();
        this.mCarId = mEvent.getCarId();
        this.mCarModel = mEvent.getCarModel();
        this.mCarModelId = mEvent.getCarModelId();
        mTvChegui.setText(mDicVehicleStandardDd);
        mTvPingpai.setText(mBrandName);
        mTvChexi.setText(mCarname);
        mTvChexing.setText(mCarModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initView so the bus stops delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The four getters return null until the prefill or an event sets the value.
     */
    public String getCarId(){
        return mCarId;
    }
    public String getDicVehicleStandardDdId(){
        return mDicVehicleStandardDdId;
    }
    public String getBrandId(){
        return mBrandId;
    }
    public String getCarModelId(){
        return mCarModelId;
    }

}
