/*
 * Feeds a list view with one row per car series. When the list hands back a recycled row view it
 * is reused, and only the series name is written into it.
 */
package com.mitara.xiaoche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.CarListByBrandIdBean;

import java.util.List;

/**
 * Car series rows of CarListPopupWindow; each row shows the series name.
 */
public class PopAdapter extends BaseAdapter {

	private Context mContext;
	private List<CarListByBrandIdBean.DataBean> mDatas;

	public PopAdapter(Context context, List<CarListByBrandIdBean.DataBean> datas) {
		this.mContext = context;
		this.mDatas = datas;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids shift whenever the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflation happens only for a fresh row. A recycled view already has the item_pop_carlist
		// layout, so only its text needs rebinding.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_carlist, parent, false);
		}
		TextView tv_name = convertView.findViewById(R.id.tv_name);
		tv_name.setText(mDatas.get(position).getName());
		return convertView;
	}
}
