package com.mitara.xiaoche.base;

/**
 * mView is set by attachView, which the base activity or fragment calls after injection and
 * before initView, and cleared again when the view is destroyed.
 */
public class BasePresenter<T extends BaseContract.Baseview> implements BaseContract.Basepresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
