/*
 * Serves a supplied list of stock page fragments to a ViewPager and labels each position with one
 * of three fixed titles.
 */
package com.mitara.xiaoche.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mitara.xiaoche.base.BaseFragment;

import java.util.List;

/**
 * Pages of the stock screen. Titles match pages by index: all, not settled (settle "6666"), in
 * stock (dicStatusDdId "6666").
 */
public class StockPagerAdapter extends FragmentPagerAdapter {

	private List<BaseFragment> mFragments;
	private String[] titles = {"全部", "未结清", "在库"};

	public StockPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, Context context) {
		super(fm);
		this.mFragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	@Override
	public int getCount() {
		return mFragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The title array holds three entries, so a fourth fragment would make this throw for its
		// page.
		return titles[position];
	}
}
