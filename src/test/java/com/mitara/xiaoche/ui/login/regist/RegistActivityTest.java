/*
 * Runs registration end to end against the stub server. The login screen's register link starts
 * RegistActivity, and the test requests a code and reads the issued one straight from the server
 * store. It then fills the form, accepts the area picker's first entry and submits. openFromLogin
 * keeps the login activity and the intent it started in fields, so the first test can hand the
 * result back to that same login screen. The second test walks the refusals in the order the
 * screen raises them and checks that no member is stored.
 */
package com.mitara.xiaoche.ui.login.regist;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.weight.LocationDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegistActivityTest extends ServerTest {

    /**
     * Typed into the form and also, with a "|1" suffix, the key under which the server keeps the
     * sent code.
     */
    private static final String PHONE = "13900139000";

    private LoginActivity login;
    private Intent registIntent;

    /**
     * Going through the register link gives RegistActivity the intent the app really sends, and
     * keeps that intent so receiveResult can route the result back.
     */
    private RegistActivity openFromLogin() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_regist).performClick();
        registIntent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegistActivity.class, registIntent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The phone must be in the field before the send tap. The store is read under its lock, as
     * every store access in these tests is. If no code was stored under the key, the lookup fails
     * here.
     */
    private String sendCode(RegistActivity regist) {
        type(regist, R.id.regist_et_hpone, PHONE);
        regist.findViewById(R.id.regist_tv_sendcode).performClick();
        synchronized (server.store()) {
            return server.store().codes.get(PHONE + "|1").code;
        }
    }

    /** The area file is read on a thread of its own; until then the picker only toasts. */
    private static void pickFirstArea(RegistActivity regist) throws InterruptedException {
        // Taps the area row at most 500 times, 20 ms apart (about 10 seconds), until the latest
        // dialog is a LocationDialog. A tap made before the area data is ready only toasts, so one
        // tap is not enough.
        for (int i = 0; i < 500 && !(ShadowDialog.getLatestDialog() instanceof LocationDialog); i++) {
            Thread.sleep(20);
            regist.findViewById(R.id.ll_location).performClick();
        }
        // Confirms without scrolling, so the picker's initial entries are taken. If the dialog
        // never appeared, this line fails instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void registerFromLoginCreatesTheAccountAndFillsLogin() throws Exception {
        RegistActivity regist = openFromLogin();
        type(regist, R.id.regist_et_code, sendCode(regist));
        // One second of main-looper time moves the resend countdown one step, so the label shows
        // 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s后重新发送", ((TextView) regist.findViewById(R.id.regist_tv_sendcode)).getText().toString());
        type(regist, R.id.regist_et_psw, "pass12");
        type(regist, R.id.regist_et_psw2, "pass12");
        type(regist, R.id.regist_et_store, "好车行");
        type(regist, R.id.regist_et_location, "长安街1号");
        type(regist, R.id.regist_et_name, "张三");
        regist.findViewById(R.id.rb_sex_woman).performClick();
        pickFirstArea(regist);
        assertEquals("北京市 北京市 东城区", ((TextView) regist.findViewById(R.id.tv_address)).getText().toString());

        // The store is read right after this tap with no idling, so the test relies on the request
        // finishing within the click.
        regist.findViewById(R.id.regist_et_regist).performClick();

        Store.Member m = server.store().memberByPhone(PHONE);
        assertEquals("pass12", m.password);
        assertEquals("北京市", m.province);
        assertEquals("北京市", m.city);
        assertEquals("张三", m.contactPerson);
        assertEquals("0", m.sex);
        assertEquals("非会员", m.memberLevel());
        assertTrue(regist.isFinishing());
        ShadowActivity result = shadowOf(regist);
        // Delivered with the intent that started RegistActivity, as the framework would route it.
        shadowOf(login).receiveResult(registIntent, result.getResultCode(), result.getResultIntent());
        assertEquals(PHONE, ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("pass12", ((EditText) login.findViewById(R.id.tv_password)).getText().toString());
    }

    @Test
    public void wrongCodeDifferentPasswordsAndNoAreaAreRefused() throws InterruptedException {
        RegistActivity regist = openFromLogin();
        String code = sendCode(regist);
        // Only the phone is filled, and the code check is the first to fail.
        regist.findViewById(R.id.regist_et_regist).performClick();
        assertEquals("验证码错误", latestToast());

        // the server checks the code, sent with the registration
        type(regist, R.id.regist_et_code, code + "0");
        type(regist, R.id.regist_et_psw, "pass12");
        type(regist, R.id.regist_et_psw2, "pass13");
        // With a wrong code and mismatched passwords together, the password message is the one
        // shown.
        regist.findViewById(R.id.regist_et_regist).performClick();
        assertEquals("请输入相同的密码", latestToast());

        type(regist, R.id.regist_et_psw2, "pass12");
        regist.findViewById(R.id.regist_et_regist).performClick();
        assertEquals("请选择省市区", latestToast());
        pickFirstArea(regist);
        // Every local check now passes, so this refusal comes from the server, and no member
        // exists afterwards.
        regist.findViewById(R.id.regist_et_regist).performClick();
        assertEquals("验证码错误", latestToast());
        assertNull(server.store().memberByPhone(PHONE));
    }
}
