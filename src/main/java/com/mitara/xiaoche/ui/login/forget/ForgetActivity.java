/*
 * Runs a three-step password reset on one screen, where STATE picks the step: the user enters the
 * phone number, then the SMS code, then the new password twice. setUi relabels the one shared
 * input field for each step. Submitting the phone asks the presenter for a code and starts a
 * 60-second resend countdown driven by mHandler. The code is only stored, then sent along with the
 * new password. The presenter's replies arrive in setSendcodeData and setForgetData, and a
 * successful reset hands the phone and password back to the caller and closes the screen.
 */
package com.mitara.xiaoche.ui.login.forget;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.bean.SendCodeBean;

public class ForgetActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View, View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_phone_code)
    TextView mTvPhoneCode;
    @BindView(R.id.et_forget_phone)
    EditText mEtForgetPhone;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.et_forget_psw)
    EditText mEtForgetPsw;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.forget_sendcode)
    TextView mForgetSendcode;
    @BindView(R.id.tv_sendphone)
    TextView mTvSendphone;
    @BindView(R.id.iv_open)
    ImageView mIvOpen;
    @BindView(R.id.iv_open2)
    ImageView mIvOpen2;
    @BindView(R.id.ll_forget_psw)
    LinearLayout mLlForgetPsw;
    /**
     * Set in step 1 and reused by resend clicks, the "sent to" label and the final reset request.
     */
    String phone = "";
    String password = "";
    /**
     * Typed in step 2 and held until it goes out with the new password in step 3.
     */
    String mCode = "";
    /**
     * 1 asks for the phone, 2 for the code, 3 for the new password; only onClick changes it, and
     * only forward.
     */
    private int STATE = 1;
    /**
     * Resend clicks are accepted only while this is 60, its value before a countdown starts and
     * after one ends.
     */
    private int time = 60;
    private boolean isOpen1 = false, isOpen2 = false;
    /**
     * Each tick takes one second off, greys the resend label and posts the next tick, until time
     * hits 0. At 0 it resets to 60, restores the label and re-attaches the click listener.
     * Starting from 60, the first tick shows 59s and the 60th restores the button.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            time--;
            mForgetSendcode.setText(time + "s后重新发送");
            mForgetSendcode.setTextColor(getResources().getColor(R.color.gray_999));
            if (time == 0) {
                time = 60;
                mForgetSendcode.setText("获取验证码");
                mForgetSendcode.setTextColor(getResources().getColor(R.color.maincolor));
                mForgetSendcode.setOnClickListener(ForgetActivity.this);
            } else {
                mHandler.sendEmptyMessageDelayed(0, 1000);
            }
            return false;
        }
    });


    /**
     * Runs after each successful submit: in step 3 the shared field holds the first password
     * entry, so it is masked; in other steps it accepts digits only.
     */
    private void setInputType() {
        if (STATE == 3) {
            mEtForgetPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            mEtForgetPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        setTopView("忘记密码");
        mSubmit.setOnClickListener(this);
        mForgetSendcode.setOnClickListener(this);
        mIvOpen.setOnClickListener(this);
        mIvOpen2.setOnClickListener(this);
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * In the submit case, a failed check returns early, so setInputType is skipped and STATE stays
     * put.
     */
    @Override
    public void onClick(View v) {
        String code;
        switch (v.getId()) {
            case R.id.forget_sendcode:
                // The check blocks a second request while a countdown is running; a request also
                // posts the first tick of a new countdown.
                if (time == 60) {
                    loading.show();
                    mPresenter.getSendcodeData(phone);
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    ToastUtils.showShort("请稍后再试");
                }
                break;
            // In step 3 the shared field holds the first password entry; while isOpen1 is true it
            // shows plain text.
            case R.id.iv_open:
                isOpen1 = !isOpen1;
                if (isOpen1) {
                    mIvOpen.setImageResource(R.mipmap.icon_login_password_close);
                    mEtForgetPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mIvOpen.setImageResource(R.mipmap.icon_login_password_open);
                    mEtForgetPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.iv_open2:
                isOpen2 = !isOpen2;
                if (isOpen2) {
                    mIvOpen2.setImageResource(R.mipmap.icon_login_password_close);
                    mEtForgetPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mIvOpen2.setImageResource(R.mipmap.icon_login_password_open);
                    mEtForgetPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.submit:
                if (STATE == 1) {
                    phone = mEtForgetPhone.getText().toString().trim();
                    if (phone.isEmpty()) {
                        ToastUtils.showShort("请输入手机号");
                        return;
                    }
                    // Only the length is checked: any 11-character entry passes.
                    if (phone.length() != 11) {
                        ToastUtils.showShort("请输入正确手机号");
                        return;
                    }

                    // STATE changes before setUi so step 2 is drawn, which clears the field and
                    // starts the countdown; the code request follows.
                    STATE = 2;
                    setUi();

                    mPresenter.getSendcodeData(phone);
                } else if (STATE == 2) {
                    code = mEtForgetPhone.getText().toString().trim();
                    // the server checks the code when the new password is sent with it
                    if (code.isEmpty()) {
                        ToastUtils.showShort("验证码错误");
                        return;
                    }
                    mCode = code;

                    // Leaving the code step stops resend clicks until a running countdown ends and
                    // re-attaches the listener.
                    mForgetSendcode.setOnClickListener(null);
                    STATE = 3;
                    setUi();
                } else if (STATE == 3) {
                    password = mEtForgetPsw.getText().toString().trim();

                    if (password.isEmpty()) {
                        ToastUtils.showShort("请输入密码");
                        return;
                    }
                    // The shared field holds the first entry and mEtForgetPsw the second; both
                    // must match after trimming.
                    if (!mEtForgetPhone.getText().toString().trim().equals(password)) {
                        ToastUtils.showShort("请输入相同的密码");
                        return;
                    }
                    mPresenter.getForgetData(phone, password, mCode);
                    loading.show();
                }
                setInputType();
                break;
        }
    }

    /**
     * Clears the shared field first so no phone or code carries into the next input. Each case
     * sets the visibility of the same seven views, so the layout depends only on STATE.
     */
    private void setUi() {
        mEtForgetPhone.setText("");
        switch (STATE) {
            case 1:
                mEtForgetPhone.setHint("请输入注册时使用的手机号");
                mTvPhoneCode.setText("输入手机号");
                mEtForgetPsw.setVisibility(View.GONE);
                mLine2.setVisibility(View.GONE);
                mLine1.setVisibility(View.GONE);
                mForgetSendcode.setVisibility(View.GONE);
                mTvSendphone.setVisibility(View.GONE);
                mSubmit.setText("获取验证码");
                mIvOpen.setVisibility(View.GONE);
                mLlForgetPsw.setVisibility(View.GONE);
                break;

            case 2:
                // Entering step 2 starts the countdown; the label shows the full 60 seconds until
                // the first tick.
                mHandler.sendEmptyMessageDelayed(0, 1000);
                mForgetSendcode.setText(time + "s后重新发送");
                mForgetSendcode.setTextColor(getResources().getColor(R.color.gray_999));
                mEtForgetPhone.setHint("请输入验证码");
                mTvPhoneCode.setText("输入验证码");
                mTvSendphone.setText("短信已发送至" + phone);
                mTvSendphone.setVisibility(View.VISIBLE);
                mLine1.setVisibility(View.VISIBLE);
                mEtForgetPsw.setVisibility(View.GONE);
                mLine2.setVisibility(View.GONE);
                mForgetSendcode.setVisibility(View.VISIBLE);
                mSubmit.setText("确认");
                mIvOpen.setVisibility(View.GONE);
                mLlForgetPsw.setVisibility(View.GONE);
                break;

            case 3:
                mEtForgetPhone.setHint("请输入密码");
                mTvPhoneCode.setText("设置新密码");
                mEtForgetPsw.setVisibility(View.VISIBLE);
                mLine2.setVisibility(View.VISIBLE);
                mLine1.setVisibility(View.GONE);
                mForgetSendcode.setVisibility(View.GONE);
                mTvSendphone.setVisibility(View.GONE);
                mSubmit.setText("确认");
                mIvOpen.setVisibility(View.VISIBLE);
                mLlForgetPsw.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so the handler stops updating views after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setForgetData(SendCodeBean bean) {
        loading.dismiss();
        // Code 0 means success; the caller gets result code 0 with the phone and new password as
        // extras.
        if (bean.getCode() == 0) {
            ToastUtils.showShort("密码重置成功");
            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            intent.putExtra("psw", password);
            setResult(0, intent);
            finish();
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    @Override
    public void setSendcodeData(SendCodeBean bean) {
        loading.dismiss();
        // On success the label is redrawn with the current countdown. Otherwise the text from
        // getVeri is shown, and the countdown is left running.
        if (bean.getCode() == 0) {
            mForgetSendcode.setText(time + "s后重新发送");
            mForgetSendcode.setTextColor(getResources().getColor(R.color.gray_999));
        } else {
            ToastUtils.showShort(bean.getVeri());
        }
    }
}
