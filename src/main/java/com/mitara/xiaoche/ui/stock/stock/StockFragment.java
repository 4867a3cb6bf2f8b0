/*
 * Hosts three stock list pages in a ViewPager tied to a TabLayout, plus a floating MoveView that
 * opens the add-stock screen or a level dialog. initView builds the page list first and then wires
 * the pager, so the adapter receives the filled list. selectTabLayout switches pages by their
 * index in that list.
 */
package com.mitara.xiaoche.ui.stock.stock;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.StockPagerAdapter;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity2;
import com.mitara.xiaoche.ui.stock.stocklist.StockListFragment;
import com.mitara.xiaoche.utils.Tools;
import com.mitara.xiaoche.weight.MoveView;

import java.util.ArrayList;
import java.util.List;

public class StockFragment extends BaseFragment<StockPresenter> implements StockContract.View {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.moveview)
    MoveView mMoveview;

    private List<BaseFragment> mFragments=new ArrayList<>();
    private StockPagerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        initFragment();
        initTablayout();
        mMoveview.setOnClickListen(view1 ->{
            // Only a stored level equal to the fixed member string opens AddStockActivity2; any
            // other level shows the dialog from Tools instead.
            String level= MyApplication.sharedPreferencesUtils.getString("level");
            if (level.equals("会员")){
                startActivity(new Intent(getContext(), AddStockActivity2.class));
            }else {
                Tools.toLevelDialog(getActivity());
            }

        });
    }

    private void initFragment() {
        // All three pages are StockListFragment and differ only in their arguments: the first gets
        // none, the second a settle key and the third a dicStatusDdId key.
        StockListFragment allStockFragment=new StockListFragment();
        StockListFragment noStockFragment=new StockListFragment();
        StockListFragment hasStockFragment=new StockListFragment();
        Bundle bundle1=new Bundle();
        allStockFragment.setArguments(bundle1);
        mFragments.add(allStockFragment);
        Bundle bundle2=new Bundle();
        bundle2.putString("settle","6666");
        noStockFragment.setArguments(bundle2);
        mFragments.add(noStockFragment);
        Bundle bundle3=new Bundle();
        bundle3.putString("dicStatusDdId","6666");
        hasStockFragment.setArguments(bundle3);
        mFragments.add(hasStockFragment);
    }

    private void initTablayout() {
        mTablayout.setupWithViewPager(mViewpager);
        mTablayout.setTabMode(TabLayout.MODE_FIXED);
        mAdapter=new StockPagerAdapter(getChildFragmentManager(),mFragments,getContext());
        // With three pages, a limit of 2 keeps all of them alive from whichever page is shown, so
        // switching tabs does not recreate them.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setAdapter(mAdapter);
    }

    /**
     * Index 0 to 2 follows the order in which the pages were added in initFragment.
     */
    public void selectTabLayout(int index){
        mViewpager.setCurrentItem(index);
    }
}
