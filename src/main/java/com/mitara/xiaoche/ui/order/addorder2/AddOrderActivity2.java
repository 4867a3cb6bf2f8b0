/*
 * Screen for entering a new order. The user picks a salesperson from a popup list, types a
 * customer name, picks brand, chexi and chexing on other screens, and types the exterior and
 * interior colours. initView registers for EventBus and asks the presenter for the salesperson
 * list, which setSalesByMemberId appends to mSalesDatas for the popup adapter. Car choices arrive
 * as a MessageEvent that overwrites the brand, car and model fields. On submit, check validates
 * every input in order, a RawAddSalesBean goes to the presenter, and a success code in
 * setAddOrderC sets result 1 and closes the screen.
 */
package com.mitara.xiaoche.ui.order.addorder2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.FinalViewHolder;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.LooktimecorderBean;
import com.mitara.xiaoche.bean.MessageEvent;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelActivity;
import com.mitara.xiaoche.ui.activity.carlist.CarListActivity;
import com.mitara.xiaoche.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOrderActivity2 extends BaseActivity<AddOrderPresenter2> implements AddOrderContract2.View {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_order)
    TextView mToolbarOrder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_sales)
    LinearLayout mLlSales;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.ll_brand)
    LinearLayout mLlBrand;
    @BindView(R.id.tv_chexi)
    TextView mTvChexi;
    @BindView(R.id.ll_chexi)
    LinearLayout mLlChexi;
    @BindView(R.id.tv_chexing)
    TextView mTvChexing;
    @BindView(R.id.ll_chexing)
    LinearLayout mLlChexing;
    @BindView(R.id.et_waiguang)
    EditText mEtWaiguang;
    @BindView(R.id.tv_neishi)
    EditText mTvNeishi;
    @BindView(R.id.tv_sale)
    TextView mTvSale;
    @BindView(R.id.submit)
    TextView mSubmit;
    /**
     * Last event received. Its values are also copied into the fields below, and those copies are
     * what the rest of the class reads.
     */
    private MessageEvent mEvent;
    private String mBrandName;
    /**
     * The three ids are set only by getMessageEvent and are what submit sends. The name fields
     * only feed the labels and the CarModelActivity extras.
     */
    private String mBrandId;
    private String mCarname;
    private String mCarId;
    private String mCarModel;
    private String mCarModelId;
    /**
     * 0, the int default, means no salesperson has been chosen; check rejects submit while it is
     * 0.
     */
    private int mSalesId;

    /**
     * Created on the first showSaleWindow call and reused afterwards, so the popup view and
     * adapter last across openings.
     */
    private PopupWindow selectSalePopupWindow;
    private BaseQuickAdapter<SalesByMemberIdBean.DataBean, FinalViewHolder> mSaleAdapter;
    /**
     * A single list instance shared with the adapter. Responses are appended to it and never
     * replace it.
     */
    private List<SalesByMemberIdBean.DataBean> mSalesDatas = new ArrayList<>();
    private View mSelectSaleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_order2;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; a non-sticky event posted before this
        // point is not delivered.
        EventBus.getDefault().register(this);
        setTopView("新增订单");
        // The list arrives through setSalesByMemberId. Until then mSalesDatas is empty and the
        // popup shows no rows.
        mPresenter.getSalesByMemberId();
    }


    @OnClick({R.id.ll_sales, R.id.ll_brand, R.id.ll_chexi, R.id.ll_chexing, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_sales:
                showSaleWindow();

                break;
            case R.id.ll_brand:

                // ll_brand and ll_chexi both open the same CarListActivity. Nothing here reads an
                // activity result; the car fields change only in getMessageEvent.
                startActivity(new Intent(this, CarListActivity.class));
                break;
            case R.id.ll_chexi:

                startActivity(new Intent(this, CarListActivity.class));
                break;
            case R.id.ll_chexing:
                // The guard tests the brand name, not the brand id; getMessageEvent sets both from
                // the same event.
                if (TextUtils.isEmpty(mBrandName)) {
                    ToastUtils.showShort("请选择品牌");
                } else {
                    Intent intent = new Intent(this, CarModelActivity.class);
                    // Sends both ids and both names under these keys. The car values are whatever
                    // the last event carried.
                    intent.putExtra("brandId", mBrandId);
                    intent.putExtra("brandName", mBrandName);
                    intent.putExtra("carId", mCarId);
                    intent.putExtra("carName", mCarname);
                    startActivity(intent);
                }
                break;


            case R.id.submit:
                if (check()) {
                    RawAddSalesBean bean = new RawAddSalesBean();
                    // Member id comes from shared preferences. mSalesId is an int turned into a
                    // string by concatenation, so 12 becomes "12".
                    bean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
                    bean.setSalesId(mSalesId+"");
                    // Text fields are trimmed the same way as in check, so the values that passed
                    // validation are the ones sent.
                    bean.setCustomName(mEtName.getText().toString().trim());
                    bean.setBrandId(mBrandId);
                    bean.setCarId(mCarId);
                    bean.setCarModelId(mCarModelId);
                    bean.setExteriorColor(mEtWaiguang.getText().toString().trim());
                    bean.setInteriorColor(mTvNeishi.getText().toString().trim());
                    mPresenter.getAddOrderC(bean);
                }

                break;
        }
    }

    /**
     * Checks inputs in screen order and stops at the first failure with a toast. For example, with
     * a salesperson chosen and a blank name, it shows the name message and returns false without
     * looking at the car fields. Because of trimming, a name made only of spaces counts as empty.
     */
    private boolean check() {

        if (mSalesId == 0) {
            ToastUtils.showShort("请选择销售人员");
            return false;
        }

        if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            ToastUtils.showShort("请输入客户姓名");
            return false;
        }
        if (TextUtils.isEmpty(mBrandId)) {
            ToastUtils.showShort("请选择品牌");
            return false;

        }
        if (TextUtils.isEmpty(mCarId)) {
            ToastUtils.showShort("请选择车系");
            return false;

        }
        if (TextUtils.isEmpty(mCarModelId)) {
            ToastUtils.showShort("请选择车型");
            return false;

        }

        if (TextUtils.isEmpty(mEtWaiguang.getText().toString().trim())) {
            ToastUtils.showShort("请输入外观色");
            return false;

        }
        if (TextUtils.isEmpty(mTvNeishi.getText().toString().trim())) {
            ToastUtils.showShort("请输入内饰色");
            return false;

        }
        return true;
    }


    /**
     * The NewApi suppression covers the setElevation call, which PopupWindow offers from API 21.
     */
    @SuppressLint("NewApi")
    private void showSaleWindow() {

        // Inflated only once. The third PopupWindow argument makes the popup focusable, so it
        // takes key and touch input while shown.
        if (selectSalePopupWindow == null) {
            mSelectSaleView = LayoutInflater.from(this).inflate(R.layout.select_sales_window, null);
            selectSalePopupWindow = new PopupWindow(mSelectSaleView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }

        selectSalePopupWindow.setOutsideTouchable(true);
        selectSalePopupWindow.setTouchable(true);
        //设置阴影
        selectSalePopupWindow.setElevation(20.0F);


        // Shown below the sale label; the list is set up after the popup is shown, again on each
        // opening.
        selectSalePopupWindow.showAsDropDown(mTvSale);
        RecyclerView itemRecyclerView = mSelectSaleView.findViewById(R.id.recyclerview);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is made once over mSalesDatas, so rows appended later by setSalesByMemberId
        // are the rows it binds.
        if (mSaleAdapter == null) {
            mSaleAdapter = new BaseQuickAdapter<SalesByMemberIdBean.DataBean, FinalViewHolder>(R.layout.item_recycler_allsales2, mSalesDatas) {

                @Override
                protected void convert(FinalViewHolder helper, SalesByMemberIdBean.DataBean item) {
                    TextView tv_sale = helper.getViewById(R.id.tv_sale);


                    tv_sale.setText(item.getSales_name());
                }

            };
        }


        itemRecyclerView.setAdapter(mSaleAdapter);
        // The listener is set again on every opening. position indexes mSalesDatas, the adapter's
        // own list, so the stored id and the label text both come from the tapped row.
        mSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSalesId = mSalesDatas.get(position).getId();
                mTvSale.setText(mSalesDatas.get(position).getSales_name());
                selectSalePopupWindow.dismiss();

            }
        });

    }


    /**
     * Delivered on the main thread, so the labels can be set directly. Each event replaces all six
     * values and overwrites earlier choices, ids included, with whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent event) {
        mEvent = event;
        mBrandName = mEvent.getBrandName();
        mBrandId = mEvent.getBrandId();
        mCarname = mEvent.getCarname();
        mCarId = mEvent.getCarId();
        mCarModel = mEvent.getCarModel();
        mCarModelId = mEvent.getCarModelId();


        mTvBrand.setText(mBrandName);
        mTvChexi.setText(mCarname);
        mTvChexing.setText(mCarModel);


    }

    @Override
    public void setAddOrderC(LooktimecorderBean bean) {
        // Only code 0 counts as success: toast, result code 1 for the caller, then close. Any
        // other code leaves the screen open and shows no message here.
        if (bean.getCode() == 0) {
            ToastUtils.showShort("新增成功");
            setResult(1);
            finish();
        }
    }

    @Override
    public void setSalesByMemberId(SalesByMemberIdBean bean) {
        // Appends and does not replace, so each successful response adds its rows to the list the
        // popup shows.
        if (bean.getCode()==0) {
            mSalesDatas.addAll(bean.getData());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters after super.onDestroy, so the base teardown runs first.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
