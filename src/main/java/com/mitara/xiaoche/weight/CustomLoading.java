/*
 * A reusable loading indicator. show() builds a new centred dialog with a spinning view only when
 * none is showing, and dismiss() hides it. The isShow flag stops a second show() from stacking
 * another dialog. It is reset on dismiss and on a user cancel.
 */
package com.mitara.xiaoche.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.mitara.xiaoche.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 展示加载中的控件
 */
public class CustomLoading {
    private AVLoadingIndicatorView iv_loading;
    private Dialog mDialog;
    private boolean isShow = false;

    public void show(Context context) {
        if (!isShow) {
            mDialog = new Dialog(context, R.style.style_dialog_loading);
            mDialog.setContentView(R.layout.dialog_progress);
            iv_loading = mDialog.findViewById(R.id.iv_loading);
            mDialog.setCancelable(true);
            // 被用户取消后允许再次展示
            mDialog.setOnCancelListener(dialog -> isShow = false);
            iv_loading.show();
            Window window = mDialog.getWindow();
            window.setGravity(Gravity.CENTER_VERTICAL);
            window.setBackgroundDrawableResource(R.color.white);
            window.setAttributes(window.getAttributes());
            isShow = true;
            mDialog.show();
        }
    }

    public void dismiss() {
        // The flag is only reset when a dialog is actually on screen, so calling this before
        // show() does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            isShow = false;
            iv_loading.hide();
            mDialog.dismiss();
        }
    }

}
