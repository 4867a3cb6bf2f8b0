/*
 * Checks LoginActivity against the test server. A successful login writes the token, user id,
 * phone, level, level_time and advanceRate to the xiaoche_config preferences, saves the device id
 * as the jpush alias, starts Home and finishes, and keeps no preference value equal to the
 * password. A later SplashActivity then goes straight to Home. A malformed phone, an empty
 * password and a wrong password each give their toast.
 */
package com.mitara.xiaoche.ui.login.login;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.other.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends ServerTest {

    private static final String PHONE = "13800138000";

    @Test
    public void loginStoresTheMemberAndOpensHome() {
        // advanceRate is set on the stored member so its copy into the preferences can be checked.
        addMember("7", PHONE, "secret1", 0).advanceRate = "4.5";
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the device id let the app read "device-42" for the alias.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("device-42");

        LoginActivity login = logIn(PHONE, "secret1");

        SharedPreferences prefs = app.getSharedPreferences("xiaoche_config", Context.MODE_PRIVATE);
        assertNotNull(member.token);
        assertEquals(member.token, prefs.getString("token", null));
        assertEquals("7", prefs.getString("UserId", null));
        assertEquals(PHONE, prefs.getString("Login_Name", null));
        assertEquals(PHONE, prefs.getString("Login_Phone", null));
        assertEquals("非会员", prefs.getString("level", null));
        assertEquals(0L, prefs.getLong("level_time", -1));
        assertEquals("4.5", prefs.getString("advanceRate", null));
        assertEquals("device-42", app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // No stored preference value equals the password.
        assertFalse(prefs.getAll().containsValue("secret1"));
        // With the stored login, Splash goes straight to Home.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badPhoneEmptyPasswordAndWrongPasswordAreRefused() {
        addMember("7", PHONE, "secret1", 0);

        // A ten-digit phone is refused before any request.
        logIn("1380013800", "secret1");
        assertEquals("请输入正确的手机号", latestToast());
        logIn(PHONE, "");
        assertEquals("请输入密码", latestToast());
        LoginActivity login = logIn(PHONE, "secret2");
        assertEquals("密码错误", latestToast());
        // A wrong password starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
