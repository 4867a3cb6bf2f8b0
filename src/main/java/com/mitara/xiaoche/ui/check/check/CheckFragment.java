/*
 * Hosts four child fragments in a ViewPager with a fixed-mode TabLayout above it, using the
 * fragment_home layout. initView first builds the fragment list and then attaches the tabs and the
 * adapter, so the list must be filled before the adapter is created. Callers can reach the pager
 * directly or switch pages by index.
 */
package com.mitara.xiaoche.ui.check.check;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.HomeViewPagerAdapter;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.ui.check.general.GeneralFragment;
import com.mitara.xiaoche.ui.check.monthreport.MonthFragment;
import com.mitara.xiaoche.ui.check.salesman.SalesManFragment;
import com.mitara.xiaoche.ui.check.statistics.StatisticsFragment;

import java.util.ArrayList;
import java.util.List;

public class CheckFragment extends BaseFragment<CheckPresenter> implements CheckContract.View {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * List order sets the page order: statistics 0, general 1, month 2, salesman 3. setCurrentItem
     * uses these indexes.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    private HomeViewPagerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(android.view.View view) {
        initFragment();
        setTablayout();
    }

    private void initFragment() {
        fragments.add(new StatisticsFragment());
        fragments.add(new GeneralFragment());
        // Only the MonthFragment gets arguments. Its "isMonth" flag is set to true.
        MonthFragment monthFragment = new MonthFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMonth",true);
        monthFragment.setArguments(bundle);
        fragments.add(monthFragment);
        fragments.add(new SalesManFragment());

    }

    /**
     * The adapter uses the child fragment manager, so the pages belong to this fragment rather
     * than to the activity.
     */
    private void setTablayout() {
        mTablayout.setupWithViewPager(mViewpager);
        mTablayout.setTabMode(TabLayout.MODE_FIXED);
        mAdapter = new HomeViewPagerAdapter(getChildFragmentManager(), fragments, getContext());
        mViewpager.setAdapter(mAdapter);
    }

    public ViewPager getViewpager(){
        return mViewpager;
    }

    /**
     * Takes a page index from 0 to 3 in the order built by initFragment.
     */
    public void setCurrentItem(int currentItem){
        mViewpager.setCurrentItem(currentItem);
    }

}
