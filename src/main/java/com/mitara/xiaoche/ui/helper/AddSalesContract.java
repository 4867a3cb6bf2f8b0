/*
 * MVP contract for the add/edit sales screen. The presenter takes a RawAddSalesBean to save or
 * delete, and the server's SalesByMemberIdBean comes back through the matching view callback.
 */
package com.mitara.xiaoche.ui.helper;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;

public interface AddSalesContract {
    interface View extends BaseContract.Baseview {
    void setAddorupdateSales(SalesByMemberIdBean bean);
    void  setDeleteSales(SalesByMemberIdBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
    void addorupdateSales(RawAddSalesBean bean);
    void deleteSales(RawAddSalesBean bean);
    }
}
