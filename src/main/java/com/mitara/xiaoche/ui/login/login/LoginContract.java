/*
 * Pairs the login screen with its presenter: the view hands a RawLoginBean to getLoginData, and
 * the presenter answers through setLoginData with the server's LoginDataBean.
 */
package com.mitara.xiaoche.ui.login.login;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.bean.RawLoginBean;

/**
 * Description: 登陆接口类
 */
public interface LoginContract {
    interface Presenter extends BaseContract.Basepresenter<View> {
        void getLoginData(RawLoginBean rawLoginBean);
    }

    interface View extends BaseContract.Baseview {
        void setLoginData(LoginDataBean loginDataBean);

    }

}
