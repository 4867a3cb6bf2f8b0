/*
 * Collects an order's vehicle requirements (standard, brand, series, model, interior and exterior
 * colour) and lets the user bind an existing stock record or create a new one. initView registers
 * with EventBus, asks the presenter for the stock list and, when the host AddOrderActivity already
 * holds an order, copies that order into the fields and views. A MessageEvent replaces the vehicle
 * selection and pushes its price to the pay fragment. A sticky OrderStateEvent switches the inputs
 * between locked and editable. Selecting tab 1 while the info fragment reports state 0 opens
 * BidingStockDialog, and the public getters expose the current ids, colours and stock id.
 */
package com.mitara.xiaoche.ui.order.addorder.require;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.CostPriceEvent;
import com.mitara.xiaoche.bean.MessageEvent;
import com.mitara.xiaoche.bean.OrderBean;
import com.mitara.xiaoche.bean.OrderStateEvent;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.ui.activity.CarRulsActivity;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelActivity;
import com.mitara.xiaoche.ui.activity.carlist.CarListActivity;
import com.mitara.xiaoche.ui.order.addorder.AddOrderActivity;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity2;
import com.mitara.xiaoche.weight.BidingStockDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOrderRequireFragment extends BaseFragment<AddOrderRequirePresenter>
        implements AddOrderRequireContract.View {
    @BindView(R.id.ll_chegui)
    LinearLayout mLlChegui;
    @BindView(R.id.tv_chegui)
    TextView mTvChegui;
    @BindView(R.id.ll_pingpai)
    LinearLayout mLlPingpai;
    @BindView(R.id.tv_pingpai)
    TextView mTvPingpai;
    @BindView(R.id.ll_chexi)
    LinearLayout mLlChexi;
    @BindView(R.id.tv_chexi)
    TextView mTvChexi;
    @BindView(R.id.ll_chexing)
    LinearLayout mLlChexing;
    @BindView(R.id.tv_chexing)
    TextView mTvChexing;
    @BindView(R.id.et_waiguang)
    EditText mEtWaiguang;
    @BindView(R.id.et_neishi)
    EditText mEtNeishi;

    @BindView(R.id.tv_binding)
    TextView mTVBinding ;

    private String mBrandName;
    /**
     * The id fields start as empty strings so the getters and the isEmpty checks see "" before any
     * selection; setDataView and getMessageEvent overwrite them with whatever the order or event
     * carries, which may be null.
     */
    private String mBrandId = "";
    private String mCarname;
    private String mCarId = "";
    private String mCarModel;
    private String mCarModelId = "";
    private String mPrice = "";
    /**
     * Display label for the chosen standard; brand and series clicks are refused while it is
     * empty, and setDataView leaves it null for an unrecognised standard id.
     */
    private String mDicVehicleStandardDd;

    private String mDicVehicleStandardDdId = "";
    private OrderBean.DataBean mOrderBean;
    private String exteriorColor;
    private String interiorColor;
    /**
     * Id of the bound stock; empty means nothing is bound, which is the only case in which
     * selecting tab 1 opens the dialog automatically.
     */
    private String stock_id = "";
    private BidingStockDialog mBidingStockDialog;

    /**
     * Replaced only by a successful stock load; each tab-1 selection builds its dialog from
     * whatever list this holds at that moment.
     */
    private List<StockListBean.DataBean> dataBeans = new ArrayList<>();

    MessageEvent mEvent;

    private double cost_price;

    /**
     * newStockId and creatNew are set together by a new-stock result (request 1000) and consumed
     * once by the next successful stock-list load.
     */
    private String newStockId;

    private boolean creatNew = false;


    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }


    @Override
    protected void initView(View view) {
        // Registering delivers any stored sticky OrderStateEvent at once, so getOrderState can run
        // before setDataView, and setDataView then hides the binding link regardless.
        EventBus.getDefault().register(this);

        mPresenter.getStockListbyCarmodelId();
        // The binding link is visible for a new order; setDataView hides it again when an existing
        // order is loaded.
        mTVBinding.setVisibility(View.VISIBLE);
        // Assumes the host is AddOrderActivity; a null order bean means a new order, and the
        // fields keep their defaults.
        mOrderBean = ((AddOrderActivity) getActivity()).getOrderBean();
        if (mOrderBean != null) {
            setDataView();
        }

        setTablayout();
    }

    /**
     * Adds a listener to the host's tab layout that acts only when tab position 1 is selected and
     * the info fragment's getOrderState() is 0. Each such selection builds a new dialog and stores
     * it in mBidingStockDialog, which the tv_binding click reuses.
     */
    private void setTablayout() {

        ((AddOrderActivity) getActivity()).mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (((AddOrderActivity) getActivity()).mInfoFragment.getOrderState() == 0) {

                    if (tab.getPosition() == 1) {
                        mBidingStockDialog = new BidingStockDialog(getActivity(), dataBeans,
                                new BidingStockDialog.OnSubmitClickLinsenter() {
                                    @Override
                                    public void clickSubmit(BidingStockDialog dialog, List<StockListBean.DataBean> dataBeans) {
                                        // Every entry marked selected is applied in list order, so
                                        // with more than one selected the last one's values remain
                                        // in the views and stock_id; isBind records whether any
                                        // entry was selected.
                                        boolean isBind = false;
                                        for (int i = 0; i < dataBeans.size(); i++) {
                                            if (dataBeans.get(i).isSelect()) {
                                                stock_id = dataBeans.get(i).getId();
                                                mEtWaiguang.setText(dataBeans.get(i).getExterior_color());
                                                mEtNeishi.setText(dataBeans.get(i).getInterior_color());
                                                cost_price = dataBeans.get(i).getCost_price();
                                                // Maps the three known standard ids to their labels;
                                                // any other id leaves the label text unchanged. Only
                                                // the text views change here, so
                                                // mDicVehicleStandardDdId, mBrandId, mCarId and
                                                // mCarModelId keep their previous values and the
                                                // getters do not reflect the bound stock's vehicle.
                                                switch (dataBeans.get(i).getDic_vehicle_standard_dd_id()) {
                                                    case "SEARCHCAR_VEHICLESTANDARD_0000":
                                                        mTvChegui.setText("合资/国产");
                                                        break;
                                                    case "SEARCHCAR_VEHICLESTANDARD_0006":
                                                        mTvChegui.setText("中规/进口");
                                                        break;
                                                    case "SEARCHCAR_VEHICLESTANDARD_0007":
                                                        mTvChegui.setText("平行进口");
                                                        break;

                                                }
                                                mTvPingpai.setText(dataBeans.get(i).getBrand_name());
                                                mTvChexi.setText(dataBeans.get(i).getCar_name());
                                                mTvChexing.setText(dataBeans.get(i).getCar_model_name());

                                                // The colours come from the bound stock, so the two
                                                // colour fields are locked after binding.
                                                mEtWaiguang.setEnabled(false);
                                                mEtNeishi.setEnabled(false);
                                                isBind = true;

                                                CostPriceEvent event = new CostPriceEvent();
                                                event.setCost_price(cost_price);
                                                event.setPrice(dataBeans.get(i).getPrice());
                                                event.setSettle(dataBeans.get(i).getSettle()); //结算单位
                                                // Posting it as a sticky event means a subscriber
                                                // that registers later still receives the cost
                                                // price, price and settlement unit of the bound
                                                // stock.
                                                EventBus.getDefault().postSticky(event);

                                                // The dialog is dismissed only when an entry is
                                                // applied; with nothing selected it stays open and
                                                // the toast below asks the user to bind a stock.
                                                dialog.dismiss();
                                            }
                                        }

                                        if (!isBind) {
                                            ToastUtils.showShort("请绑定库存");
                                        } else {
                                            ToastUtils.showShort("绑定成功");
                                            // After a successful bind, the link text changes to
                                            // the re-bind wording and takes the main colour.
                                            mTVBinding.setText("重新绑定库存");
                                            mTVBinding.setTextColor(getResources().getColor(R.color.maincolor));

                                        }
                                    }

                                    @Override
                                    public void clickNew(BidingStockDialog dialog) {
                                        // Opens stock creation with state 0 under request code
                                        // 1000; onActivityResult then reloads the list and
                                        // remembers the returned stock id.
                                        Intent intent = new Intent(getContext(), AddStockActivity2.class);
                                        intent.putExtra("state", 0);
                                        startActivityForResult(intent, 1000);
                                    }
                                });
                        // Once a stock is bound, selecting the tab no longer opens the dialog on
                        // its own, and re-binding goes through the tv_binding click.
                        if (TextUtils.isEmpty(stock_id)){
                            mBidingStockDialog.show();
                        }
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Copies an existing order into the fields and views. A null standard id falls back to the
     * 0000 id and its label. An unknown non-null id sets no label, so mDicVehicleStandardDd stays
     * null and later brand or series clicks only show the choose-standard toast.
     */
    private void setDataView() {

        mDicVehicleStandardDdId = mOrderBean.getDicVehicleStandardDdId();

        if (mOrderBean.getDicVehicleStandardDdId() != null) {


            switch (mOrderBean.getDicVehicleStandardDdId()) {
                case "SEARCHCAR_VEHICLESTANDARD_0000":
                    mDicVehicleStandardDd = "合资/国产";
                    break;
                case "SEARCHCAR_VEHICLESTANDARD_0006":
                    mDicVehicleStandardDd = "中规/进口";
                    break;
                case "SEARCHCAR_VEHICLESTANDARD_0007":
                    mDicVehicleStandardDd = "平行进口";
                    break;

            }
        } else {
            mDicVehicleStandardDdId = "SEARCHCAR_VEHICLESTANDARD_0000";
            mDicVehicleStandardDd = "合资/国产";
        }

        mBrandName = mOrderBean.getBrandName();
        mBrandId = mOrderBean.getBrandId();
        mCarname = mOrderBean.getCarName();
        mCarId = mOrderBean.getCarId();
        mCarModel = mOrderBean.getCarModelName();
        mCarModelId = mOrderBean.getCarModelId();

        // The bound stock id comes from the order, so a non-empty value here stops the tab
        // listener from opening the dialog automatically.
        stock_id = mOrderBean.getStockId();
        exteriorColor = mOrderBean.getExteriorColor();
        interiorColor = mOrderBean.getInteriorColor();

        mTvChegui.setText(mDicVehicleStandardDd);
        mTvPingpai.setText(mBrandName);
        mTvChexi.setText(mCarname);
        mTvChexing.setText(mCarModel);
        mEtWaiguang.setText(exteriorColor);
        mEtNeishi.setText(interiorColor);
        // An existing order hides the binding link, even if getOrderState has already made it
        // visible.
        mTVBinding.setVisibility(View.GONE);

        // Orders in status 0006 keep their colours locked; other statuses leave the colour fields'
        // enabled state as it was.
        if ("ORDER_DICSTATUS_0006".equals(mOrderBean.getDicStatusDdId())) {
            mEtWaiguang.setEnabled(false);
            mEtNeishi.setEnabled(false);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_order_require;
    }

    /**
     * For an existing order of type 0000, every one of these clicks ends in the toast and returns
     * before any screen opens. Otherwise brand and series share CarListActivity and need a
     * standard label, and model needs a non-empty mCarId, although its toast uses the same wording
     * as the standard check. All pickers use request code 0.
     */
    @OnClick({R.id.ll_chegui, R.id.ll_pingpai, R.id.ll_chexi, R.id.ll_chexing, R.id.tv_binding})
    public void onViewClicked(View view) {

        if (mOrderBean != null) {
            //普通订单不可修改
            if ("ORDER_DICTYPE_0000".equals(mOrderBean.getDicTypeDdId())) {
                ToastUtils.showShort("普通订单不可修改已经绑定的库存");
                return;

            }
        }

        switch (view.getId()) {
            case R.id.ll_chegui:
                Intent intent = new Intent(getContext(), CarRulsActivity.class);
                intent.putExtra("isFromOrder", true);
                startActivityForResult(intent, 0);
                break;
            case R.id.ll_pingpai:
            case R.id.ll_chexi:
                if (TextUtils.isEmpty(mDicVehicleStandardDd)) {
                    ToastUtils.showShort("请先选择车规");
                } else {
                    Intent carListIntent = new Intent(getContext(), CarListActivity.class);
                    carListIntent.putExtra("dicVehicleStandardDdId", mDicVehicleStandardDdId);
                    carListIntent.putExtra("dicVehicleStandardDd", mDicVehicleStandardDd);
                    carListIntent.putExtra("isFromOrder", true);
                    startActivityForResult(carListIntent, 0);
                }

                break;
            case R.id.ll_chexing:
                if (TextUtils.isEmpty(mCarId)) {
                    ToastUtils.showShort("请先选择车规");
                } else {
                    Intent carModelIntent = new Intent(getContext(), CarModelActivity.class);
                    carModelIntent.putExtra("dicVehicleStandardDdId", mDicVehicleStandardDdId);
                    carModelIntent.putExtra("dicVehicleStandardDd", mDicVehicleStandardDd);
                    carModelIntent.putExtra("brandId", mBrandId);
                    carModelIntent.putExtra("brandName", mBrandName);
                    carModelIntent.putExtra("carId", mCarId);
                    carModelIntent.putExtra("carName", mCarname);
                    carModelIntent.putExtra("isFromOrder", true);
                    startActivityForResult(carModelIntent, 0);
                }

                break;
            case R.id.tv_binding:
                // Shows the dialog most recently built by the tab listener, so it holds the stock
                // list from the last tab-1 selection.
                mBidingStockDialog.show();
                break;
        }
    }

    /**
     * Runs on the main thread and overwrites the whole vehicle selection and the price, but leaves
     * the colours and stock_id untouched. It then passes the price straight to the host's pay
     * fragment.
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
        mPrice = mEvent.getPrice();

        mTvChegui.setText(mDicVehicleStandardDd);
        mTvPingpai.setText(mBrandName);
        mTvChexi.setText(mCarname);
        mTvChexing.setText(mCarModel);

        ((AddOrderActivity) getActivity()).mPayFragment.setPrice(mPrice);
    }

    /**
     * Sticky, so the latest state also reaches this fragment when it registers; POSTING runs it on
     * the poster's thread. State 0 locks every input and shows the binding link, matching the tab
     * listener's state-0 condition; any other value unlocks them and hides the link.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void getOrderState(OrderStateEvent event) {
        if (event.getOrderState() == 0) {
            mEtWaiguang.setEnabled(false);
            mEtNeishi.setEnabled(false);
            mLlChegui.setEnabled(false);
            mLlPingpai.setEnabled(false);
            mLlChexi.setEnabled(false);
            mLlChexing.setEnabled(false);
            mTVBinding.setVisibility(View.VISIBLE);

        } else {
            mEtWaiguang.setEnabled(true);
            mEtNeishi.setEnabled(true);
            mLlChegui.setEnabled(true);
            mLlPingpai.setEnabled(true);
            mLlChexi.setEnabled(true);
            mLlChexing.setEnabled(true);
            mTVBinding.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus stops delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


    /**
     * The colour getters read the current EditText text, trimmed, rather than the exteriorColor
     * and interiorColor fields, so binding a stock or typing a colour is reflected here.
     */
    public String getColorIn() {
        return mEtNeishi.getText().toString().trim();
    }

    public String getColorOut() {
        return mEtWaiguang.getText().toString().trim();
    }


    public String getDicVehicleStandardDdId() {
        return this.mDicVehicleStandardDdId;
    }

    public String getBrandId() {
        return this.mBrandId;
    }

    public String getCarId() {
        return this.mCarId;
    }

    public String getCarModelId() {
        return this.mCarModelId;
    }

    /**
     * Empty until a stock is bound, unless setDataView copied a value from an existing order.
     */
    public String getStock_id() {
        return stock_id;
    }

    @Override
    public void setStockListbyCarmodelId(StockListBean bean) {
        // A response with a non-zero code leaves the previous list, and any pending creatNew, in
        // place.
        if (bean.getCode() == 0) {
            dataBeans = bean.getData();
            // After a stock is created, it is marked selected and the dialog is refreshed, once:
            // later reloads leave the selection to the user.
            if (creatNew) {
                creatNew = false;
               for (StockListBean.DataBean dataBean:dataBeans){
                   // Marks every entry whose id equals the id returned by stock creation.
                   if (dataBean.getId().equals(newStockId))
                       dataBean.setSelect(true);
               }
                mBidingStockDialog.notifyDataSetChanged(dataBeans);
            }
        }
    }

    /**
     * resultCode is not checked, so a non-null data Intent alone triggers the reload. Request 0
     * covers the standard, brand, series and model pickers, and request 1000 covers new-stock
     * creation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:

                if (data != null)
                    mPresenter.getStockListbyCarmodelId();
                break;

            case 1000:   //新建库存返回
                if (data != null) {
                    mPresenter.getStockListbyCarmodelId();
                    newStockId = data.getStringExtra("stockId");
                    // The flag is set after the request is issued, so the new stock is selected
                    // only if the response arrives after this method returns.
                    creatNew = true;
                }
                break;
        }
    }

}
