/*
 * Ranks car sales in a list, labelling each row with its position as a top-N rank, the brand and
 * car name, the units sold and the car image. The sales amount text is filled in but that view is
 * hidden on every bind.
 */
package com.mitara.xiaoche.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.ProfitformBean;

import java.util.List;

public class CarSalesListAdapter extends BaseQuickAdapter<ProfitformBean.DataBean.SalesrankBean, FinalViewHolder> {
	Context mContext;
	List<ProfitformBean.DataBean.SalesrankBean> mDatas;
	public CarSalesListAdapter(@LayoutRes int layoutResId, @Nullable List<ProfitformBean.DataBean.SalesrankBean> data, Context context) {
		super(layoutResId, data);
		this.mContext = context;
		this.mDatas = data;
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void convert(FinalViewHolder helper, ProfitformBean.DataBean.SalesrankBean item) {
		// The rank comes from the holder's adapter position, so the order of the data list is the
		// ranking.
		int position = helper.getAdapterPosition();
		ImageView iv_image = helper.getViewById(R.id.iv_image);
		TextView tv_top = helper.getViewById(R.id.tv_top);
		TextView tv_beand_type = helper.getViewById(R.id.tv_beand_type);
		TextView tv_num_sell = helper.getViewById(R.id.tv_num_sell);
		TextView tv_price_sell = helper.getViewById(R.id.tv_price_sell);



		// Positions count from zero, so the first row reads TOP1 and the third TOP3.
		tv_top.setText("TOP"+(position+1));
		tv_beand_type.setText(item.getBrandName()+" "+item.getCarName());
		// A count of 5 reads as 销售数量：5辆.
		tv_num_sell.setText("销售数量："+item.getSalenum()+"辆");
		tv_price_sell.setText("销售额："+item.getSalesvolume()+"万元");
		// Hidden on every bind, so the amount set just above is never visible.
		tv_price_sell.setVisibility(View.GONE);
		Glide.with(mContext).load(item.getCarImg()).into(iv_image);
	}
}
