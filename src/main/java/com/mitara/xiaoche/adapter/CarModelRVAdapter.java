/*
 * Binds each car model row to its name and its price in ten-thousand-yuan units.
 */
package com.mitara.xiaoche.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.CarModelBean;

import java.util.List;

//车型适配器
public class CarModelRVAdapter extends BaseQuickAdapter<CarModelBean.DataBean, FinalViewHolder> {

	public CarModelRVAdapter(@LayoutRes int layoutResId, @Nullable List<CarModelBean.DataBean> data, Context context) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(FinalViewHolder helper, CarModelBean.DataBean bean) {
		TextView carrules = helper.getViewById(R.id.tv_carrules);
		TextView price = helper.getViewById(R.id.tv_price);
		carrules.setText(bean.getName());
		// A price of 20.98 is shown as 20.98万元.
		price.setText(bean.getPrice()+"万元");
	}
}
