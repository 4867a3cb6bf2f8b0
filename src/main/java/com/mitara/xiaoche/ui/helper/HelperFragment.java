/*
 * Bottom tab page with three rows: a click on the management row opens HelperActivity, and the two
 * other rows only show a short "coming soon" toast. ButterKnife binds the views, and initInjector
 * supplies the presenter through the fragment component. setSalesByMemberId is the view callback
 * that HelperPresenter calls with the sales result, and here it does nothing.
 */
package com.mitara.xiaoche.ui.helper;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;

/**
 * 类说明：助手Fragment
 */

public class HelperFragment extends BaseFragment<HelperPresenter> implements HelperContract.View {

    @BindView(R.id.ll_guanli)
    View mLlGuanli;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.ll_jinrong)
    LinearLayout mLlJinrong;
    @BindView(R.id.ll_keyuan)
    LinearLayout mLlKeyuan;
    Unbinder unbinder;

    @Override
    protected void initInjector() {
        // Fills the inherited presenter field through HelperFragment_MembersInjector, so
        // mPresenter is set before anything uses it.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_helper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One handler serves all three rows and branches on the clicked view's id.
     */
    @OnClick({R.id.ll_guanli, R.id.ll_jinrong, R.id.ll_keyuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_guanli:
                startActivity(new Intent(getActivity(),HelperActivity.class));
                break;
            case R.id.ll_jinrong:
                ToastUtils.showShort("敬请期待");
                break;
            case R.id.ll_keyuan:
                ToastUtils.showShort("敬请期待");
                break;
        }
    }


    @Override
    public void setSalesByMemberId(SalesByMemberIdBean bean) {

    }
}
