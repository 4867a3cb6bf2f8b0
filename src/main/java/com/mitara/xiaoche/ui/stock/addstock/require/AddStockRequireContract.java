/*
 * Declares empty View and Presenter types that add nothing beyond the base contract's members.
 */
package com.mitara.xiaoche.ui.stock.addstock.require;

import com.mitara.xiaoche.base.BaseContract;

public interface AddStockRequireContract {
    interface View  extends BaseContract.Baseview{

    }
    interface Presenter extends BaseContract.Basepresenter<View>{

    }
}
