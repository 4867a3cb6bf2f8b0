/*
 * Binds OrdernNumByTimeBean.DataBean items into a sales ranking that shows each salesperson's name
 * and order count. The rank comes from the item's position in the list, since the adapter does no
 * sorting of its own. The first three positions show medal images and the rest show a text rank.
 */
package com.mitara.xiaoche.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.OrdernNumByTimeBean;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<OrdernNumByTimeBean.DataBean, FinalViewHolder> {
    Context mContext;


    public RankingAdapter(int layoutResId, Context context, @Nullable List<OrdernNumByTimeBean.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(FinalViewHolder helper, OrdernNumByTimeBean.DataBean item) {
        // The rank depends only on this position, so the caller's list order decides who comes
        // first.
        final int position = helper.getAdapterPosition();

        ImageView iv_paiming = helper.getViewById(R.id.iv_paiming);
        TextView tv_paiming = helper.getViewById(R.id.tv_paiming);
        TextView tv_sale = helper.getViewById(R.id.tv_sale);
        TextView tv_num = helper.getViewById(R.id.tv_num);

        // Both rank views are set in each branch because views are recycled, so a row that once
        // showed a medal can later show text.
        if (position == 0) {
            iv_paiming.setVisibility(View.VISIBLE);
            tv_paiming.setVisibility(View.GONE);
            iv_paiming.setImageResource(R.mipmap.first);//第一名
        } else if (position == 1) {
            iv_paiming.setVisibility(View.VISIBLE);
            tv_paiming.setVisibility(View.GONE);
            iv_paiming.setImageResource(R.mipmap.second);//第二名
        } else if (position == 2) {
            iv_paiming.setVisibility(View.VISIBLE);
            tv_paiming.setVisibility(View.GONE);
            iv_paiming.setImageResource(R.mipmap.third);//第三名
        } else {
            iv_paiming.setVisibility(View.GONE);
            tv_paiming.setVisibility(View.VISIBLE);
            // Positions are zero-based, so position 3 shows "NO.4".
            tv_paiming.setText("NO."+(position+1));
        }


        tv_sale.setText(item.getSales_name());
        // Concatenating with an empty string makes a String, so setText takes it as text and not
        // as a resource id.
        tv_num.setText(item.getOrdernum() + "");
    }

}
