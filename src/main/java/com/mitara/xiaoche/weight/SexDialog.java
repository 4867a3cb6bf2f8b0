/*
 * Shows a two-option choice dialog whose icons mark which option matches the value passed in. Taps
 * on either row go to the listener together with the dialog. The dialog neither dismisses itself
 * nor updates its icons on a tap, so the listener must handle that.
 */
package com.mitara.xiaoche.weight;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mitara.xiaoche.R;

public class SexDialog extends AlertDialog implements View.OnClickListener {
    Context mContext;
    String mSex;
    SexDialog.OnItemClickLisenter mOnItemClickLisenter;

    public SexDialog(Context context, String sex, OnItemClickLisenter onItemClickLisenter) {
        super(context);
        mOnItemClickLisenter = onItemClickLisenter;
        mContext = context;
        mSex = sex;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        // AlertDialog may set FLAG_ALT_FOCUSABLE_IM, which keeps the window from working with the
        // input method; clearing it lets the soft keyboard show here.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        View llNan = findViewById(R.id.ll_nan);
        ImageView ivNan = findViewById(R.id.iv_sex1);
        View llNv = findViewById(R.id.ll_nv);
        ImageView ivNv = findViewById(R.id.iv_sex2);

        // mSex must be non-null. Any value other than exactly this string, including an empty one,
        // marks the second option as selected.
        if (mSex.equals("男")) {
            ivNan.setImageResource(R.mipmap.select);
            ivNv.setImageResource(R.mipmap.unselect);
        } else {
            ivNan.setImageResource(R.mipmap.unselect);
            ivNv.setImageResource(R.mipmap.select);
        }
        llNan.setOnClickListener(this);
        llNv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Views are matched by id, and clicks on any other view fall through and are ignored. The
        // listener must be non-null before a row is tapped.
        switch (v.getId()) {
            case R.id.ll_nan:
                mOnItemClickLisenter.clickNan(this);
                break;
            case R.id.ll_nv:
                mOnItemClickLisenter.clickNv(this);
                break;
        }
    }


    public interface OnItemClickLisenter {
        void clickNan(Dialog dialog);

        void clickNv(Dialog dialog);
    }
}
