/*
 * Pairs the member profile screen with its presenter: the presenter fetches member data and hands
 * each response to setMemberdata on the view.
 */
package com.mitara.xiaoche.ui.mine.mine;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.LoginDataBean;

public interface MineContract {
    interface View extends BaseContract.Baseview {
        void setMemberdata(LoginDataBean loginDataBean);
    }

    interface Presenter extends BaseContract.Basepresenter<MineContract.View> {
        void getmemberdata();
    }
}
