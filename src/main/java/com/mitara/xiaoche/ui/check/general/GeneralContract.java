/*
 * Links the overview screen's view callbacks to the presenter requests that feed them. Each
 * presenter get method starts a fetch, and its result arrives in the matching set method on the
 * view.
 */
package com.mitara.xiaoche.ui.check.general;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.LookcorderBean;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.bean.SalesbyBean;
import com.mitara.xiaoche.bean.ToDoItemsBean;

public interface GeneralContract {
    interface View extends BaseContract.Baseview {

        void setSalesbydata(SalesbyBean beans);
        void setTodoItemsDate(ToDoItemsBean  beans);
        void setLookcorder(LookcorderBean  bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getsalesbydata(String year, String month);
        void getTodoItems();
        /**
         * value is the request body, and the fragment fills only its member id.
         */
        void getLookcorder(RawAddSalesBean value);
    }
}
