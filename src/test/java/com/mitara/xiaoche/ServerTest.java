package com.mitara.xiaoche;

import com.mitara.xiaoche.net.RetrofitManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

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
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.stop();
    }
}
