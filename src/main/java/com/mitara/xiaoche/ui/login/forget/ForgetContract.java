/*
 * Pairs the reset screen's presenter calls with the view callbacks that receive their results;
 * both callbacks take a SendCodeBean.
 */
package com.mitara.xiaoche.ui.login.forget;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.SendCodeBean;

public interface ForgetContract{


    interface Presenter extends BaseContract.Basepresenter<View>{

        void getForgetData(String userNmmber, String passWord, String code);

        void getSendcodeData(String phone);
    }

    interface View extends BaseContract.Baseview{
        void setForgetData(SendCodeBean bean);

        void setSendcodeData(SendCodeBean bean);
    }
}
