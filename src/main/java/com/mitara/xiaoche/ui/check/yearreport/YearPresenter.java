/*
 * Year-report presenter with no behavior of its own; its empty @Inject constructor lets Dagger
 * build it through YearPresenter_Factory.
 */
package com.mitara.xiaoche.ui.check.yearreport;

import com.mitara.xiaoche.base.BasePresenter;

import javax.inject.Inject;

public class YearPresenter extends BasePresenter<YearContract.View> implements YearContract.Presenter {

    @Inject
    public YearPresenter() {

    }
}
