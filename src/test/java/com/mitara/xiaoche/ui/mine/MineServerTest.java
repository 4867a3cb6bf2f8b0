package com.mitara.xiaoche.ui.mine;

import android.view.ViewGroup;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.ui.mine.mine.MineFragment;

import org.junit.Before;

import java.util.function.Supplier;

import io.reactivex.android.plugins.RxAndroidPlugins;

/**
 * Mine-tab tests: a dealer logs in through the app's login screen; replies reach the screen
 * through the main looper as in the app, so idle() follows each tap.
 */
public abstract class MineServerTest extends ServerTest {

    @Before
    public void replyOnMainLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
    }

    /** A dealer paid until expireTime (0: never paid), logged in through LoginActivity. */
    protected LoginActivity logIn(long expireTime) {
        addMember("5", "13900000005", "secret5", expireTime);
        synchronized (server.store()) {
            member.userName = member.phone;
            member.contactPerson = "李四";
            member.sex = "1";
            member.dealerName = "鑫源车行";
            member.province = "浙江省";
            member.city = "杭州市";
            member.address = "文一路8号";
            member.advanceRate = "4.35";
            member.pinancingRate = "6.5";
        }
        return logIn(member.phone, member.password);
    }

    /** What the server holds now. */
    protected <T> T stored(Supplier<T> read) {
        synchronized (server.store()) {
            return read.get();
        }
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
