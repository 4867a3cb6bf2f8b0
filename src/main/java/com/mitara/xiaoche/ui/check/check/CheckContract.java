/*
 * Declares view and presenter types for the check screen that add nothing to the base contract.
 */
package com.mitara.xiaoche.ui.check.check;

import com.mitara.xiaoche.base.BaseContract;

public interface CheckContract {
      interface View extends BaseContract.Baseview{}
      interface Presenter extends BaseContract.Basepresenter<CheckContract.View>{}
}
