package com.mitara.xiaoche.base;

import android.app.Application;
import android.text.TextUtils;

import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.di.component.ApplicationComponent;
import com.mitara.xiaoche.di.component.DaggerApplicationComponent;
import com.mitara.xiaoche.di.moudule.ApplicationModule;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.JsonUtils;
import com.mitara.xiaoche.utils.SharedPreferencesUtils;

/**
 * Sets up the stored settings and the application component before any screen runs. Must be
 * the application class named in the manifest.
 */
public class MyApplication extends Application {

    public static SharedPreferencesUtils sharedPreferencesUtils;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Every BaseActivity and BaseFragment builds its own component on top of this one.
     */
    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * The member id from the login reply saved under Constant.LOGINBEAN, not the Constant.UserId
     * entry. "" before the first login.
     */
    public static String getUserId_2() {
        String loginBean = sharedPreferencesUtils.getString(Constant.LOGINBEAN);
        if (TextUtils.isEmpty(loginBean)) {
            return "";
        }
        LoginDataBean bean = JsonUtils.fromJsonObject(loginBean, LoginDataBean.class);
        return bean.getData().getId();
    }
}
