/*
 * Shows car brands grouped by pinyin letter: each row holds a letter header plus one inflated
 * child view per brand in that group. Taps on a brand are passed to an optional listener along
 * with that brand's record.
 */
package com.mitara.xiaoche.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.BrandListBean;

import java.util.List;

//车型列表适配器
public class CarListRVAdapter extends BaseQuickAdapter<BrandListBean.DataBean, FinalViewHolder> {
	/**
	 * Receives the single brand record under a tapped child view.
	 */
	public interface OnItemClickLinsener {
		void onItemClick(BrandListBean.DataBean.ContentBean bean);
	}
	/**
	 * May stay null; taps are then ignored.
	 */
	public OnItemClickLinsener mOnItemClickLinsener;
	public void setOnItemClickLinsener(OnItemClickLinsener onItemClickLinsener) {
		mOnItemClickLinsener = onItemClickLinsener;
	}
	List<BrandListBean.DataBean> mDatas;
	Context mContext;
	public CarListRVAdapter(@LayoutRes int layoutResId, @Nullable List<BrandListBean.DataBean> data, Context context) {
		super(layoutResId, data);
		this.mDatas = data;
		this.mContext = context;
	}

	@Override
	protected void convert(FinalViewHolder helper, BrandListBean.DataBean bean) {
		TextView py = helper.getViewById(R.id.tv_py);
		LinearLayout ll_item = helper.getViewById(R.id.ll_item);
		py.setText(bean.getPy());
		// Rows are recycled, so children from the previous group must be cleared or brands would
		// pile up across binds.
		ll_item.removeAllViews();

		// A group with three brands adds three child views, each with its own image, name and
		// click handler.
		for (int i = 0; i < bean.getContent().size(); i++) {
			View brandView = LayoutInflater.from(mContext).inflate(R.layout.carlist_item_linear, null);
			View rl_brand = brandView.findViewById(R.id.rl_brand);
			ImageView iv_headicon = brandView.findViewById(R.id.iv_headicon);
			TextView tv_item_name = brandView.findViewById(R.id.tv_item_name);
			View view_item_line = brandView.findViewById(R.id.view_item_line);
			// Only the first child hides its divider, so lines appear between brands and not above
			// the first one.
			if (i == 0){
				view_item_line.setVisibility(View.GONE);
			}
			Glide.with(mContext).load(bean.getContent().get(i).getImage_url()).into(iv_headicon);
			tv_item_name.setText(bean.getContent().get(i).getName());
			ll_item.addView(brandView);
			// A final copy of the loop index is needed for the lambda, which reads the brand when
			// the tap happens.
			final int finalI = i;
			rl_brand.setOnClickListener(view -> {
				if (mOnItemClickLinsener != null)
					mOnItemClickLinsener.onItemClick(bean.getContent().get(finalI));
			});
		}
	}
}
