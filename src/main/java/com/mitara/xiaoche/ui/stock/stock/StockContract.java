/*
 * Contract for the stock tab container; its View and Presenter add nothing to the base contract.
 */
package com.mitara.xiaoche.ui.stock.stock;

import com.mitara.xiaoche.base.BaseContract;

public interface StockContract {
    interface View extends BaseContract.Baseview {

    }

    interface Presenter extends BaseContract.Basepresenter<View> {

    }
}
