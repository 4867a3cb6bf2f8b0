/*
 * MVP contract for the sales-team screen: the presenter fetches the member's sales list, and the
 * view receives it through setSalesByMemberId.
 */
package com.mitara.xiaoche.ui.helper;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;

public interface HelperContract {
    interface View extends BaseContract.Baseview {
        void setSalesByMemberId(SalesByMemberIdBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getSalesByMemberId();
    }
}
