/*
 * Pairs the name-change view and presenter: saveContactPerson sends the name, and the view gets
 * the server's BaseBean through setContactPerson.
 */
package com.mitara.xiaoche.ui.mine.changename;

import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseContract;

public interface ChanegeNameContract  {

    interface View extends BaseContract.Baseview{
        void setContactPerson(BaseBean bean);

    }

    interface Presenter extends BaseContract.Basepresenter<View>{

        void saveContactPerson(String name);
    }
}
