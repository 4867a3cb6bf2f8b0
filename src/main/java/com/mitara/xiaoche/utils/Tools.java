package com.mitara.xiaoche.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.base.AppManager;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.ui.mine.pay.PayActivity;
import com.mitara.xiaoche.weight.CommomDialog;

import java.util.regex.Pattern;

public class Tools {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and then 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Shows its own toast when the number is empty or malformed, so callers only return on false.
     */
    public static boolean matcherPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!PHONE.matcher(phone).matches()) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Shown when the server answers code 1: the login is no longer valid. Confirming opens the
     * login screen and closes every other screen.
     */
    public static void showOtherLoginDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("登录已失效，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    AppManager.finishAllActivity();
                })
                .show();
    }

    /**
     * Shown to a member whose stored level is not "会员"; confirming opens the membership purchase
     * screen.
     */
    public static void toLevelDialog(Activity activity) {
        new CommomDialog(activity, true, "您还不是会员，开通会员后才能使用该功能", (dialog, confirm) -> {
            if (confirm) {
                activity.startActivity(new Intent(activity, PayActivity.class));
                dialog.dismiss();
            }
        }).setNegativeButton("取消").setPositiveButton("开通会员").show();
    }

    public static int dpTopx(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenhight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Height of the status bar in pixels, 0 if the system does not say.
     */
    public static int getZhuangtaiHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
