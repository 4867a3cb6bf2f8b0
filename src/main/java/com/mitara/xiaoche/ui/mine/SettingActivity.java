/*
 * Settings screen that keeps a reminder switch in sync with shared preferences, shows the Glide
 * image cache size and clears it, and sends taps to password change, the privacy page or logout.
 * initView needs the @BindView fields to be set already. The GlideCacheUtil it creates is the same
 * instance the clear-cache tap uses later in onViewClicked.
 */
package com.mitara.xiaoche.ui.mine;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.AppManager;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.ui.other.changepsw.ChangePasswordActivity;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.utils.GlideCacheUtil;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rl_revise_psw)
    RelativeLayout mRlRevisePsw;
    @BindView(R.id.swish)
    Switch mSwish;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout mRlClearCache;
    @BindView(R.id.rl_privacty)
    RelativeLayout mRlPrivacty;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_logout)
    Button mBtnLogout;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    /**
     * Set in initView and reused by the clear-cache branch of onViewClicked, so that branch needs
     * initView to have run first.
     */
    GlideCacheUtil glideCacheUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // Asks for dark status-bar icons over a light bar; the flag takes effect only from API 23
        // on.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mToolbarTitle.setText("设置");
        mToolbar.setNavigationOnClickListener((v) -> finish());
        // The listener is attached before setChecked below. Restoring a saved true value therefore
        // fires it and writes the same boolean back.
        mSwish.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            MyApplication.sharedPreferencesUtils.putBoolean(Constant.SETTING_REMIND,isChecked);
        });
        mSwish.setChecked(MyApplication.sharedPreferencesUtils.getBoolean(Constant.SETTING_REMIND));
        glideCacheUtil =new GlideCacheUtil();
        // The size string is read once here and only changed afterwards by the clear-cache tap.
        tv_cache.setText(glideCacheUtil.getCacheSize(this));
    }

    @OnClick({R.id.btn_logout, R.id.rl_clear_cache, R.id.rl_privacty, R.id.rl_revise_psw, R.id.swish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_revise_psw:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.rl_clear_cache:
                glideCacheUtil.clearImageAllCache(this);
                // After clearing, the label is set to a fixed zero string rather than measured
                // again.
                tv_cache.setText("0MB");
                ToastUtils.showShort("清理缓存成功");
                break;
            case R.id.rl_privacty:
                startActivity(new Intent(this, PrivactyActivity.class));
                break;
            case R.id.btn_logout:
                // Logout stores an empty password under Constant.Login_Password, then opens the
                // login screen. It then closes both this screen and the HomeActivity tracked by
                // AppManager.
                MyApplication.sharedPreferencesUtils.putString(Constant.Login_Password, "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                AppManager.finishActivity(HomeActivity.class);
                break;
        }
    }
}
