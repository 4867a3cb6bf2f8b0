/*
 * Pairs the rate-editing view with its presenter. saveRate sends the two rates, and setSaveRate
 * receives the server's reply.
 */
package com.mitara.xiaoche.ui.mine.lilv;

import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.BaseContract;

public interface ChangeLilvContract  {

  interface View extends BaseContract.Baseview {
      void setSaveRate(BaseBean baseBean);
  }

  interface Presenter extends BaseContract.Basepresenter<ChangeLilvContract.View> {
      void saveRate(String rate,String rz);
  }
}
