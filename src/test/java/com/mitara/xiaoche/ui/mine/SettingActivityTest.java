/*
 * Walks the settings reached from the Mine tab. It covers the customer-service screen title, the
 * remind switch kept in shared preferences, cache clearing, the privacy text and the password
 * screen. It ends with logout, which must finish both settings and home and leave a fresh splash
 * screen going to login.
 */
package com.mitara.xiaoche.ui.mine;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.ui.other.changepsw.ChangePasswordActivity;
import com.mitara.xiaoche.ui.other.splash.SplashActivity;
import com.mitara.xiaoche.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends MineServerTest {

    @Test
    public void settingsFromMineTab() {
        View mine = mineTab(0).getView();
        // The fragment's view context is the home activity; its finishing is checked after logout.
        Activity home = (Activity) mine.getContext();
        tap(mine.findViewById(R.id.ll_mine_kefu));
        assertEquals("客服", text(next(home, KefuActivity.class).getWindow().getDecorView(), R.id.toolbar_title));

        tap(mine.findViewById(R.id.ll_mine_setting));
        SettingActivity settings = next(home, SettingActivity.class);
        tap(settings.findViewById(R.id.swish));
        assertTrue(MyApplication.sharedPreferencesUtils.getBoolean(Constant.SETTING_REMIND));
        // A separately built SettingActivity shows the switch on, so the state is read back from
        // preferences rather than held by one instance.
        assertTrue(((Switch) Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.swish)).isChecked());

        tap(settings.findViewById(R.id.rl_clear_cache));
        assertEquals("0MB", text(settings.getWindow().getDecorView(), R.id.tv_cache));
        assertEquals("清理缓存成功", latestToast());
        tap(settings.findViewById(R.id.rl_privacty));
        assertTrue(text(next(settings, PrivactyActivity.class).getWindow().getDecorView(), R.id.text).startsWith("APP隐私政策"));
        tap(settings.findViewById(R.id.rl_revise_psw));
        started(settings, ChangePasswordActivity.class);

        tap(settings.findViewById(R.id.btn_logout));
        started(settings, LoginActivity.class);
        assertTrue(settings.isFinishing() && home.isFinishing());
        // After logout, a newly started splash screen goes to login again.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        started(again, LoginActivity.class);
    }
}
