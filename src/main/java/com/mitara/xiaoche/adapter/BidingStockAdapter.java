/*
 * Binds each stock vehicle of a purchase order to a row with a selection mark, brand, model,
 * colours, guide price and fee status. Every field is set on every bind, so a recycled row never
 * keeps the previous vehicle's state.
 */
package com.mitara.xiaoche.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.StockListBean;

import java.util.List;

//采购订单的车型列表
public class BidingStockAdapter extends BaseQuickAdapter<StockListBean.DataBean, FinalViewHolder> {
	Context mContext;
	public BidingStockAdapter(@LayoutRes int layoutResId, Context context, @Nullable List<StockListBean.DataBean> data) {
		super(layoutResId, data);
		this.mContext = context;
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void convert(FinalViewHolder helper, StockListBean.DataBean item) {
		ImageView iv_selector = helper.getViewById(R.id.iv_selector);
		ImageView iv_image = helper.getViewById(R.id.iv_image);
		TextView tv_colorout = helper.getViewById(R.id.tv_colorout);
		TextView tv_colorin = helper.getViewById(R.id.tv_colorin);
		TextView tv_peizhi = helper.getViewById(R.id.tv_peizhi);
		TextView tv_brand = helper.getViewById(R.id.tv_brand);
		TextView tv_price = helper.getViewById(R.id.tv_price);

		// Both branches set an icon because recycled rows would otherwise keep the last vehicle's
		// mark.
		if(item.isSelect()){
			iv_selector.setImageResource(R.mipmap.select);
		}else {
			iv_selector.setImageResource(R.mipmap.unselect);
		}
		// Brand, car and model names are joined with single spaces, for example "A B C".
		tv_brand.setText(item.getBrand_name()+" "+item.getCar_name()+" "+item.getCar_model_name());
		// The price is shown as given, followed by the ten-thousand-yuan unit, so 12.5 reads as
		// 12.5万元.
		tv_price.setText("指导价："+item.getPrice()+"万元");
		Glide.with(mContext).load(item.getCarImg()).into(iv_image);
		tv_colorout.setText("外观："+item.getExterior_color());
		tv_colorin.setText("内饰："+item.getInterior_color());
		// Only a settle value of 0 shows the unsettled text in orange; any other value shows the
		// settled text in the main colour.
		if(item.getSettle() == 0){
			tv_peizhi.setText("费用未结清");
			tv_peizhi.setTextColor(mContext.getResources().getColor(R.color.orange));
		}else {
			tv_peizhi.setText("费用已结清");
			tv_peizhi.setTextColor(mContext.getResources().getColor(R.color.maincolor));
		}
	}
}
