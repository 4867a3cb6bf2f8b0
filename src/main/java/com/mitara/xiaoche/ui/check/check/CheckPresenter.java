/*
 * Presenter for the check screen with no behaviour beyond BasePresenter.
 */
package com.mitara.xiaoche.ui.check.check;

import com.mitara.xiaoche.base.BasePresenter;

import javax.inject.Inject;

public class CheckPresenter extends BasePresenter<CheckContract.View> implements CheckContract.Presenter {
    @Inject
    public CheckPresenter() {
    }
}
