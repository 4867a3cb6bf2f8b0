/*
 * Two-tab form for adding or editing a stock vehicle. initView reads the state and, in edit mode,
 * the stock bean; initTabLayout then builds the requirement fragment as tab 0 and the info
 * fragment as tab 1 from one shared Bundle. Submit pulls every value from the two fragments'
 * getters, checks car model and both colours, and calls getAddStock on the presenter. setAddStock
 * handles the reply: on code 0 it reports success, returns the new id when adding, posts a sticky
 * HomeChangeEvent and finishes.
 */
package com.mitara.xiaoche.ui.stock.addstock;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.AddStockPagerAdapter;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.AddStockBean;
import com.mitara.xiaoche.bean.HomeChangeEvent;
import com.mitara.xiaoche.bean.PaidListBean;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.ui.stock.addstock.info.AddStockInfoFragment;
import com.mitara.xiaoche.ui.stock.addstock.require.AddStockRequireFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddStockActivity2 extends BaseActivity<AddStockPresenter> implements AddStockContract.View {
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.submit)
    View submit;
    List<BaseFragment> fragments = new ArrayList<>();
    private AddStockPagerAdapter mAdapter;
    private int mState;//0添加 1修改
    private AddStockRequireFragment mAddStockRequireFragment;
    private AddStockInfoFragment mAddStockInfoFragment;
    private StockListBean.DataBean mStockListBean;
    /**
     * Stays "" when adding; in edit mode it holds the bean's id and is sent as the stock id
     * argument.
     */
    private String mStockId = "";

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);

    }

    @Override
    protected void initView() {
        mState = getIntent().getIntExtra("state", 0);
        // A state other than 0 or 1 sets no title and leaves mStockListBean null; the tabs are
        // built in every case.
        if (mState == 0) {
            setTopView("添加库存");
        } else if (mState == 1) {
            mStockListBean = (StockListBean.DataBean) getIntent().getSerializableExtra("data");
            // Edit mode needs the "data" extra, whose id and voucherid feed mStockId and the
            // title.
            mStockId = mStockListBean.getId();
            setTopView("修改库存", mStockListBean.getVoucherid());
            initModifyStock();
        }
        initTabLayout();
    }

    private void initModifyStock() {
    }

    private void initTabLayout() {
        mAddStockRequireFragment = new AddStockRequireFragment();
        mAddStockInfoFragment = new AddStockInfoFragment();
        // Both fragments get the same Bundle, holding the stock bean (null when adding) and the
        // state.
        Bundle bundle=new Bundle();
        bundle.putSerializable("mStockListBean",mStockListBean);
        bundle.putInt("state",mState);
        mAddStockRequireFragment.setArguments(bundle);
        mAddStockInfoFragment.setArguments(bundle);
        fragments.add(mAddStockRequireFragment);
        fragments.add(mAddStockInfoFragment);
        // Tab titles come from the pager's adapter, and the order of the fragments list fixes the
        // tab indexes that submit jumps to: 0 for the requirements and 1 for the info.
        mTablayout.setupWithViewPager(mViewpager);
        mTablayout.setTabMode(TabLayout.MODE_FIXED);
        mAdapter = new AddStockPagerAdapter(getSupportFragmentManager(), fragments, this);
        mViewpager.setAdapter(mAdapter);
        //修改库存默认高亮商品信息
        if (mState == 1) {
            mViewpager.setCurrentItem(1);
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        //提交库存
        //车规
        String dicVehicleStandardDdId = mAddStockRequireFragment.getDicVehicleStandardDdId();
        //品牌 ID
        String brandId = mAddStockRequireFragment.getBrandId();
        //车系 ID
        String carId = mAddStockRequireFragment.getCarId();
        //车型 ID
        String carModelId = mAddStockRequireFragment.getCarModelId();
        //外观色
        String exteriorColor = mAddStockInfoFragment.getExteriorColor();
        //内饰色
        String interiorColor = mAddStockInfoFragment.getInteriorColor();
        //配置
        String equipment = mAddStockInfoFragment.getEquipment();
        //总成本
        String costPrice = mAddStockInfoFragment.getCostPrice();
        //车款
        String carPrice = mAddStockInfoFragment.getCarPrice();
        //物流费用
        String logisticsPrice = mAddStockInfoFragment.getLogisticsPrice();
        //其他费用
        String additionalPrice = mAddStockInfoFragment.getAdditionalPrice();
        //费用是否已结清
        String settle = mAddStockInfoFragment.getSettle();
        //费用列表
        String paidList = mAddStockInfoFragment.getPaidList();

        // Only car model, exterior colour and interior colour are required, checked in that order;
        // each failure shows a toast and switches to the tab that holds the field, while brand,
        // series and standard go unchecked.
        if (TextUtils.isEmpty(carModelId)) {
            ToastUtils.showShort("请选择车辆信息");
            mViewpager.setCurrentItem(0);
            return;
        }
        if (TextUtils.isEmpty(exteriorColor)) {
            ToastUtils.showShort("请填写外观色");
            mViewpager.setCurrentItem(1);
            return;
        }
        if (TextUtils.isEmpty(interiorColor)) {
            ToastUtils.showShort("请填写内饰色");
            mViewpager.setCurrentItem(1);
            return;
        }

        if (mState == 1) {
            //修改状态 不能添加费用
            paidList = "";
        }

        //添加库存
        mPresenter.getAddStock(exteriorColor, interiorColor, equipment, costPrice, carPrice, logisticsPrice, additionalPrice, settle, mStockId,
                paidList, brandId, carId, carModelId, dicVehicleStandardDdId);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_stock;
    }

    @Override
    public void setPaidList(PaidListBean bean) {
    }

    @Override
    public void setAddStock(AddStockBean bean) {
        // Codes other than 0 are ignored and the screen stays open.
        if (bean.getCode() == 0) {
            if (mState == 0) {
                //添加库存成功
                ToastUtils.showShort("库存添加成功");
                //返回首页刷新
                Intent intent = new Intent();
                intent.putExtra("stockId", bean.getData().getId());
                // Result code 1001 and the "stockId" extra are set only when adding.
                setResult(1001, intent);
            } else {
                ToastUtils.showShort("库存修改成功");
            }
            //首页刷新库存
            EventBus.getDefault().postSticky(new HomeChangeEvent());
            finish();
        }
    }

}
