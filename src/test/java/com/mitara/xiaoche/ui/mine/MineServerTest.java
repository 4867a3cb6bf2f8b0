package com.mitara.xiaoche.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.ui.mine.mine.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.function.Supplier;

import io.reactivex.android.plugins.RxAndroidPlugins;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mine-tab tests: a dealer logs in through the app's login screen; replies reach the screen
 * through the main looper as in the app, so idle() follows each tap.
 */
public abstract class MineServerTest extends ServerTest {

    protected Store.Member member;

    @Before
    public void replyOnMainLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
    }

    @After
    public void dropStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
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

    /** A dealer paid until expireTime (0: never paid), logged in through LoginActivity. */
    protected LoginActivity logIn(long expireTime) {
        synchronized (server.store()) {
            member = new Store.Member();
            member.id = "5";
            member.phone = "13900000005";
            member.password = "secret5";
            member.userName = member.phone;
            member.contactPerson = "李四";
            member.sex = "1";
            member.dealerName = "鑫源车行";
            member.province = "浙江省";
            member.city = "杭州市";
            member.address = "文一路8号";
            member.advanceRate = "4.35";
            member.pinancingRate = "6.5";
            member.createTime = System.currentTimeMillis();
            member.expireTime = expireTime;
            server.store().members.put(member.id, member);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText(member.phone);
        ((TextView) login.findViewById(R.id.tv_password)).setText(member.password);
        tap(login.findViewById(R.id.tv_login));
        return login;
    }

    /** What the server holds now. */
    protected <T> T stored(Supplier<T> read) {
        synchronized (server.store()) {
            return read.get();
        }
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

    /** Logs in, and taps the 我的 tab of the home screen the login opens. */
    protected MineFragment mineTab(long expireTime) {
        HomeActivity home = next(logIn(expireTime), HomeActivity.class);
        ViewGroup tabs = home.findViewById(R.id.bottom_navigation_bar_item_container);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("我的".equals(text(tabs.getChildAt(i), R.id.fixed_bottom_navigation_title))) {
                tap(tabs.getChildAt(i));
            }
        }
        for (Object f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && ((MineFragment) f).isVisible()) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("the 我的 tab is not shown");
    }
}
