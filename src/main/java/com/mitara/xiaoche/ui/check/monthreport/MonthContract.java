/*
 * Connects a month-report view with its presenter. The presenter is asked for data by year and
 * month strings or by a RawCalendarBean, and it hands the profit, sales and market-detail beans
 * back through the view's three setters.
 */
package com.mitara.xiaoche.ui.check.monthreport;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.MarketdetailBean;
import com.mitara.xiaoche.bean.ProfitformBean;
import com.mitara.xiaoche.bean.RawCalendarBean;
import com.mitara.xiaoche.bean.SalesbyBean;

public interface MonthContract {
    interface View extends BaseContract.Baseview {
        void setProfitformData(ProfitformBean bean);
        void setsalesbydata(SalesbyBean bean);
        void setmarketdetail(MarketdetailBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getprofitform(String year,String month);
        void getsalesbydata(String year,String month);
        void marketdetail(RawCalendarBean bean);
    }
}
