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
 * Confirmation dialog with a message and two buttons, built in code. The positive button only
 * reports (dialog, true); the listener closes the dialog when it is done. The negative button
 * reports (dialog, false) and closes the dialog itself.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String content;
    private OnCloseListener listener;
    private String positiveName = "确定";
    private String negativeName = "取消";
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    /**
     * flag: whether back and outside touches may close the dialog.
     */
    public CommomDialog(Context context, boolean flag, String content, OnCloseListener listener) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        setCancelable(flag);
        setCanceledOnTouchOutside(flag);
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
        setContentView(createView());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(Tools.dpTopx(mContext, 280), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View createView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        contentTxt = new TextView(mContext);
        contentTxt.setText(content);
        contentTxt.setGravity(Gravity.CENTER);
        contentTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentTxt.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        int padding = Tools.dpTopx(mContext, 24);
        contentTxt.setPadding(padding, padding, padding, padding);
        root.addView(contentTxt, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView[] buttons = addButtons(mContext, root, negativeName, positiveName, this);
        cancelTxt = buttons[0];
        submitTxt = buttons[1];
        return root;
    }

    /**
     * Adds a divider, then the cancel and submit buttons side by side, to root; returns them in
     * that order. NewsDialog builds its buttons the same way.
     */
    static TextView[] addButtons(Context context, LinearLayout root, String negative, String positive,
                                 View.OnClickListener listener) {
        View line = new View(context);
        line.setBackgroundColor(context.getResources().getColor(R.color.gray_999));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = createButton(context, negative, R.color.gray_999, listener);
        TextView submit = createButton(context, positive, R.color.maincolor, listener);
        row.addView(cancel, new LinearLayout.LayoutParams(0, Tools.dpTopx(context, 48), 1));
        row.addView(submit, new LinearLayout.LayoutParams(0, Tools.dpTopx(context, 48), 1));
        root.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TextView[]{cancel, submit};
    }

    private static TextView createButton(Context context, String text, int colorRes, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(context.getResources().getColor(colorRes));
        button.setOnClickListener(listener);
        return button;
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
