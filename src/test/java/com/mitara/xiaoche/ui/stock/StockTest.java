package com.mitara.xiaoche.ui.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.adapter.StoreListAdapter;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.ui.stock.stock.StockFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StockData;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Stock tests: a paid dealer logged in through the app; stock seeded in the stub server. */
public abstract class StockTest extends ServerTest {

    protected ActivityController<HomeActivity> home;

    @After
    public void dropStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view under root that shows this text (the code-built dialogs have no ids). */
    protected static boolean tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            tap(root);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The screen `from` started last, built from the intent it was started with. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Stores the dealer "1" paid for a month, logs in on the login screen, returns what it opens. */
    protected Intent logIn() {
        Store.Member m = new Store.Member();
        m.id = "1";
        m.phone = "13900139001";
        m.password = "secret1";
        m.createTime = System.currentTimeMillis();
        m.expireTime = m.createTime + 86_400_000L * 30;
        synchronized (server.store()) {
            server.store().members.put(m.id, m);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(m.phone);
        ((EditText) login.findViewById(R.id.tv_password)).setText(m.password);
        tap(login.findViewById(R.id.tv_login));
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs the dealer in (paid, or with the membership lapsed after login) and opens the 库存 tab. */
    protected StockFragment stockTab(boolean paid) {
        Intent opened = logIn();
        if (!paid) {
            synchronized (server.store()) {
                server.store().member("1").expireTime = 0;
            }
        }
        home = Robolectric.buildActivity(HomeActivity.class, opened).setup();
        tap(((ViewGroup) home.get().findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(2));
        for (Object f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof StockFragment && ((StockFragment) f).isVisible()) {
                return (StockFragment) f;
            }
        }
        throw new AssertionError("the 库存 tab is not shown");
    }

    /** The list of tab i (0 all, 1 not settled, 2 in stock) of the stock tab. */
    protected static RecyclerView list(StockFragment tab, int i) {
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerview);
    }

    protected static int rows(RecyclerView list) {
        return ((StoreListAdapter) list.getAdapter()).getData().size();
    }

    protected StockData data() {
        return server.store().area(StockData.class, StockData::new);
    }

    /** Stores a car of model 10101 (奥迪 A4L) for the dealer. */
    protected StockData.Stock seed(int settle, String status) {
        StockData.Stock s = new StockData.Stock();
        synchronized (server.store()) {
            s.id = String.valueOf(server.store().nextId("stock"));
            s.voucherid = "KC" + s.id;
            s.memberId = "1";
            s.dic_vehicle_standard_dd_id = "SEARCHCAR_VEHICLESTANDARD_0000";
            s.brand_id = "1";
            s.brand_name = "奥迪";
            s.car_id = "101";
            s.car_name = "A4L";
            s.car_model_id = "10101";
            s.car_model_name = "2019款 40 TFSI 进取型";
            s.price = "30.58";
            s.exterior_color = "白";
            s.interior_color = "黑";
            s.equipment = "";
            s.settle = settle;
            s.dic_status_dd_id = status;
            data().all.add(s);
        }
        return s;
    }
}
