/*
 * Lists inquiry replies, showing each reply's creation time formatted by
 * CalendarFormatUtils.getDate2, its remark and its quoted price in ten-thousand-yuan units.
 */
package com.mitara.xiaoche.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.InquiryBean;
import com.mitara.xiaoche.utils.CalendarFormatUtils;

import java.util.List;

//询价报价
public class InquiryAdapter extends BaseQuickAdapter<InquiryBean.DataBean, FinalViewHolder> {
	Context mContext;
	/**
	 * Holds the same list reference as the adapter's data.
	 */
	List<InquiryBean.DataBean> mDatas;
	public InquiryAdapter(@LayoutRes int layoutResId, @Nullable List<InquiryBean.DataBean> data, Context context) {
		super(layoutResId, data);
		this.mContext = context;
		this.mDatas = data;
	}

	@Override
	protected void convert(FinalViewHolder helper, InquiryBean.DataBean item) {
		TextView time = helper.getViewById(R.id.time);
		TextView baojia = helper.getViewById(R.id.baojia);
		TextView price = helper.getViewById(R.id.price);
		// The raw creation time is passed straight to the formatter, which decides how it is
		// shown.
		time.setText(CalendarFormatUtils.getDate2(item.getCreatetime()));
		baojia.setText(item.getInquiry_remark());
		// A quote of 15.6 reads as 报价：15.6万元.
		price.setText("报价："+item.getInquiry_price()+"万元");
	}
}
