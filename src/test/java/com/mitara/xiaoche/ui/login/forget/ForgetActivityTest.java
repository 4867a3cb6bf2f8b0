/*
 * Tests the password reset started from LoginActivity. One phone field and one password field with
 * a single submit button serve three steps in turn: the phone, then the SMS code, then the new
 * password twice. Each test starts from a stored member "3" with phone PHONE and password old111.
 * In the success test the result is passed back to the login screen, which fills in the phone so a
 * login with the new password opens Home.
 */
package com.mitara.xiaoche.ui.login.forget;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.login.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgetActivityTest extends ServerTest {

    private static final String PHONE = "13700137000";

    private LoginActivity login;
    private Intent forgetIntent;
    private ForgetActivity forget;

    /**
     * Runs before each test: stores the member, taps tv_forget on a fresh login screen and builds
     * ForgetActivity from the intent that tap starts.
     */
    @Before
    public void openFromLogin() {
        addMember("3", PHONE, "old111", 0);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        forgetIntent = shadowOf(login).getNextStartedActivity();
        forget = Robolectric.buildActivity(ForgetActivity.class, forgetIntent).setup().get();
    }

    /**
     * What field holds depends on the step: the phone, the code, or the new password.
     */
    private void submit(String field, String again) {
        ((EditText) forget.findViewById(R.id.et_forget_phone)).setText(field);
        ((EditText) forget.findViewById(R.id.et_forget_psw)).setText(again);
        forget.findViewById(R.id.submit).performClick();
    }

    /**
     * The code the server stored for PHONE under the key suffix |0; it exists only after the phone
     * step.
     */
    private String code() {
        synchronized (server.store()) {
            return server.store().codes.get(PHONE + "|0").code;
        }
    }

    @Test
    public void resetFromLoginThenLogInWithTheNewPassword() {
        submit(PHONE, "");
        assertEquals("短信已发送至" + PHONE, ((TextView) forget.findViewById(R.id.tv_sendphone)).getText().toString());
        submit(code(), "");
        submit("new222", "new222");

        // The stored member's password is replaced only after all three steps.
        assertEquals("new222", member.password);
        assertTrue(forget.isFinishing());
        // Passing the result code and intent back fills et_phone on the login screen.
        shadowOf(login).receiveResult(forgetIntent, shadowOf(forget).getResultCode(), shadowOf(forget).getResultIntent());
        assertEquals(PHONE, ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachStepChecksItsInput() {
        submit("", "");
        assertEquals("请输入手机号", latestToast());
        // Ten digits fail the phone format check.
        submit("1370013700", "");
        assertEquals("请输入正确手机号", latestToast());
        submit(PHONE, "");
        // An empty code is refused at the code step.
        submit("", "");
        assertEquals("验证码错误", latestToast());
        // the server checks the code, sent with the new password
        submit(code() + "0", "");
        // Mismatched passwords are refused before anything is sent.
        submit("new222", "new223");
        assertEquals("请输入相同的密码", latestToast());
        submit("new222", "new222");
        assertEquals("验证码错误", latestToast());
        // The wrong code was refused with the new password, so the old one stays.
        assertEquals("old111", member.password);
    }

    @Test
    public void resendingCountsDownAgain() {
        submit(PHONE, "");
        // 61 seconds lets the first countdown run out, so the button can send again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        tap(forget.findViewById(R.id.forget_sendcode));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // 1.5 seconds into the new countdown the label reads 59s.
        assertEquals("59s后重新发送", text(forget, R.id.forget_sendcode));
        tap(forget.findViewById(R.id.forget_sendcode));
        // Tapping again while the countdown runs gives 请稍后再试.
        assertEquals("请稍后再试", latestToast());
    }
}
