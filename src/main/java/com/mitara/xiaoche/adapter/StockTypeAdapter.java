/*
 * Binds each vehicle stock item to one row. It loads the car image with Glide and shows brand, car
 * and model names, with the stock counts suffixed by 辆. The count sub-rows are hidden or shown
 * from the two status counts. Every visibility is set on both branches, so a recycled row never
 * keeps the previous item's state.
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
import com.mitara.xiaoche.bean.VehicleBean;

import java.util.List;

public class StockTypeAdapter extends BaseQuickAdapter<VehicleBean.DataBean, FinalViewHolder> {
    Context mContext;
    List<VehicleBean.DataBean> mDatas;
    /**
     * The list reference is kept in mDatas as well as being passed to BaseQuickAdapter.
     */
    public StockTypeAdapter(int layoutResId, @Nullable List<VehicleBean.DataBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mDatas = data;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(FinalViewHolder helper, VehicleBean.DataBean item) {
        helper.getPosition();
        ImageView iv_car = helper.getViewById(R.id.iv_carimage);
        TextView tv_carInfo = helper.getViewById(R.id.tv_carinfo);
        TextView tv_stock_keyong = helper.getViewById(R.id.tv_stock_keyong);
        TextView tv_stock_num = helper.getViewById(R.id.tv_stock_num);
        View ll_detials_stock = helper.getViewById(R.id.ll_detials_stock);
        View ll_dairuku = helper.getViewById(R.id.ll_dairuku);
        View ll_daitiche = helper.getViewById(R.id.ll_daitiche);
        TextView tv_dairuku = helper.getViewById(R.id.tv_dairuku);
        TextView tv_daitiche = helper.getViewById(R.id.tv_daitiche);
        LinearLayout ll_item = helper.getViewById(R.id.ll_item);

        //设置图片
        Glide.with(mContext).load(item.getImg())
                .into(iv_car);
        tv_carInfo.setText(item.getBrand_name()+" "+item.getCar_name()+" "+item.getCar_model_name());
        tv_dairuku.setText(item.getSTOCK_STATYA_0000()+"辆");
        tv_daitiche.setText(item.getSTOCK_STATYA_0003()+"辆");
        tv_stock_keyong.setText(item.getSTOCK_STATYA_0001()+item.getSTOCK_STATYA_0000()+"辆");
        tv_stock_num.setText(item.getStockNum()+"辆");
        // The outer panel is hidden only when both counts are zero. The two checks below toggle
        // each sub-row on its own, so a single nonzero count shows the panel with just its own
        // sub-row.
        if (item.getSTOCK_STATYA_0000()==0&&item.getSTOCK_STATYA_0003()==0){
            ll_detials_stock.setVisibility(View.GONE);
        }else {
            ll_detials_stock.setVisibility(View.VISIBLE);
        }
        if (item.getSTOCK_STATYA_0003()==0){
            ll_daitiche.setVisibility(View.GONE);
        }else {
            ll_daitiche.setVisibility(View.VISIBLE);
        }
        if (item.getSTOCK_STATYA_0000()==0){
            ll_dairuku.setVisibility(View.GONE);
        }else {
            ll_dairuku.setVisibility(View.VISIBLE);
        }

    }
}
