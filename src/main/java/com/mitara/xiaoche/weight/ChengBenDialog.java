/*
 * A cost-entry dialog that shows three cost fields (vehicle, logistics, other) and a total label,
 * and returns the three values as floats. Values from the constructor pre-fill the fields, and the
 * total is set once from allPrice. It is not recalculated while the user types. Submit checks the
 * input, turns blank fields into zero and passes the numbers to the listener. The dialog does not
 * close itself on submit, so the listener decides when to dismiss it.
 */
package com.mitara.xiaoche.weight;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;

public class ChengBenDialog extends AlertDialog implements View.OnClickListener {


    String mCarPrice, mWuliuPrice, mOtherPrice, mAllPrice;
    Context mContext;
    private TextView tv_price_all;
    private EditText et_price_chengben;
    private EditText et_price_wuliu;
    private EditText et_price_other;
    private TextView tv_cancel;
    private TextView tv_submit;
    public OnSubmitClickLinsenter mOnClickLinsenter;

    public ChengBenDialog(Context context, String carPrice, String wuliuPrice, String otherPrice, String allPrice, OnSubmitClickLinsenter onClickLinsenter) {
        super(context);
        mContext = context;
        mAllPrice = allPrice;
        mOnClickLinsenter = onClickLinsenter;
        mCarPrice = carPrice;
        mWuliuPrice = wuliuPrice;
        mOtherPrice = otherPrice;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chengben_caifen);
        initView();
        // AlertDialog hides the soft keyboard for dialogs it thinks have no input; clearing this
        // flag lets the three EditTexts bring it up.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    private void initView() {
        tv_price_all = findViewById(R.id.tv_price_all);
        et_price_chengben = findViewById(R.id.et_price_chengben);
        et_price_wuliu = findViewById(R.id.et_price_wuliu);
        et_price_other = findViewById(R.id.et_price_other);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_submit = findViewById(R.id.tv_submit);
        tv_cancel.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        // An empty or null total shows the "none" text; otherwise the value is shown in units of
        // ten thousand yuan.
        if (TextUtils.isEmpty(mAllPrice)) {
            tv_price_all.setText("总计：" + "暂无");
        } else {
            tv_price_all.setText("总计：" + mAllPrice + "万元");

        }


        if (!TextUtils.isEmpty(mCarPrice)) {
            et_price_chengben.setText("" + mCarPrice);
        }
        if (!TextUtils.isEmpty(mWuliuPrice)) {
            et_price_wuliu.setText("" + mWuliuPrice);
        }
        if (!TextUtils.isEmpty(mOtherPrice)) {
            et_price_other.setText("" + mOtherPrice);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                String carPrice = et_price_chengben.getText().toString().trim();
                String wuliuPrice = et_price_wuliu.getText().toString().trim();
                String otherPrice = et_price_other.getText().toString().trim();
                // At least one of the three fields must have text; if all are blank, the user is
                // told and nothing is sent.
                if (carPrice.isEmpty() && wuliuPrice.isEmpty() && otherPrice.isEmpty()) {
                    ToastUtils.showShort("您什么都没填呢~~");
                    return;
                }
                // Blank fields count as zero. For example "12.5", "" and "" are sent as 12.5, 0
                // and 0.
                if (carPrice.isEmpty()) {
                    carPrice = "0";
                }
                if (wuliuPrice.isEmpty()) {
                    wuliuPrice = "0";
                }
                if (otherPrice.isEmpty()) {
                    otherPrice = "0";
                }
                // Text that is not a number (a lone ".") is refused and the dialog stays open.
                float f_carPrice, f_wuliuPrice, f_otherPrice;
                try {
                    f_carPrice = Float.parseFloat(carPrice);
                    f_wuliuPrice = Float.parseFloat(wuliuPrice);
                    f_otherPrice = Float.parseFloat(otherPrice);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确的金额");
                    return;
                }

                if (mOnClickLinsenter != null) {
                    mOnClickLinsenter.clickSubmit(this, f_carPrice, f_wuliuPrice, f_otherPrice);
                }
                break;
        }
    }


    public interface OnSubmitClickLinsenter {
        void clickSubmit(ChengBenDialog dialog, float carPrice, float wuliuPrice, float otherPrice);
    }
}
