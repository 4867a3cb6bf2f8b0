package com.mitara.xiaoche.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.di.component.DaggerFragmentComponent;
import com.mitara.xiaoche.di.component.FragmentComponent;
import com.mitara.xiaoche.di.moudule.FragmentModule;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of every page. The root view is made, bound and set up once per fragment instance: layout,
 * view binding, loading dialog, component, initInjector(), presenter attach, initView(root). When
 * a ViewPager destroys the page's view and asks again, the same root view is returned and
 * initView does not run a second time, so registrations made there (EventBus) stay single.
 */
public abstract class BaseFragment<T extends BaseContract.Basepresenter> extends Fragment implements BaseContract.Baseview {

    /**
     * Set by BaseFragment_MembersInjector when initInjector calls mFragmentComponent.inject(this).
     */
    protected T mPresenter;
    protected FragmentComponent mFragmentComponent;
    /**
     * Exists before initView, so dismiss() is safe even when show() never ran.
     */
    protected Dialog loading;

    private View mRootView;
    private Unbinder mUnbinder;
    private final BehaviorSubject<Boolean> mDestroySubject = BehaviorSubject.create();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
            loading = new Dialog(getActivity(), R.style.style_dialog_loading);
            loading.setContentView(R.layout.dialog_progress);
            loading.setCancelable(true);
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .applicationComponent(((MyApplication) getActivity().getApplication()).getApplicationComponent())
                    .fragmentModule(new FragmentModule(this))
                    .build();
            initInjector();
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
            initView(mRootView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        return mRootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initView(View root);

    protected void hideLoading() {
        loading.dismiss();
    }

    @Override
    public <E> ObservableTransformer<E, E> bindToLife() {
        return upstream -> upstream.takeUntil(mDestroySubject);
    }

    /**
     * The bindings live as long as the kept root view, so they are cleared here and not in
     * onDestroyView.
     */
    @Override
    public void onDestroy() {
        mDestroySubject.onNext(true);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (loading != null) {
            loading.dismiss();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
