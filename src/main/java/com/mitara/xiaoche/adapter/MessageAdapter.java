/*
 * Binds MessageListBean.DataBean items into a message list, showing each title and an unread
 * marker.
 */
package com.mitara.xiaoche.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.MessageListBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageListBean.DataBean, FinalViewHolder> {
    Context mContext;
    List<MessageListBean.DataBean> mDatas;

    public MessageAdapter(int layoutResId, @Nullable List<MessageListBean.DataBean> data, Context context ) {
        super(layoutResId, data);
        // Keeps the same list reference that is passed to the base adapter.
        this.mDatas=data;
        this.mContext=context;
    }

    @Override
    protected void convert(FinalViewHolder helper, MessageListBean.DataBean item) {
        ImageView iv_hasmsg = helper.getViewById(R.id.iv_hasmsg);
        TextView tv_content = helper.getViewById(R.id.tv_content);

        // Only the exact string "false" shows the marker; null, "true" or any other value hides
        // it. Both branches set visibility because views are recycled.
        if ("false".equals(item.getRead_status())) {
            iv_hasmsg.setVisibility(View.VISIBLE);
        } else {
            iv_hasmsg.setVisibility(View.GONE);
        }

        tv_content.setText(item.getTitle());

    }

}
