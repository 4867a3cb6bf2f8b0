/*
 * An MVP contract that pairs the year-report view with its presenter and adds nothing to the base
 * contracts.
 */
package com.mitara.xiaoche.ui.check.yearreport;

import com.mitara.xiaoche.base.BaseContract;

public interface YearContract {
    interface View extends BaseContract.Baseview {

    }

    interface Presenter extends BaseContract.Basepresenter<View> {

    }
}
