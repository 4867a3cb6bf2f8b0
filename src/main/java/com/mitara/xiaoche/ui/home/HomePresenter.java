/*
 * Presenter for the home screen; getUnReadMsg does no work, so setUnReadMsg is never called from
 * here.
 */
package com.mitara.xiaoche.ui.home;

import com.mitara.xiaoche.base.BasePresenter;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    public HomePresenter() {
    }


    @Override
    public void getUnReadMsg() {
    }
}
