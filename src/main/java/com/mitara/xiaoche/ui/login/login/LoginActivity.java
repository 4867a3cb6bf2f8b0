/*
 * Shows the login form, fills the phone field from the last saved login name, and sends a login
 * request through the injected presenter. One click handler routes five views: "forgot password"
 * and "register" open screens whose returned "phone" and "psw" extras fill the form, the eye icon
 * shows or hides the password, and the delete icon clears the phone. login checks the input into
 * mUserName and mPsw, shows the loading indicator, and calls the presenter. The presenter answers
 * through setLoginData, which stores the session in shared preferences on success and opens the
 * home screen. The device id read at startup is sent as the request's alias.
 */
package com.mitara.xiaoche.ui.login.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.bean.RawLoginBean;
import com.mitara.xiaoche.push.TagAliasOperatorHelper;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.login.forget.ForgetActivity;
import com.mitara.xiaoche.ui.login.regist.RegistActivity;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.JsonUtils;
import com.mitara.xiaoche.utils.Tools;

/**
 * Description: 登陆界面
 */

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_password)
    EditText mTvPassword;
    @BindView(R.id.tv_forget)
    TextView mTvForget;
    @BindView(R.id.tv_login)
    Button mTvLogin;
    @BindView(R.id.tv_regist)
    TextView mTvRegist;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.iv_psw_open)
    ImageView mIvPswOpen;

    /**
     * Set by isCheck from the trimmed inputs; login sends them, and setLoginData saves mUserName
     * as the login name on success.
     */
    private String mUserName;
    /**
     * False means the password is masked; the first tap on the eye icon sets it true and shows
     * plain text.
     */
    private boolean isOpen = false;
    private String mPsw;
    /**
     * Stays null when the phone-state permission is missing or reading fails, and login then sends
     * a null alias.
     */
    private String mDeviceId;

    /**
     * The device id is read before the form is filled, so it is ready before any login tap.
     */
    @Override
    protected void initView() {
        getPhoneMessage();
        // The name saved by a successful login is what pre-fills the phone field on the next
        // start.
        String user_name = MyApplication.sharedPreferencesUtils.getString(Constant.Login_Name);
        if (!TextUtils.isEmpty(user_name)) {
            mEtPhone.setText(user_name);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @OnClick({R.id.tv_forget, R.id.tv_login, R.id.tv_regist, R.id.iv_delete, R.id.iv_psw_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget:
                Intent intent = new Intent(this, ForgetActivity.class);
                // Both this and registration use request code 0, and onActivityResult checks
                // neither the code nor the result.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_regist:
                Intent intent1 = new Intent(this, RegistActivity.class);
                startActivityForResult(intent1, 0);
                break;
            case R.id.iv_delete:
                mEtPhone.setText("");
                break;
            case R.id.iv_psw_open:
                // Each tap flips the state; the icon shows "close" while the text is visible and
                // "open" while it is masked.
                isOpen = !isOpen;
                if (isOpen) {
                    mIvPswOpen.setImageResource(R.mipmap.icon_login_password_close);
                    mTvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mIvPswOpen.setImageResource(R.mipmap.icon_login_password_open);
                    mTvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
        }
    }

    // 获取用户输入的数据，判断手机号、密码  格式是否有误
    private boolean isCheck() {
        // Both values are trimmed, so a password of only spaces counts as empty.
        mUserName = mEtPhone.getText().toString().trim();
        mPsw = mTvPassword.getText().toString().trim();
        // A failed phone check returns first, so the password is not checked until the phone
        // passes.
        if (!Tools.matcherPhone(mUserName)) {
            return false;
        }
        if (mPsw.isEmpty()) {
            ToastUtils.showShort("请输入密码");
            return false;
        }
        return true;
    }

    /**
     * Nothing is sent unless both checks pass.
     */
    private void login() {
        if (isCheck()) {
            RawLoginBean rawLoginBean = new RawLoginBean();
            rawLoginBean.setAlisa(mDeviceId);
            rawLoginBean.setAppType("android");
            rawLoginBean.setPhone(mUserName);
            rawLoginBean.setPassword(mPsw);
            // The indicator is dismissed in setLoginData when a reply arrives.
            loading.show();
            mPresenter.getLoginData(rawLoginBean);
        }
    }

    @Override
    public void setLoginData(LoginDataBean bean) {
        loading.dismiss();
        // Code 0 marks success; any other code shows the server's message and leaves the user on
        // this screen.
        if (bean.getCode() == 0) {
            MyApplication.sharedPreferencesUtils.putString(Constant.Login_Name, mUserName);
            // the password itself is not kept: the stored login is marked by its token
            MyApplication.sharedPreferencesUtils.putString(Constant.Login_Password, bean.getData().getToken());
            // The whole reply is also kept as JSON, alongside the separate fields saved below.
            MyApplication.sharedPreferencesUtils.putString(Constant.LOGINBEAN, JsonUtils.toJson(bean, bean.getClass()));
            MyApplication.sharedPreferencesUtils.putString(Constant.UserId, bean.getData().getId());
            MyApplication.sharedPreferencesUtils.putString(Constant.token, bean.getData().getToken());
            MyApplication.sharedPreferencesUtils.putString(Constant.Login_Phone, bean.getData().getPhone());
            MyApplication.sharedPreferencesUtils.putString("regist_time", bean.getData().getCreateTime());
            MyApplication.sharedPreferencesUtils.putLong("level_time", bean.getData().getExpireTime());
            MyApplication.sharedPreferencesUtils.putString("level", bean.getData().getMemberLevel());
            MyApplication.sharedPreferencesUtils.putString(Constant.advanceRate, bean.getData().getAdvanceRate());
            MyApplication.sharedPreferencesUtils.putString(Constant.pinancingRate, bean.getData().getPinancingRate());
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            // Finishing removes the login screen, so Back from home does not return here.
            finish();
        } else ToastUtils.showShort(bean.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null Intent is skipped; otherwise both fields are overwritten with whatever the
        // extras hold.
        if (data == null) return;
        String name = data.getStringExtra("phone");
        String psw = data.getStringExtra("psw");
        mEtPhone.setText(name);
        mTvPassword.setText(psw);
    }

    /**
     * Without the phone-state permission it returns quietly and the push alias is not set; any
     * exception on the way shows a toast saying push is unavailable.
     */
    private void getPhoneMessage() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mDeviceId = telephonyManager.getDeviceId();
            MyApplication.sharedPreferencesUtils.putString("DeviceId", mDeviceId);
            // commit writes the id to storage before the push alias is set.
            MyApplication.sharedPreferencesUtils.commit();

            Log.e("安卓系统", Build.VERSION.RELEASE);
            Log.e("手机型号", Build.MODEL);
            Log.e("设备Id", mDeviceId);
            TagAliasOperatorHelper.setAlias(getApplication());
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "获取不到设备Id,无法享用推送服务", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ButterKnife binds the annotated fields and the click handler to this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
