/*
 * Screen for editing a contact name. It fills the field from the "name" intent extra and checks
 * the trimmed input. It then shows the loading dialog and hands the name to the presenter. The
 * presenter's callback, setContactPerson, hides the dialog and closes the screen when the result
 * code is zero.
 */
package com.mitara.xiaoche.ui.mine.changename;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.BaseBean;

public class ChanegeNameActivity extends BaseActivity<ChanegeNamePresenter> implements ChanegeNameContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_name)
    EditText mEtName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chanege_name;
    }

    @Override
    protected void initInjector() {
        // Injection through mActivityComponent sets mPresenter, which the save tap calls.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra gives null, and setText(null) leaves the field empty.
        String name = intent.getStringExtra("name");
        mEtName.setText(name);
    }

    @OnClick({R.id.rl_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_save:
                // Trimming first means input of only spaces, such as "   ", becomes empty and is
                // rejected by the check below.
                String name=mEtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)){
                    ToastUtils.showShort("姓名不能为空");
                    return;
                }
                // The dialog shown here is dismissed in setContactPerson.
                loading.show();
                mPresenter.saveContactPerson(name);
                break;
        }
    }


    @Override
    public void setContactPerson(BaseBean bean) {
        loading.dismiss();
        // Only code 0 shows the success toast and closes the screen; with any other code the
        // dialog is hidden and the screen stays open.
        if (bean.getCode()==0){
            ToastUtils.showShort("修改成功");
            finish();
        }
    }
}
