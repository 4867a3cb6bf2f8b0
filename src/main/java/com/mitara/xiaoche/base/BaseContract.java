package com.mitara.xiaoche.base;

import io.reactivex.ObservableTransformer;

/**
 * Shared parts of every screen's contract: each Contract.View extends Baseview and each
 * Contract.Presenter extends Basepresenter.
 */
public interface BaseContract {

    interface Baseview {

        /**
         * Ends the stream when the view is destroyed, so no reply reaches a view that has gone
         * away. Used as .compose(mView.bindToLife()) after RxSchedulers.applySchedulers().
         */
        <T> ObservableTransformer<T, T> bindToLife();
    }

    interface Basepresenter<T extends Baseview> {

        void attachView(T view);

        void detachView();
    }
}
