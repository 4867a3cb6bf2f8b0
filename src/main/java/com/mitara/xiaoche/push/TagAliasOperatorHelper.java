package com.mitara.xiaoche.push;

import android.app.Application;

import com.mitara.xiaoche.base.MyApplication;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送别名设置
 * The alias is the device id that LoginActivity stores under "DeviceId" and also sends with the
 * login request, so the server can push to this device.
 */
public class TagAliasOperatorHelper {
    /**
     * Each call uses the next sequence number.
     */
    private static int sequence = 1;

    public static void setAlias(Application application) {
        String alias = MyApplication.sharedPreferencesUtils.getString("DeviceId");
        JPushInterface.setAlias(application, sequence++, alias);
    }
}
