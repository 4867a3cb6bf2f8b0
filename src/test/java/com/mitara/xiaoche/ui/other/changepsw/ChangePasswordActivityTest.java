/*
 * Tests the change-password screen as the settings screen opens it, for a member whose password is
 * old111 and whose login is stored in preferences. A code is requested from the screen and read
 * back from the server store. A valid change must set the new password, clear the saved password
 * and open login. Invalid input must be rejected in a fixed order while the old password is kept.
 */
package com.mitara.xiaoche.ui.other.changepsw;

import android.widget.EditText;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.ui.mine.SettingActivity;
import com.mitara.xiaoche.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangePasswordActivityTest extends ServerTest {

    private static final String PHONE = "13600136000";

    private ChangePasswordActivity change;

    /**
     * The change screen is built from the very intent that settings starts, so its extras match
     * real use.
     */
    @Before
    public void openFromSettings() {
        addMember("5", PHONE, "old111", 0);
        MyApplication.sharedPreferencesUtils.putString(Constant.Login_Name, PHONE);
        MyApplication.sharedPreferencesUtils.putString(Constant.Login_Password, "old111");
        MyApplication.sharedPreferencesUtils.putString(Constant.Login_Phone, PHONE);
        MyApplication.sharedPreferencesUtils.putString(Constant.UserId, member.id);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_revise_psw).performClick();
        change = Robolectric.buildActivity(ChangePasswordActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    private void submit(String code, String psw, String psw2) {
        ((EditText) change.findViewById(R.id.et_code)).setText(code);
        ((EditText) change.findViewById(R.id.et_psw)).setText(psw);
        ((EditText) change.findViewById(R.id.et_psw2)).setText(psw2);
        change.findViewById(R.id.btn_submit).performClick();
    }

    /**
     * Tapping tv_sendcode makes the server store a code. The code is read back under the store's
     * lock, keyed by the phone followed by "|0".
     */
    private String sendCode() {
        change.findViewById(R.id.tv_sendcode).performClick();
        synchronized (server.store()) {
            return server.store().codes.get(PHONE + "|0").code;
        }
    }

    @Test
    public void changeClearsTheStoredPasswordAndOpensLogin() {
        submit(sendCode(), "new333", "new333");

        assertEquals("new333", member.password);
        // The saved password is emptied so no stale password remains after the change.
        assertEquals("", MyApplication.sharedPreferencesUtils.getString(Constant.Login_Password));
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertTrue(change.isFinishing());
    }

    @Test
    public void codeAndBothPasswordsAreChecked() {
        submit("", "new333", "new333");
        assertEquals("请输入正确的验证码", latestToast());
        String code = sendCode();
        submit(code + "0", "new333", "new333");
        assertEquals("验证码错误", latestToast());
        submit(code, "", "");
        assertEquals("请输入密码", latestToast());
        submit(code, "new333", "new334");
        assertEquals("请输入相同的密码", latestToast());
        assertEquals("old111", member.password);
    }
}
