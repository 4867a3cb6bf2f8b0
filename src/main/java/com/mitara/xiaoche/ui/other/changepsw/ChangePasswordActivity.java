/*
 * Lets a signed-in user reset the password by SMS code. The phone comes from saved preferences.
 * Tapping the send-code label asks ForgetPresenter for a code and starts a 60-second countdown on
 * mHandler. Submit validates the form before calling getForgetData. The presenter answers through
 * setSendcodeData and setForgetData, and a successful change clears the saved password, closes the
 * settings and home screens and opens login. The countdown value lives in the time field, which
 * onClick, the handler and setSendcodeData all share.
 */
package com.mitara.xiaoche.ui.other.changepsw;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.AppManager;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.SendCodeBean;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.login.forget.ForgetContract;
import com.mitara.xiaoche.ui.login.forget.ForgetPresenter;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.ui.mine.SettingActivity;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.Tools;

public class ChangePasswordActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View, View.OnClickListener {

    @BindView(R.id.tv_phone)
    EditText mTvPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_sendcode)
    TextView mTvSendcode;
    @BindView(R.id.et_psw)
    EditText mEtPsw;
    @BindView(R.id.et_psw2)
    EditText mEtPsw2;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private String mPhone;
    /**
     * Seconds left before another code may be requested; each handler tick lowers it by one, and
     * it is reset to 60 when it reaches 0.
     */
    private int time = 60;
    /**
     * Each message lowers time by one and reposts itself a second later, keeping the label's
     * listener off. Starting from 60, the 60th tick reaches 0, restores the label text, colour and
     * click listener, and stops reposting.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            time--;
            mTvSendcode.setTextColor(getResources().getColor(R.color.gray_999));
            mTvSendcode.setText(time + "s后重新发送");
            if (time == 0) {
                time = 60;
                mTvSendcode.setText("获取验证码");
                mTvSendcode.setTextColor(getResources().getColor(R.color.maincolor));
                mTvSendcode.setOnClickListener(ChangePasswordActivity.this);
            } else {
                mHandler.sendEmptyMessageDelayed(0, 1000);
                mTvSendcode.setOnClickListener(null);
            }
            return false;
        }
    });

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTopView("修改密码");
        // This stored login phone, not the editable field, is what submit sends to getForgetData.
        mPhone = MyApplication.sharedPreferencesUtils.getString(Constant.Login_Phone);
        mTvPhone.setText(mPhone);
        mTvSendcode.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(view -> {
            if (check()) {
                loading.show();
                mPresenter.getForgetData(mPhone, mEtPsw.getText().toString().trim(), mEtCode.getText().toString().trim());
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    /**
     * 检查
     */
    private boolean check() {
        // Returns false at the first rule that fails, checked in this order: phone per
        // Tools.matcherPhone, non-empty code, non-empty password, matching confirmation. Only the
        // last three show a toast.
        String phone = mTvPhone.getText().toString().trim();
        String psw = mEtPsw.getText().toString().trim();
        String psw2 = mEtPsw2.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        if (!Tools.matcherPhone(phone)) {
            return false;
        }
        if (code.isEmpty()) {
            ToastUtils.showShort("请输入正确的验证码");
            return false;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showShort("请输入密码");
            return false;
        }
        if (!psw.equals(psw2)) {
            ToastUtils.showShort("请输入相同的密码");
            return false;
        }
        return true;
    }

    /**
     * 忘记密码
     */
    @Override
    public void setForgetData(SendCodeBean bean) {
        loading.dismiss();
        if (bean.getCode() == 0) {
            ToastUtils.showShort("密码修改成功");
            // Clearing the saved password makes SplashPresenter.setLogin route to login on the
            // next launch, because it needs both name and password to be non-empty.
            MyApplication.sharedPreferencesUtils.putString(Constant.Login_Password, "");
            startActivity(new Intent(this, LoginActivity.class));
            AppManager.finishActivity(SettingActivity.class);
            AppManager.finishActivity(HomeActivity.class);
            finish();
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    /**
     * 发送验证码
     */
    @Override
    public void setSendcodeData(SendCodeBean bean) {
        loading.dismiss();
        if (bean.getCode() == 0) {
            mTvSendcode.setTextColor(getResources().getColor(R.color.gray_999));
            // Shows the current countdown value; onClick already scheduled the ticks, whatever
            // this result is.
            mTvSendcode.setText(time + "s后重新发送");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sendcode:
                loading.show();
                // Detaches the listener first so repeated taps cannot start a second countdown
                // chain; the handler restores it when time hits 0.
                mTvSendcode.setOnClickListener(null);
                mHandler.sendEmptyMessageDelayed(0, 1000);
                mPresenter.getSendcodeData(mTvPhone.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks so none runs against this activity's views after it is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
