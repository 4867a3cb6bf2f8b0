/*
 * Pairs the record screen's view and presenter. The presenter loads completed orders for a month
 * filter, either by refresh or by next page, and the view receives each page together with its
 * mode.
 */
package com.mitara.xiaoche.ui.check.record;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.RecordBean;

public interface RecordContract {
    interface View extends BaseContract.Baseview{

        void setRecordData(RecordBean bean,boolean isRefresh);

        /**
         * The page asked for by loadMore did not arrive.
         */
        void loadMoreFail();
    }
    interface Presenter extends BaseContract.Basepresenter<View>{

        void getcompletedorderlist(String month);

        void refresh(String month);

        void loadMore(String month);
    }
}
