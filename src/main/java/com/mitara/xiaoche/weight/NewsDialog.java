package com.mitara.xiaoche.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.utils.Tools;

/**
 * Tells how many new order messages are waiting, built in code. Neither button closes the dialog; the
 * listener does.
 */
public class NewsDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private int mNumber;
    private OnSubmitClickLinsenter mOnSubmitClickLinsenter;
    private TextView mTvCancel;
    private TextView mTvSubmit;

    public NewsDialog(Context context, int number, OnSubmitClickLinsenter onSubmitClickLinsenter) {
        super(context);
        mContext = context;
        mNumber = number;
        mOnSubmitClickLinsenter = onSubmitClickLinsenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(createView());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(Tools.dpTopx(mContext, 280), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View createView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        int padding = Tools.dpTopx(mContext, 20);

        TextView title = new TextView(mContext);
        title.setText("新消息");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        title.setPadding(padding, padding, padding, 0);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(mContext);
        content.setText("您有" + mNumber + "条新的订单消息，是否前往查看？");
        content.setGravity(Gravity.CENTER);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        content.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        content.setPadding(padding, padding, padding, padding);
        root.addView(content, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView[] buttons = CommomDialog.addButtons(mContext, root, "取消", "查看", this);
        mTvCancel = buttons[0];
        mTvSubmit = buttons[1];
        return root;
    }

    @Override
    public void onClick(View v) {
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
