/*
 * Supplies the three tabs of the add-order pager, taking each page's fragment from a caller-built
 * list and its title from a fixed array. FragmentPagerAdapter calls getItem only when no fragment
 * for that position is already attached, and the instantiate and destroy overrides just delegate
 * to that behaviour.
 */
package com.mitara.xiaoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.mitara.xiaoche.base.BaseFragment;

import java.util.List;

public class AddOrderPagerAdapter extends FragmentPagerAdapter {

	private List<BaseFragment> mFragments;
    private Context mContext;
    FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;
    /**
     * Titles are matched by index to the fragment list, so the list must hold at most three
     * fragments or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles = {"基本信息", "购车要求","定价付款"};
	public AddOrderPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, Context context) {
		super(fm);
		this.mContext = context;
		this.mFragments = fragments;
		this.mFragmentManager = fm;
	}

	@Override
	public Fragment getItem(int position) {
		// The fragment at this index must already exist in the list; it is returned as is, not
		// recreated.
		return mFragments.get(position);
	}

	@Override
	public int getCount() {
		return mFragments.size();
	}

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		super.destroyItem(container, position, object);
    }
	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}
}
