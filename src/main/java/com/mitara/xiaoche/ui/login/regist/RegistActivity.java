/*
 * Drives the new-user sign-up screen: the user enters phone, SMS code, password twice, store name,
 * address and contact name, picks a sex, and chooses a province and city from a dialog before
 * submitting. Province data is parsed on a background thread when the screen starts, and the
 * location dialog will not open until that data is ready. Requesting a code starts a 60-second
 * countdown on mHandler, which queues its own next tick each second and restores the button when
 * it reaches zero. Requests go through the injected presenter, which reports back through
 * setRegistData and setSendcodeData. A successful sign-up returns the phone and password to the
 * calling screen as result extras.
 */
package com.mitara.xiaoche.ui.login.regist;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.bean.ProvinceBean;
import com.mitara.xiaoche.bean.RawRegistBean;
import com.mitara.xiaoche.bean.SendCodeBean;
import com.mitara.xiaoche.utils.JsonUtils;
import com.mitara.xiaoche.utils.Tools;
import com.mitara.xiaoche.weight.LocationDialog;

public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.View, View.OnClickListener {


    @BindView(R.id.regist_et_hpone)
    EditText mRegistEtHpone;
    @BindView(R.id.regist_et_code)
    EditText mRegistEtCode;
    @BindView(R.id.regist_tv_sendcode)
    TextView mRegistTvSendcode;
    @BindView(R.id.regist_et_psw)
    EditText mRegistEtPsw;
    @BindView(R.id.regist_et_psw2)
    EditText mRegistEtPsw2;
    @BindView(R.id.regist_et_store)
    EditText mRegistEtStore;
    @BindView(R.id.regist_et_location)
    EditText mRegistEtLocation;
    @BindView(R.id.regist_et_name)
    EditText mRegistEtName;
    @BindView(R.id.regist_et_regist)
    TextView mRegistEtRegist;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.baselayout)
    LinearLayout baselayout;
    @BindView(R.id.rb_sex_man)
    RadioButton mRbSexMan;
    @BindView(R.id.rb_sex_woman)
    RadioButton mRbSexWoman;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.iv_open)
    ImageView mIvOpen;
    @BindView(R.id.iv_open2)
    ImageView mIvOpen2;
    /**
     * Stays null until the background parse in parseAreaData assigns it; showLocationDialog checks
     * it before opening.
     */
    private ProvinceBean mProvinceBean;
    /**
     * Both IDs stay empty until a place is chosen in the location dialog, and regist refuses to
     * submit while mProvinceId is empty.
     */
    private String mCityId = "";
    private String mProvinceId = "";
    /**
     * Seconds left in the send-code countdown; the handler resets it to 60 when it reaches zero.
     */
    private int time = 60;
    /**
     * Kept as fields so that setRegistData can hand the submitted phone and password back to the
     * calling screen.
     */
    private String mPhone;
    private String mPsw1;

    /**
     * 1 for the man button and 0 for the woman button; it stays 1 until the radio group changes.
     */
    private int sex = 1;
    /**
     * Whether each password field currently shows its text; each tap on the matching eye icon
     * flips it.
     */
    private boolean isOpen = false;
    private boolean isOpen2 = false;

    @Override
    protected void initInjector() {
        // Fills mPresenter before initView or any click uses it.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {

        setTopView("新用户注册");
        // Starts the province parse early so the data is likely ready by the time the user taps
        // the location row.
        parseAreaData();

        initSex();
        mRegistTvSendcode.setOnClickListener(this);
        mRegistEtRegist.setOnClickListener(this);
        mLlLocation.setOnClickListener(this);
        mIvOpen.setOnClickListener(this);
        mIvOpen2.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_open:
                // Visible mode sets the visible-password variation and hidden mode sets the
                // password variation; both keep TYPE_CLASS_TEXT.
                isOpen = !isOpen;
                if (isOpen) {
                    mIvOpen.setImageResource(R.mipmap.icon_login_password_close);
                    mRegistEtPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mIvOpen.setImageResource(R.mipmap.icon_login_password_open);
                    mRegistEtPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.iv_open2:
                isOpen2 = !isOpen2;
                if (isOpen2) {
                    mIvOpen2.setImageResource(R.mipmap.icon_login_password_close);
                    mRegistEtPsw2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mIvOpen2.setImageResource(R.mipmap.icon_login_password_open);
                    mRegistEtPsw2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.ll_location:
                showLocationDialog();
                break;
            case R.id.regist_et_regist:
                regist();
                break;
            case R.id.regist_tv_sendcode:

                // If the phone does not match, this branch does nothing: no code is requested and
                // no countdown starts.
                mPhone = mRegistEtHpone.getText().toString().trim();

                if (Tools.matcherPhone(mPhone)) {
                    mRegistTvSendcode.setText(time + "s后重新发送");
                    mRegistTvSendcode.setTextColor(getResources().getColor(R.color.gray_999));
                    // Removing the listener before sending stops repeated taps from sending again
                    // during the countdown; the handler puts the listener back at zero.
                    mRegistTvSendcode.setOnClickListener(null);
                    // The first tick arrives one second later. The text already shows 60, so that
                    // tick decrements it to 59.
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                    mPresenter.getSendcodeData(mPhone);
                }

                break;
        }
    }

    private void initSex() {

        mRgSex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sex_man:
                    sex = 1;
                    break;
                case R.id.rb_sex_woman:
                    sex = 0;
                    break;
            }

        });
    }

    private void regist() {
        mPhone = mRegistEtHpone.getText().toString().trim();
        String code = mRegistEtCode.getText().toString().trim();
        mPsw1 = mRegistEtPsw.getText().toString().trim();
        String psw2 = mRegistEtPsw2.getText().toString().trim();
        String store = mRegistEtStore.getText().toString().trim();
        String location = mRegistEtLocation.getText().toString().trim();
        String name = mRegistEtName.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtils.showShort("验证码错误");
            return;
        }
        if (!mPsw1.equals(psw2)) {
            ToastUtils.showShort("请输入相同的密码");
            return;
        }
        if (mProvinceId.isEmpty()) {
            ToastUtils.showShort("请选择省市区");
            return;
        }
        // The phone is sent both as the user name and as the contact method, and sex is sent as
        // the string "1" or "0".
        RawRegistBean registBean = new RawRegistBean();
        registBean.setDealerName(store);
        registBean.setUserName(mPhone);
        registBean.setPassword(mPsw1);
        registBean.setProvinceId(mProvinceId);
        registBean.setCityId(mCityId);
        registBean.setAddress(location);
        registBean.setContactPerson(name);
        registBean.setContactMethod(mPhone);
        registBean.setSex(sex + "");
        registBean.setVeri(code);

        mPresenter.getRegistData(registBean);

    }

    /**
     * 后台解析省市区数据
     */
    public void parseAreaData() {

        // Skips the parse when the data is already present, so repeated calls start no extra
        // thread.
        if (mProvinceBean == null) {

            // Runs formatAreaJson off the main thread and stores its result. mHandler is passed to
            // it as well.
            new Thread(() -> mProvinceBean = JsonUtils.formatAreaJson(RegistActivity.this, mHandler)).start();
        }
    }

    /**
     * 获取省市区地址ID
     */
    private void showLocationDialog() {

        if (mProvinceBean != null) {
            // The callback labels the address with all three names but stores only the province
            // and city IDs, converted to strings, and then closes the dialog.
            LocationDialog dialog = new LocationDialog(RegistActivity.this, mProvinceBean, (Dialog dialog1, String province, String city, String area, int provinceId, int cityId, int areaId) -> {
                mTvAddress.setText(province + " " + city + " " + area);
                this.mProvinceId = provinceId + "";
                this.mCityId = cityId + "";
                dialog1.dismiss();
            });
            dialog.show();
        } else {
            ToastUtils.showShort("正在解析省市区数据，请稍后再试~");
        }

    }

    /**
     * Countdown tick for message 0. Starting from 60, the ticks show 59, 58 and so on; at 0 the
     * button text, colour and click listener are restored and time goes back to 60. Otherwise the
     * next tick is queued one second later. Other message codes are ignored.
     */
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                time--;
                mRegistTvSendcode.setText(time + "s后重新发送");
                if (time == 0) {
                    time = 60;

                    mRegistTvSendcode.setText("获取验证码");
                    mRegistTvSendcode.setTextColor(getResources().getColor(R.color.maincolor));
                    mRegistTvSendcode.setOnClickListener(this);
                } else {
                    this.mHandler.sendEmptyMessageDelayed(0, 1000);
                }

        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    });

    @Override
    public void setRegistData(LoginDataBean bean) {
        // Code 0 means success. Any other code shows the server's message and keeps the screen
        // open.
        if (bean.getCode() == 0) {

            ToastUtils.showShort("注册成功");

            // The extras carry the credentials just submitted, read back from the mPhone and mPsw1
            // values that regist stored.
            Intent intent = new Intent();
            intent.putExtra("phone", mPhone);
            intent.putExtra("psw", mPsw1);
            setResult(0, intent);
            finish();

            finish();
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    @Override
    public void setSendcodeData(SendCodeBean bean) {
        // A non-zero code shows the text from getVeri. On success nothing is shown, because the
        // countdown is already running.
        if (bean.getCode() != 0) {
            ToastUtils.showShort(bean.getVeri());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so the countdown cannot touch views after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }
}
