/*
 * Pairs the home view, which receives the unread message result, with a presenter that requests
 * it.
 */
package com.mitara.xiaoche.ui.home;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.UnReadMsgBean;

public interface HomeContract {
    interface View extends BaseContract.Baseview {

        void setUnReadMsg(UnReadMsgBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {

        void getUnReadMsg();
    }
}
