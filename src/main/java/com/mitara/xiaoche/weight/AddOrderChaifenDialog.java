/*
 * A dialog that shows an order's total and seven editable price fields prefilled from the
 * constructor. On submit it returns the seven trimmed strings to a listener. A zero price leaves
 * its field empty instead of showing 0.0, and a zero total is shown as no total. The strings are
 * passed on unparsed, so the listener has to convert and check them.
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

import com.mitara.xiaoche.R;

public class AddOrderChaifenDialog extends AlertDialog implements  View.OnClickListener{

    EditText mEtPrice0;
    EditText mEtPrice1;
    EditText mEtPrice2;
    EditText mEtPrice3;
    EditText mEtPrice4;
    EditText mEtPrice5;
    EditText mEtPrice6;
    Context mContext;
    /**
     * The total is only displayed; it is never compared with the sum of the seven parts.
     */
    float mAllPrice;
    float price0;
    float price1;
    float price2;
    float price3;
    float price4;
    float price5;
    float price6;
    OnSubmitClickLintener mOnSubmitClickLintener;
    TextView mTvAllprice;
    TextView mTvCancel;
    TextView mTvSubmit;

    public AddOrderChaifenDialog(Context context, float price,float price0,float price1,float price2,float price3,float price4,float price5,float price6, OnSubmitClickLintener onSubmitClickLintener) {
        super(context);
        this.mContext=context;

        this.mOnSubmitClickLintener=onSubmitClickLintener;
        this.mAllPrice=price;
        this.price0 = price0;
        this.price1 = price1;
        this.price2 = price2;
        this.price3 = price3;
        this.price4 = price4;
        this.price5 = price5;
        this.price6 = price6;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_caifen);
        initView();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }



    private void initView() {
        mTvAllprice = findViewById(R.id.tv_allprice);
        mEtPrice0 = findViewById(R.id.et_price0);
        mEtPrice1 = findViewById(R.id.et_price1);
        mEtPrice2 = findViewById(R.id.et_price2);
        mEtPrice3 = findViewById(R.id.et_price3);
        mEtPrice4 = findViewById(R.id.et_price4);
        mEtPrice5 = findViewById(R.id.et_price5);
        mEtPrice6 = findViewById(R.id.et_price6);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvSubmit = findViewById(R.id.tv_submit);

        mTvCancel.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        // Converting a float to a string turns 3 into "3.0", so a prefilled field always shows a
        // decimal.
        if(price0!=0)mEtPrice0.setText(price0+"");
        if(price1!=0)mEtPrice1.setText(price1+"");
        if(price2!=0)mEtPrice2.setText(price2+"");
        if(price3!=0)mEtPrice3.setText(price3+"");
        if(price4!=0)mEtPrice4.setText(price4+"");
        if(price5!=0)mEtPrice5.setText(price5+"");
        if(price6!=0)mEtPrice6.setText(price6+"");

        // For a total of 12.5 the label reads "总价：12.5万元".
        if(mAllPrice==0){
            mTvAllprice.setText("总价：暂无");
        }else{
            mTvAllprice.setText("总价："+mAllPrice+"万元");

        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                // Empty fields reach the listener as empty strings.
                String price0=mEtPrice0.getText().toString().trim();
                String price1=mEtPrice1.getText().toString().trim();
                String price2=mEtPrice2.getText().toString().trim();
                String price3=mEtPrice3.getText().toString().trim();
                String price4=mEtPrice4.getText().toString().trim();
                String price5=mEtPrice5.getText().toString().trim();
                String price6=mEtPrice6.getText().toString().trim();
                // Without a listener, submit does nothing, and it does not dismiss either.
                if(mOnSubmitClickLintener!=null){
                    mOnSubmitClickLintener.onSubmitClick(price0,price1,price2,price3,price4,price5,price6);
                    dismiss();
                }
                break;
        }

    }
    private float string2float(String price){
        if(TextUtils.isEmpty(price)){
            return 0;
        }else {
            return Float.parseFloat(price);
        }
    }

    public interface OnSubmitClickLintener{
        void onSubmitClick(String price0,String price1,String price2,
                           String price3,String price4,String price5,
                           String price6);
    }


}
