/*
 * Defines the statistics screen's view and presenter pair: the presenter takes a RawCalendarBean
 * query, or none for news, and fetches data, and the view receives each reply through the matching
 * set method.
 */
package com.mitara.xiaoche.ui.check.statistics;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.GetNewsBean;
import com.mitara.xiaoche.bean.OrdernNumByTimeBean;
import com.mitara.xiaoche.bean.OrderssumcountBean;
import com.mitara.xiaoche.bean.OrdersumcountBean;
import com.mitara.xiaoche.bean.RawCalendarBean;

public interface StatisticsContract {
    interface View extends BaseContract.Baseview{

        void setOrdernNumByTime(OrdernNumByTimeBean data);

        void setordersumcount(OrdersumcountBean data);

        void setorderssumcount(OrderssumcountBean data);

        void setNews(GetNewsBean data);
    }

    interface Presenter extends BaseContract.Basepresenter<View>{
        void getOrdernNumByTime(RawCalendarBean rawCalendarBean);

        void getordersumcount(RawCalendarBean rawCalendarBean);

        void getorderssumcount(RawCalendarBean rawCalendarBean);

        /**
         * Takes no query; the presenter supplies the user id itself.
         */
        void getNews();
    }
}
