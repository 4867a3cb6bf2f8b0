/*
 * Shows a list of brand entries with a side index bar for jumping through it and a popup for the
 * entry the user taps. initView reads the intent extras, asks the presenter for brand data and
 * then wires up the list and side bar. The presenter answers through setBrandListData, which
 * refills mDatas, the same list object the adapter displays, and saves the whole response as JSON
 * in shared preferences under "product_brand". A tap replaces any open popup with a new one built
 * from the tapped entry and the intent values, and a scroll or the activity's destruction
 * dismisses it.
 */
package com.mitara.xiaoche.ui.activity.carlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import butterknife.BindView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.CarListRVAdapter;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.BrandListBean;
import com.mitara.xiaoche.utils.JsonUtils;
import com.mitara.xiaoche.weight.CarListPopupWindow;
import com.mitara.xiaoche.weight.WaveSideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarListActivity extends BaseActivity<CarListPresenter> implements CarListContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.sidebar)
    WaveSideBar mSidebar;

    /**
     * Kept as a field so the side bar listener can scroll the list to a chosen row.
     */
    private LinearLayoutManager linearLayoutManager;
    private CarListRVAdapter mAdapter;

    /**
     * The adapter receives this list object, so setBrandListData changes it in place rather than
     * swapping it for a new list.
     */
    private List<BrandListBean.DataBean> mDatas = new ArrayList<>();
    private List<BrandListBean.DataBean> listAddress = new ArrayList<>();


    private String mDicVehicleStandardDdId;
    /**
     * Both intent values are copied here once in initView and passed to every popup. A missing
     * extra is stored as a null value.
     */
    private HashMap<String, String> mHashMap=new HashMap<>();
    /**
     * Defaults to false when the intent has no "isFromOrder" extra.
     */
    private boolean isFromOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_list;
    }


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);

    }

    @Override
    protected void initView() {
        setTopView("选择品牌");
        mDicVehicleStandardDdId = getIntent().getStringExtra("dicVehicleStandardDdId");
        String dicVehicleStandardDd = getIntent().getStringExtra("dicVehicleStandardDd");
        isFromOrder = getIntent().getBooleanExtra("isFromOrder", false);

        mHashMap.put("dicVehicleStandardDdId", mDicVehicleStandardDdId);
        mHashMap.put("dicVehicleStandardDd",dicVehicleStandardDd);

        // The loading view stays up until setBrandListData accepts a response whose code is "0".
        showLoading();
        mPresenter.getBrandListData();

        initRecyclerView();
        initSideBar();

    }

    private void initSideBar() {
        // Matches the selected index against each entry's getPy value. Every match calls
        // scrollToPositionWithOffset, so when several rows share a value the list ends up on the
        // last one. For example, matches at rows 2 and 5 leave row 5 at the top.
        mSidebar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                List<BrandListBean.DataBean> datas = mAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    if (index.equals(datas.get(i).getPy())) {
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    }
                }
            }
        });
    }

    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        // The adapter wraps mDatas, which is filled later by setBrandListData.
        mAdapter = new CarListRVAdapter(R.layout.item_recyclerview_carlist, mDatas, this);
        mRecyclerview.setAdapter(mAdapter);

        // The listener hands over one content entry of a brand rather than the brand itself, and
        // that entry becomes the popup's data.
        mAdapter.setOnItemClickLinsener(bean -> {
            setpopWindow(bean);

        });

        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any change in scroll state, including the start of a drag, closes an open popup
                // so it is not left over rows that have moved.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }




    /**
     * Holds at most one popup. It is replaced on each tap and stays set after being dismissed.
     */
    private CarListPopupWindow mPopupWindow;

    /**
     * A new popup is built on every tap, so the tapped entry and the shared map are taken fresh
     * each time. An existing one is dismissed first so two never show together.
     */
    private void setpopWindow(BrandListBean.DataBean.ContentBean bean) {

        if (mPopupWindow == null) {
            mPopupWindow = new CarListPopupWindow(this,mDicVehicleStandardDdId,isFromOrder,bean,mHashMap);
        } else {
            mPopupWindow.dismiss();
            mPopupWindow = new CarListPopupWindow(this,mDicVehicleStandardDdId,isFromOrder,bean,mHashMap);
        }
        // Positions the popup at the bottom right of the window, using the side bar view only as
        // the anchor token for the window.
        mPopupWindow.showAtLocation((android.view.View) findViewById(R.id.sidebar), Gravity.BOTTOM|Gravity.RIGHT, 0, 0);

    }






    @Override
    public void setBrandListData(BrandListBean brandListBean) {
        // Only a response with code "0" clears the loading view and replaces the list. Any other
        // code leaves the list and the cache as they were.
        if ("0".equals(brandListBean.getCode())){
            hideLoading();
            mDatas.clear();
            mDatas.addAll(brandListBean.getData());
            mAdapter.notifyDataSetChanged();
            // Writes the bean back to the cache on every accepted response, including one that was
            // itself read from the cache. commit() persists the change.
            MyApplication.sharedPreferencesUtils.putString("product_brand",JsonUtils.toJson(brandListBean, BrandListBean.class));
            MyApplication.sharedPreferencesUtils.commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup still showing so its window does not outlive the activity.
        if (mPopupWindow!=null&&mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }
}
