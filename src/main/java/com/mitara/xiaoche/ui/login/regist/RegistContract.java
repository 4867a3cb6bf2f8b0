/*
 * Pairs a view that receives sign-up and send-code results with a presenter that issues both
 * requests on that view's behalf.
 */
package com.mitara.xiaoche.ui.login.regist;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.bean.RawRegistBean;
import com.mitara.xiaoche.bean.SendCodeBean;

public interface RegistContract {

    interface View extends BaseContract.Baseview {
        void setRegistData(LoginDataBean loginData);

        void setSendcodeData(SendCodeBean sendCodeBean);
    }

    interface Presenter extends BaseContract.Basepresenter<RegistContract.View> {
        void getRegistData(RawRegistBean registBean);

        void getSendcodeData(String phone);
    }
}
