/*
 * A modal dialog that collects a quote amount and one of three quote modes, then hands both to the
 * caller's listener. Tapping the mode field opens a dropdown PopupWindow. Its three items set
 * mSelectId to 1, 2 or 3 and copy their label into the field. Submit runs check() and maps that id
 * to a fixed mode string. The dialog never dismisses itself: cancel and submit both pass the
 * dialog to the listener, which has to close it.
 */
package com.mitara.xiaoche.weight;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;

public class AddBaojiaDialog extends Dialog {
    EditText mEtBaojia;
    LinearLayout mLlFangshi;
    TextView mTvFangshi;
    private TextView mTv_cancel;
    private TextView mTv_submit;
    private Context mContext;

    private OnSubmitClickLinsenter mOnSubmitClickLinsenter;
    public AddBaojiaDialog(Context context, OnSubmitClickLinsenter onSubmitClickLinsenter) {
        super(context);
        this.mContext=context;
        this.mOnSubmitClickLinsenter=onSubmitClickLinsenter;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_baojia);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the EditText inside the
        // dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A fully transparent window background, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither outside touches nor the back key can close the dialog, so the listener callbacks
        // are the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTv_cancel = findViewById(R.id.tv_cancel);
        mTv_submit = findViewById(R.id.tv_submit);
        mEtBaojia = findViewById(R.id.et_baojia);
        mLlFangshi = findViewById(R.id.ll_fangshi);
        mTvFangshi = findViewById(R.id.tv_fangshi);

        //取消
        mTv_cancel.setOnClickListener(v->{
            mOnSubmitClickLinsenter.clickCansel(this);
        });
        //提交
        mTv_submit.setOnClickListener(v->{
            if(check()){
                // check() has already rejected 0, and setClickItem only stores 1, 2 or 3, so one
                // case always fires.
                switch (mSelectId){
                    case 1:
                        mOnSubmitClickLinsenter.clickSubmit(this,"微信报价",mEtBaojia.getText().toString().trim());
                        break;
                    case 2:
                        mOnSubmitClickLinsenter.clickSubmit(this,"电话报价",mEtBaojia.getText().toString().trim());
                        break;
                    case 3:
                        mOnSubmitClickLinsenter.clickSubmit(this,"到店报价",mEtBaojia.getText().toString().trim());
                        break;
                }
            }
        });

        mTvFangshi.setOnClickListener(v->{
            showPopuWindow();
        });
    }


    /**
     * 检查报价和报价方式是否已填写
     */
    private boolean check() {
        // Only emptiness is checked here; the amount reaches the listener as the trimmed string.
        if(TextUtils.isEmpty(mEtBaojia.getText().toString().trim())){
            ToastUtils.showShort("请填写报价");
            return false;
        }
        if(mSelectId==0){
            ToastUtils.showShort("请选择报价方式");
            return false;
        }
        return true;
    }



    private PopupWindow selectFangshiPopupWindow;
    private View mSelectFangshiView;


    @SuppressLint("NewApi")
    private void showPopuWindow() {

        // The popup and its view are built once and reused on later taps; the settings below are
        // reapplied on every show.
        if (selectFangshiPopupWindow == null) {
            mSelectFangshiView = LayoutInflater.from(this.getContext()).inflate(R.layout.select_fangshi_window, null);
            selectFangshiPopupWindow = new PopupWindow(mSelectFangshiView,  WindowManager.LayoutParams.WRAP_CONTENT,  WindowManager.LayoutParams.WRAP_CONTENT,true);
        }
        selectFangshiPopupWindow.setOutsideTouchable(true);
        selectFangshiPopupWindow.setTouchable(true);
        selectFangshiPopupWindow.setElevation(20.0f);
        selectFangshiPopupWindow.showAsDropDown(mTvFangshi);

        // The listeners are attached again on every show, and each one replaces the earlier
        // listener on the same view.
        setClickItem(R.id.select_wx,1);
        setClickItem(R.id.select_phone,2);
        setClickItem(R.id.select_store,3);
    }

    /**
     * Stays 0 until a mode is picked. After that it keeps the last pick across popup shows for the
     * dialog's life.
     */
    private int mSelectId;
    private void setClickItem(int id,int selectId) {
        TextView item = mSelectFangshiView.findViewById(id);
        item.setOnClickListener(v -> {

            mTvFangshi.setText(item.getText().toString());
            mSelectId=selectId;
            selectFangshiPopupWindow.dismiss();
        });
    }

    /**
     * clickSubmit receives the mode label and the trimmed price text.
     */
    public interface OnSubmitClickLinsenter{
            void clickSubmit(AddBaojiaDialog dialog,String baojiaType,String baojiaPrice);
            void clickCansel(AddBaojiaDialog dialog);

    }

}
