/*
 * Binds OrderBean.DataBean items into order cards. Each card shows a customer line, car and
 * colours, three prices in 万元, a creation date formatted by CalendarFormatUtils.getDate, and a car
 * image loaded by Glide. The status code sets the status label and decides which action buttons
 * show. Taps on edit, submit and delete pass the bound item to optional callbacks set through the
 * three setters. A callback left null makes its button do nothing.
 */
package com.mitara.xiaoche.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.OrderBean;
import com.mitara.xiaoche.utils.CalendarFormatUtils;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataBean, FinalViewHolder> {
    Context mContext;
    List<OrderBean.DataBean> mDatas;

    public OrderAdapter(int layoutResId, @Nullable List<OrderBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        mDatas = data;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(FinalViewHolder helper, OrderBean.DataBean item) {
        final int position = helper.getAdapterPosition();

        TextView tv_ordernum = helper.getViewById(R.id.tv_ordernum);
        TextView tv_orderstate = helper.getViewById(R.id.tv_orderstate);
        TextView tv_maninfo = helper.getViewById(R.id.tv_maninfo);
        TextView tv_carinfo = helper.getViewById(R.id.tv_carinfo);
        TextView tv_colorout = helper.getViewById(R.id.tv_colorout);
        TextView tv_colorin = helper.getViewById(R.id.tv_colorin);
        TextView tv_stateprice = helper.getViewById(R.id.tv_stateprice);
        TextView tv_frontprice = helper.getViewById(R.id.tv_frontprice);
        TextView tv_allprice = helper.getViewById(R.id.tv_allprice);
        TextView tv_ordertime = helper.getViewById(R.id.tv_ordertime);
        ImageView iv_image = helper.getViewById(R.id.iv_image);

        LinearLayout ll_item = helper.getViewById(R.id.ll_item);
        TextView tv_bianji = helper.getViewById(R.id.tv_bianji);
        TextView tv_submit = helper.getViewById(R.id.tv_submit);
        TextView tv_delete = helper.getViewById(R.id.tv_delete);


        // 1 reads as male and 0 as female. Any other value shows the name and phone alone.
        String sex;
        // Full-width commas join the parts; for example, sex 1 gives "name，男，phone".
        if (item.getCustomSex() == 1) {
            sex = item.getCustomName() + "，男，" + item.getCustomPhone();
            tv_maninfo.setText(sex);
        } else if (item.getCustomSex() == 0) {
            sex = item.getCustomName() + "，女，" + item.getCustomPhone();
            tv_maninfo.setText(sex);
        } else {
            tv_maninfo.setText(item.getCustomName() + "，" + item.getCustomPhone());
        }



        // Defaults are reset before the status switch because cards are recycled: the label reads
        // edit, the status is blank, submit is hidden and delete is shown. Only 0006 changes the
        // label and delete, and only 0005 shows submit.
        tv_bianji.setText("编辑订单");
        // The image is loaded with the adapter's context into the card's image view on each bind,
        // so a recycled card gets this item's picture.
        Glide.with(mContext).load(item.getCarImg()).into(iv_image);
        tv_ordernum.setText("订单编号    " + item.getOrderId());
        tv_carinfo.setText(item.getBrandName() + " " + item.getCarName() + " " + item.getCarModelName());
        tv_colorout.setText(item.getExteriorColor());
        tv_colorin.setText(item.getInteriorColor());
        // The raw create time goes through CalendarFormatUtils.getDate and is prefixed with a
        // label.
        tv_ordertime.setText("创建时间 " + CalendarFormatUtils.getDate(item.getCreateTime()));
        // Each price is shown with a 万元 suffix; for example, an earnest price of 2 reads "2万元".
        tv_frontprice.setText(item.getEarnestPrice() + "万元");
        tv_allprice.setText(item.getAllCost() + "万元");
        tv_stateprice.setText(item.getPrice() + "万元");
        tv_orderstate.setText("");
        tv_submit.setVisibility(View.GONE);
        tv_delete.setVisibility(View.VISIBLE);
        // Switching on a null status throws NullPointerException. Status 0001 and unknown codes
        // leave tv_orderstate blank.
        switch (item.getDicStatusDdId()) {
            case "ORDER_DICSTATUS_0001":
                break;
            case "ORDER_DICSTATUS_0002":
                tv_orderstate.setText("待付定金");
                tv_submit.setVisibility(View.GONE);
                break;
            case "ORDER_DICSTATUS_0003":
                tv_submit.setVisibility(View.GONE);
                tv_orderstate.setText("待付尾款");
                break;
            case "ORDER_DICSTATUS_0005":
                tv_orderstate.setText("待提车");
                tv_submit.setVisibility(View.VISIBLE);
                break;
            case "ORDER_DICSTATUS_0009":
                tv_submit.setVisibility(View.GONE);
                tv_orderstate.setText("待确认完成");
                break;
            case "ORDER_DICSTATUS_0008":
                tv_submit.setVisibility(View.GONE);
                tv_orderstate.setText("待支出定金");
                break;
            // The only status that hides delete and relabels the edit button to view, so a
            // finished order can only be opened.
            case "ORDER_DICSTATUS_0006":
                tv_delete.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
                tv_bianji.setText("查看订单");
                tv_orderstate.setText("交易完成");
                break;
        }


        // The listeners are reset on every bind, so each one captures this card's item rather than
        // the item the recycled view showed before.
        tv_bianji.setOnClickListener(view -> {
            if (mOnBianjiClickLinsenter != null) {
                mOnBianjiClickLinsenter.onClick(item);
            }
        });

        tv_submit.setOnClickListener(view -> {
            if (mOnTicheClickLinsenter != null) {
                mOnTicheClickLinsenter.onClick(item);
            }
        });

        tv_delete.setOnClickListener(view -> {
            if (mOnDeleteClickLinsenter != null) {
                mOnDeleteClickLinsenter.onClick(item);
            }
        });


    }

    /**
     * Read at tap time rather than at bind time, so a callback set after the list is shown still
     * takes effect.
     */
    private OnDeleteClickLinsenter mOnDeleteClickLinsenter;

    public void setOnDeleteClickLinsenter(OnDeleteClickLinsenter onDeleteClickLinsenter) {
        mOnDeleteClickLinsenter = onDeleteClickLinsenter;
    }

    public interface OnDeleteClickLinsenter {
        /**
         * Receives the order item itself, not its position.
         */
        void onClick(OrderBean.DataBean item);
    }

    private OnBianjiClickLinsenter mOnBianjiClickLinsenter;

    public void setOnBianjiClickLinsenter(OnBianjiClickLinsenter onBianjiClickLinsenter) {
        mOnBianjiClickLinsenter = onBianjiClickLinsenter;
    }

    public interface OnBianjiClickLinsenter {
        void onClick(OrderBean.DataBean item);
    }

    private OnTicheClickLinsenter mOnTicheClickLinsenter;

    public void setOnTicheClickLinsenter(OnTicheClickLinsenter onTicheClickLinsenter) {
        mOnTicheClickLinsenter = onTicheClickLinsenter;
    }

    public interface OnTicheClickLinsenter {
        void onClick(OrderBean.DataBean item);
    }

}
