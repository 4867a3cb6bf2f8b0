/*
 * MVP contract for the splash screen: the presenter checks for an update and for saved login data,
 * and answers through the view's update and isLogin callbacks.
 */
package com.mitara.xiaoche.ui.other.splash;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.RawUpdateBean;

public interface SplashContract {

    interface View extends BaseContract.Baseview {

        /**
         * 是否已经登录
         */
        void isLogin(boolean islogin);

        /**
         * 是否需要更新
         */
        void update(boolean isUpdate, String versionCode, String url);

    }

    interface Presenter extends BaseContract.Basepresenter<View> {

        /**
         * 判断是否需要登录
         */
        void setLogin();

        /**
         * 版本更新更新
         */
        void setUpdate(RawUpdateBean bean);
    }
}
