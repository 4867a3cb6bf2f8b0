/*
 * Edits two rate values. On start it fills both fields from shared preferences. On submit it
 * checks that neither field is blank and hands both to the presenter for saving. When the
 * presenter reports a reply with code 0, the same values are written back to preferences, result
 * code 1 is set and the screen closes.
 */
package com.mitara.xiaoche.ui.mine.lilv;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.utils.Constant;

public class ChangeLilvActivity extends BaseActivity<ChangeLilvPresenter> implements ChangeLilvContract.View {


    @BindView(R.id.et_yh)
    EditText mEtYh;
    @BindView(R.id.et_rz)
    EditText mEtRz;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * These hold the trimmed inputs from the last submit, so setSaveRate stores exactly the values
     * that were sent.
     */
    private String mYhRate;
    private String mRzRate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_lilv;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTopView("修改利率");
        // The fields start from the stored rates, so an untouched submit resends the current
        // values.
        mEtYh.setText(MyApplication.sharedPreferencesUtils.getString(Constant.advanceRate));
        mEtRz.setText(MyApplication.sharedPreferencesUtils.getString(Constant.pinancingRate));
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The values are trimmed, so input of only spaces counts as empty and is rejected below.
        mYhRate = mEtYh.getText().toString().trim();
        mRzRate = mEtRz.getText().toString().trim();
        if (TextUtils.isEmpty(mYhRate)) {
            ToastUtils.showShort("请输入银行利率");
            return;
        }
        if (TextUtils.isEmpty(mRzRate)) {
            ToastUtils.showShort("请输入融资利率");
            return;
        }
        // The presenter is reached only when both fields are non-blank, since each empty check
        // returns first.
        mPresenter.saveRate(mYhRate, mRzRate);
    }

    @Override
    public void setSaveRate(BaseBean bean) {
        // Any other code leaves the screen open with no message and preferences unchanged.
        if (bean.getCode() == 0) {
            ToastUtils.showShort("修改成功");
            MyApplication.sharedPreferencesUtils.putString(Constant.advanceRate,mYhRate);
            MyApplication.sharedPreferencesUtils.putString(Constant.pinancingRate,mRzRate);
            setResult(1);
            finish();
        }
    }
}
