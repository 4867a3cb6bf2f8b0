/*
 * Pairs the salesperson statistics presenter calls with the view callbacks that receive their
 * responses: getLooktimecorder feeds setLooktimecorder, and getSalesByMemberId feeds
 * setSalesByMemberId.
 */
package com.mitara.xiaoche.ui.check.salesman;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.LooktimecorderBean;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;

public interface SalesManContract {

    interface Presenter extends BaseContract.Basepresenter<View> {

        void getLooktimecorder(RawAddSalesBean rawAddSalesBean);

        void getSalesByMemberId();
    }

    interface View extends BaseContract.Baseview {

        void setLooktimecorder(LooktimecorderBean looktimecorderBean);

        void setSalesByMemberId(SalesByMemberIdBean salesByMemberIdBean);
    }
}
