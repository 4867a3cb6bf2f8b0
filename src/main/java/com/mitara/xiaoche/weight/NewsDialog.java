/*
 * Shows a title-less dialog asking whether to view a given count of new order messages, and hands
 * both button taps to an OnSubmitClickLinsenter. The count is fixed at construction and written
 * into the message in onCreate; a count of 3 gives 您有3条新的订单消息，是否前往查看？.
 */
package com.mitara.xiaoche.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mitara.xiaoche.R;

/**
 * Tells how many new order messages are waiting (layout dialog_commom, as CommomDialog). Neither
 * button closes the dialog; the listener does.
 */
public class NewsDialog extends Dialog implements View.OnClickListener {
    private int mNumber;
    private OnSubmitClickLinsenter mOnSubmitClickLinsenter;
    private TextView mTvCancel;
    private TextView mTvSubmit;

    public NewsDialog(Context context, int number, OnSubmitClickLinsenter onSubmitClickLinsenter) {
        super(context);
        mNumber = number;
        mOnSubmitClickLinsenter = onSubmitClickLinsenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvSubmit = findViewById(R.id.tv_submit);
        ((TextView) findViewById(R.id.tv_content)).setText("您有" + mNumber + "条新的订单消息，是否前往查看？");
        mTvCancel.setText("取消");
        mTvSubmit.setText("查看");
        mTvCancel.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener, both taps are ignored and the dialog stays open, since nothing in this
        // class dismisses it.
        if (mOnSubmitClickLinsenter == null) {
            return;
        }
        if (v == mTvSubmit) {
            mOnSubmitClickLinsenter.clickSubmit(this);
        } else if (v == mTvCancel) {
            mOnSubmitClickLinsenter.clickCansel(this);
        }
    }

    public interface OnSubmitClickLinsenter {
        void clickCansel(NewsDialog dialog);

        void clickSubmit(NewsDialog dialog);
    }
}
