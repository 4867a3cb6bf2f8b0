/*
 * Checks where the splash screen goes on start: to LoginActivity with no stored login, or to
 * HomeActivity when a login name and password are stored.
 */
package com.mitara.xiaoche.ui.other.splash;

import android.content.Intent;

import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends ServerTest {

    @Test
    public void withoutStoredLoginOpensLogin() {
        // setupActivity runs the screen through create, start and resume, so the next activity has
        // already been started when it is read.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withStoredLoginOpensHome() {
        // Both values are stored, so the test shows that this pair is enough to skip login.
        MyApplication.sharedPreferencesUtils.putString(Constant.Login_Name, "13800138000");
        MyApplication.sharedPreferencesUtils.putString(Constant.Login_Password, "secret1");

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
