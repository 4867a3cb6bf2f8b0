package com.mitara.xiaoche;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.mitara.xiaoche.ui.other.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric from its launcher, the way Android does (MyApplication, the manifest,
 * SplashActivity), against the server named by -Dxiaoche.server, and follows the screens it opens.
 * Left out of the test suite (pom.xml, surefire excludes): README, "Running the app".
 */
@RunWith(RobolectricTestRunner.class)
public class RunAppTest {

    @Test
    public void launch() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        System.out.println("App started: " + screen.getClass().getSimpleName());
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the launcher opened no screen (is the server running?)", next);
        System.out.println("Then: " + next.getComponent().getShortClassName());
    }
}
