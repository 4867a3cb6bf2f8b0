package com.mitara.xiaoche;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.mitara.xiaoche.net.RetrofitManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against an in-process stub server. Requests run on the calling
 * thread, so a tap's reply has reached the screen when the tap returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty(RetrofitManager.SERVER_PROPERTY, server.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopServer() {
        // ButterKnife's @OnClick ignores taps until a runnable it posts on the first tap has run.
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.stop();
    }

    /**
     * Text of the latest toast, after running what waits on the main looper. ToastUtils posts its
     * toast and shows the text in a view of its own (android:id/message), where
     * ShadowToast.getTextOfLatestToast() does not see it.
     */
    protected static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
