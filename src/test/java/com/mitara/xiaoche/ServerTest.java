package com.mitara.xiaoche;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.ui.login.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against an in-process stub server. Requests run on the calling
 * thread, so a tap's reply has reached the screen when the tap returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;
    /** The member addMember stored last. */
    protected Store.Member member;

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
        idle();
        EventBus.getDefault().removeAllStickyEvents();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.stop();
    }

    /** Stores a member made now, paid until expireTime (0: never paid); it becomes the test's member. */
    protected Store.Member addMember(String id, String phone, String password, long expireTime) {
        member = new Store.Member();
        member.id = id;
        member.phone = phone;
        member.password = password;
        member.createTime = System.currentTimeMillis();
        member.expireTime = expireTime;
        synchronized (server.store()) {
            server.store().members.put(member.id, member);
        }
        return member;
    }

    /** Types phone and password on a new login screen and taps 登录; returns the screen. */
    protected static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.tv_password)).setText(password);
        tap(login.findViewById(R.id.tv_login));
        return login;
    }

    /** Stores the dealer "1" paid for a month, logs in on the login screen, returns the intent it opens Home with. */
    protected Intent logIn() {
        addMember("1", "13900139000", "secret1", System.currentTimeMillis() + 86_400_000L * 30);
        return shadowOf(logIn(member.phone, member.password)).getNextStartedActivity();
    }

    /** Points the app at a port nothing listens on, so its requests fail as they do without a network. */
    protected static void goOffline() {
        System.setProperty(RetrofitManager.SERVER_PROPERTY, "http://localhost:1/");
    }

    /** Points the app at the stub server again. */
    protected void goOnline() {
        System.setProperty(RetrofitManager.SERVER_PROPERTY, server.baseUrl());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(View v) {
        v.performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The view showing exactly this text under root, or null. */
    protected static View find(View root, String label) {
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View hit = find(((ViewGroup) root).getChildAt(i), label);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Taps the view under root that shows this text; whether there was one and it took the tap. */
    protected static boolean tapText(View root, String text) {
        View v = find(root, text);
        boolean clicked = v != null && v.performClick();
        idle();
        return clicked;
    }

    /** The intent of the screen `from` started last, which must be a `type`. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen `from` started last, built from the intent it was started with. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The popup window shown last (the app's drop-down menus). */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The list laid out tall enough to bind every row (as scrolling to its end would). */
    protected static RecyclerView laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return (RecyclerView) list;
    }

    /**
     * Text of the latest toast, after running what waits on the main looper. ToastUtils posts its
     * toast and shows the text in a view of its own (android:id/message), where
     * ShadowToast.getTextOfLatestToast() does not see it.
     */
    protected static String latestToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
