package com.mitara.xiaoche.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mitara.xiaoche.R;

/**
 * Confirmation dialog with a message and two buttons (layout dialog_commom). The positive button
 * only reports (dialog, true); the listener closes the dialog when it is done. The negative button
 * reports (dialog, false) and closes the dialog itself.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private String content;
    private OnCloseListener listener;
    private String positiveName = "确定";
    private String negativeName = "取消";
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    /**
     * cancelable: whether back and outside touches may close the dialog.
     */
    public CommomDialog(Context context, boolean cancelable, String content, OnCloseListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        contentTxt = findViewById(R.id.tv_content);
        cancelTxt = findViewById(R.id.tv_cancel);
        submitTxt = findViewById(R.id.tv_submit);
        contentTxt.setText(content);
        cancelTxt.setText(negativeName);
        submitTxt.setText(positiveName);
        cancelTxt.setOnClickListener(this);
        submitTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == submitTxt) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        } else if (v == cancelTxt) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
