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

/**
 * Stock card with a return (退车) and a pickup (提车) action; the row itself opens the stock.
 */
public class StoreListAdapter extends BaseQuickAdapter<StockListBean.DataBean, FinalViewHolder> {
	Context mContext;

	public StoreListAdapter(@LayoutRes int layoutResId, @Nullable List<StockListBean.DataBean> data, Context context) {
		super(layoutResId, data);
		this.mContext = context;
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void convert(FinalViewHolder helper, StockListBean.DataBean item) {
		ImageView iv_image = helper.getViewById(R.id.iv_image);
		TextView tv_brand = helper.getViewById(R.id.tv_brand);
		TextView tv_price = helper.getViewById(R.id.tv_price);
		TextView tv_colorout = helper.getViewById(R.id.tv_colorout);
		TextView tv_colorin = helper.getViewById(R.id.tv_colorin);
		TextView tv_peizhi = helper.getViewById(R.id.tv_peizhi);
		TextView tv_tuiche = helper.getViewById(R.id.tv_tuiche);
		TextView tv_tiche = helper.getViewById(R.id.tv_tiche);

		Glide.with(mContext).load(item.getCarImg()).into(iv_image);
		tv_brand.setText(item.getBrand_name() + " " + item.getCar_name() + " " + item.getCar_model_name());
		tv_price.setText("指导价：" + item.getPrice() + "万元");
		tv_colorout.setText("外观：" + item.getExterior_color());
		tv_colorin.setText("内饰：" + item.getInterior_color());
		// Settle 0 means fees are still open; text and color are set in both branches for
		// recycled rows.
		if (item.getSettle() == 0) {
			tv_peizhi.setText("费用未结清");
			tv_peizhi.setTextColor(mContext.getResources().getColor(R.color.orange));
		} else {
			tv_peizhi.setText("费用已结清");
			tv_peizhi.setTextColor(mContext.getResources().getColor(R.color.maincolor));
		}

		// Listeners are read at click time, so they may be set after the rows are bound.
		tv_tuiche.setOnClickListener(view -> {
			if (mOnTuicheClickLisenter != null) {
				mOnTuicheClickLisenter.onClick(item);
			}
		});
		tv_tiche.setOnClickListener(view -> {
			if (mOnTicheClickLisenter != null) {
				mOnTicheClickLisenter.onClick(item);
			}
		});
	}

	private OnTuicheClickLisenter mOnTuicheClickLisenter;

	public void setOnTuicheClickLisenter(OnTuicheClickLisenter onTuicheClickLisenter) {
		mOnTuicheClickLisenter = onTuicheClickLisenter;
	}

	/**
	 * Called from tv_tuiche (return the car).
	 */
	public interface OnTuicheClickLisenter {
		void onClick(StockListBean.DataBean bean);
	}

	private OnTicheClickLisenter mOnTicheClickLisenter;

	public void setOnTicheClickLisenter(OnTicheClickLisenter onTicheClickLisenter) {
		mOnTicheClickLisenter = onTicheClickLisenter;
	}

	/**
	 * Called from tv_tiche (pick the car up).
	 */
	public interface OnTicheClickLisenter {
		void onClick(StockListBean.DataBean bean);
	}
}
