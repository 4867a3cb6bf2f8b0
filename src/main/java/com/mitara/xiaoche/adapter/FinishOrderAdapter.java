/*
 * Binds finished purchase orders to rows using the shared view holder, whose id cache makes the
 * lookups cheap after a row's first bind.
 */
package com.mitara.xiaoche.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.OrderBean;

import java.util.List;

//采购单  已完成
public class FinishOrderAdapter extends BaseQuickAdapter<OrderBean.DataBean, FinalViewHolder> {
	Context mContext;
	/**
	 * Holds the same list reference as the adapter's data, so changes to either are seen by both.
	 */
	List<OrderBean.DataBean> mDatas;
	public FinishOrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderBean.DataBean> data, Context context) {
		super(layoutResId, data);
		this.mContext = context;
		this.mDatas = data;
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void convert(FinalViewHolder helper, OrderBean.DataBean item) {
		// The adapter position of this row, counted from zero.
		int position = helper.getAdapterPosition();
		// Each lookup goes through the holder's per-id cache, so only the first bind of a row
		// searches its view tree.
		ImageView iv_image = helper.getViewById(R.id.iv_image);
		TextView tv_top = helper.getViewById(R.id.tv_top);
		TextView tv_beand_type = helper.getViewById(R.id.tv_beand_type);
		TextView tv_num_sell = helper.getViewById(R.id.tv_num_sell);
		TextView tv_price_sell = helper.getViewById(R.id.tv_price_sell);
	}
}
