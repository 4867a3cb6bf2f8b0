/*
 * Serves a caller-supplied list of fragments to a ViewPager, one page per list entry, and labels
 * each page from a fixed four-entry title array.
 */
package com.mitara.xiaoche.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mitara.xiaoche.base.BaseFragment;

import java.util.List;

/**
 * Pages of the check tab. Titles match pages by index: statistics, general, month, salesman.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {

	private List<BaseFragment> mFragments;
	private String[] titles = {"统计", "概况", "月报", "销售"};

	public HomeViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, Context context) {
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
		// The title array is indexed directly, so the fragment list must hold at most four pages;
		// a fifth position would throw ArrayIndexOutOfBoundsException.
		return titles[position];
	}
}
