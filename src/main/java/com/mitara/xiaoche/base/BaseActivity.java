package com.mitara.xiaoche.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.di.component.ActivityComponent;
import com.mitara.xiaoche.di.component.DaggerActivityComponent;
import com.mitara.xiaoche.di.moudule.ActivityModule;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of every screen. onCreate runs, in this order: layout, view binding, loading dialog,
 * component, initInjector(), presenter attach, initView(). A subclass without a presenter leaves
 * initInjector empty and mPresenter stays null.
 */
public abstract class BaseActivity<T extends BaseContract.Basepresenter> extends AppCompatActivity implements BaseContract.Baseview {

    /**
     * Set by BaseActivity_MembersInjector when initInjector calls mActivityComponent.inject(this).
     */
    protected T mPresenter;
    protected ActivityComponent mActivityComponent;
    /**
     * Exists before initView, so dismiss() is safe even when show() never ran.
     */
    protected Dialog loading;

    private Unbinder mUnbinder;
    /**
     * Emits once, in onDestroy. It keeps that value, so a stream bound after the view is gone ends
     * at once.
     */
    private final BehaviorSubject<Boolean> mDestroySubject = BehaviorSubject.create();
    private boolean isDoubleClickExit = false;
    private long mExitTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        loading = new Dialog(this, R.style.style_dialog_loading);
        loading.setContentView(R.layout.dialog_progress);
        loading.setCancelable(true);
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((MyApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initView();

    /**
     * Sets the title of the shared toolbar (ids toolbar and toolbar_title); its navigation button
     * closes the screen.
     */
    protected void setTopView(String title) {
        TextView titleView = findViewById(R.id.toolbar_title);
        titleView.setText(title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * As setTopView(title), and shows the order or voucher number at the right of the toolbar
     * (id toolbar_order).
     */
    protected void setTopView(String title, String order) {
        setTopView(title);
        TextView orderView = findViewById(R.id.toolbar_order);
        orderView.setText(order);
    }

    protected void showLoading() {
        loading.show();
    }

    protected void hideLoading() {
        loading.dismiss();
    }

    /**
     * With true, the first back press only shows a hint; a second one within two seconds leaves.
     */
    protected void setDoubleClickExit(boolean isDoubleClickExit) {
        this.isDoubleClickExit = isDoubleClickExit;
    }

    @Override
    public void onBackPressed() {
        if (isDoubleClickExit && System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public <E> ObservableTransformer<E, E> bindToLife() {
        return upstream -> upstream.takeUntil(mDestroySubject);
    }

    @Override
    protected void onDestroy() {
        mDestroySubject.onNext(true);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        loading.dismiss();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        AppManager.removeActivity(this);
        super.onDestroy();
    }
}
