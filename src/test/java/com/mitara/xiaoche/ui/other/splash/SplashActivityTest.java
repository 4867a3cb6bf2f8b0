package com.mitara.xiaoche.ui.other.splash;

import android.content.Intent;

import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.ui.login.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends ServerTest {

    @Test
    public void withoutStoredLoginOpensLogin() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
