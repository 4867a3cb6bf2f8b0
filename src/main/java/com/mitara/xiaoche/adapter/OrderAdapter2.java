/*
 * Binds OrderBeanNew.DataBean items into order rows. Each row shows the date formatted by
 * CalendarFormatUtils.getDate2, the raw order id, salesperson, customer, car and colours. The
 * status code decides which of two badges and the zuofei button are visible. A tap on zuofei
 * passes the item to an optional callback.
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
import com.mitara.xiaoche.bean.OrderBeanNew;
import com.mitara.xiaoche.utils.CalendarFormatUtils;

import java.util.List;

public class OrderAdapter2 extends BaseQuickAdapter<OrderBeanNew.DataBean, FinalViewHolder> {
    Context mContext;
    List<OrderBeanNew.DataBean> mDatas;
    String mState;

    public OrderAdapter2(int layoutResId, @Nullable List<OrderBeanNew.DataBean> data, Context context, String state) {
        super(layoutResId, data);
        this.mContext = context;
        this.mDatas = data;
        this.mState = state;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(FinalViewHolder helper, OrderBeanNew.DataBean item) {
        final int position = helper.getAdapterPosition();
        TextView tv_ordernum = helper.getViewById(R.id.tv_ordernum);
        TextView time = helper.getViewById(R.id.time);
        TextView zuofei = helper.getViewById(R.id.zuofei);
        TextView tv_sale = helper.getViewById(R.id.tv_sale);
        TextView tv_name = helper.getViewById(R.id.tv_name);
        TextView tv_car = helper.getViewById(R.id.tv_car);
        TextView tv_waiguang = helper.getViewById(R.id.tv_waiguang);
        TextView tv_neishi = helper.getViewById(R.id.tv_neishi);

        ImageView iv_yicaiche = helper.getViewById(R.id.iv_yicaiche);
        ImageView iv_yichengjiao = helper.getViewById(R.id.iv_yichengjiao);

        // 0000 and 0003 show only zuofei; 0004 also shows iv_yicaiche; 0005 shows iv_yichengjiao
        // and hides zuofei. Other codes show only zuofei, as a new row does, and a null code
        // throws.
        switch (item.getDicStatusDdId()) {
            case "ORDER_DICSTATUS_0000":
                // Every case sets all three views explicitly, so a recycled row never keeps
                // visibility left over from its previous item.
                iv_yicaiche.setVisibility(View.GONE);
                iv_yichengjiao.setVisibility(View.GONE);
                zuofei.setVisibility(View.VISIBLE);
                break;
            case "ORDER_DICSTATUS_0003":
                iv_yicaiche.setVisibility(View.GONE);
                iv_yichengjiao.setVisibility(View.GONE);
                zuofei.setVisibility(View.VISIBLE);
                break;
            case "ORDER_DICSTATUS_0004":
                iv_yicaiche.setVisibility(View.VISIBLE);
                iv_yichengjiao.setVisibility(View.GONE);
                zuofei.setVisibility(View.VISIBLE);
                break;
            case "ORDER_DICSTATUS_0005":
                iv_yicaiche.setVisibility(View.GONE);
                iv_yichengjiao.setVisibility(View.VISIBLE);
                zuofei.setVisibility(View.GONE);
                break;
            default:
                iv_yicaiche.setVisibility(View.GONE);
                iv_yichengjiao.setVisibility(View.GONE);
                zuofei.setVisibility(View.VISIBLE);
                break;
        }


        // The text fields are filled after the switch and do not depend on the status.
        time.setText(CalendarFormatUtils.getDate2(item.getCreateTime()));
        // The order id is shown as it is, with no prefix.
        tv_ordernum.setText(item.getOrderId());
        tv_sale.setText(item.getSalesName());
        tv_name.setText(item.getCustomerName());
        tv_car.setText(item.getBrandName() + " " + item.getCarName() + " " + item.getCarModelName());
        tv_waiguang.setText(item.getExteriorColor());
        tv_neishi.setText(item.getInteriorColor());

        // zuofei is hidden for status 0005, so this callback can only come from rows in other
        // statuses.
        zuofei.setOnClickListener(view -> {
            if (mOnClickObsoleteLinsenter != null) {
                mOnClickObsoleteLinsenter.clickObsolete(item);
            }
        });
    }

    /**
     * When null, a tap on zuofei does nothing; the field is read at tap time.
     */
    private OnClickObsoleteLinsenter mOnClickObsoleteLinsenter;

    public void setOnClickObsoleteLinsenter(OnClickObsoleteLinsenter onClickObsoleteLinsenter) {
        mOnClickObsoleteLinsenter = onClickObsoleteLinsenter;
    }

    public interface OnClickObsoleteLinsenter {
        /**
         * Receives the row's item, not its position.
         */
        void clickObsolete(OrderBeanNew.DataBean item);
    }
}
