/*
 * Year-report fragment that asks the fragment component to inject its YearPresenter and supplies
 * the fragment_year layout; its view setup is empty.
 */
package com.mitara.xiaoche.ui.check.yearreport;

import android.view.View;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment;

public class YearFragment extends BaseFragment<YearPresenter> implements YearContract.View {


    @Override
    protected void initInjector() {
        // Injection sets the presenter field inherited from the base fragment, through
        // YearFragment_MembersInjector.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_year;
    }

    @Override
    protected void initView(View view) {

    }
}
