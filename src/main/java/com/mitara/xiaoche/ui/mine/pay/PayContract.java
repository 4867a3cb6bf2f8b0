/*
 * Pairs the membership top-up screen with its presenter: wxPay and getmemberdata each start a
 * request whose reply is delivered to setWXPay or setMemberdata respectively.
 */
package com.mitara.xiaoche.ui.mine.pay;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.bean.WXPayBean;

/**
 * 类说明 ：会员充值
 */

public interface PayContract  {

    interface View extends BaseContract.Baseview{
        /*微信支付*/
        void setWXPay(WXPayBean wxPayBean);
        /*会员数据*/
        void setMemberdata(LoginDataBean memberdata);
    }


    interface Presenter extends BaseContract.Basepresenter<View>{
       /*微信支付*/
       void wxPay(String purchaseTime);
       /*会员数据*/
        void getmemberdata();
    }
}
