/*
 * Shows the sales helpers linked to a member as icon-and-name tiles. An entry with no sales name
 * becomes an add tile that shows only the plus icon.
 */
package com.mitara.xiaoche.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;

import java.util.List;

//服务邀请
public class HelperSalesAdapter extends BaseQuickAdapter<SalesByMemberIdBean.DataBean, FinalViewHolder> {
	Context mContext;
	List<SalesByMemberIdBean.DataBean> mDatas;
	public HelperSalesAdapter(@LayoutRes int layoutResId, @Nullable List<SalesByMemberIdBean.DataBean> data, Context context) {
		super(layoutResId, data);
		this.mContext = context;
		this.mDatas = data;
	}

	@Override
	protected void convert(FinalViewHolder holder, SalesByMemberIdBean.DataBean item) {
		ImageView iv_image = holder.getViewById(R.id.iv_image);
		TextView tv_name = holder.getViewById(R.id.tv_name);
		// A null name marks the add slot; its text view is hidden so only the icon shows.
		if(item.getSales_name() == null){
			iv_image.setImageResource(R.mipmap.add);
			tv_name.setVisibility(View.GONE);
		}else {
			// Visibility is set back explicitly because a recycled row may have been an add slot
			// with its name hidden.
			tv_name.setVisibility(View.VISIBLE);
			tv_name.setText(item.getSales_name());
			// Sex 0 selects the female icon, and any other value the male one.
			if(item.getSex() != 0){
				iv_image.setImageResource(R.mipmap.man);
			}else{
				iv_image.setImageResource(R.mipmap.woman);
			}
		}
	}
}
