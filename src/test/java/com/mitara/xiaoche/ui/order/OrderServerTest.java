package com.mitara.xiaoche.ui.order;

import android.app.Activity;
import android.content.Intent;

import com.mitara.xiaoche.ServerTest;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.android.plugins.RxAndroidPlugins;
import stubserver.OrderData;
import stubserver.SalesData;

import static org.robolectric.Shadows.shadowOf;

/**
 * Order-area tests: replies reach the screen through the main looper as in the app (several
 * screens send a request before building the list it fills), so call idle() after a tap.
 * The member logs in through LoginActivity; it is paid unless a test says otherwise.
 */
public abstract class OrderServerTest extends ServerTest {

    protected SalesData.Sales sales;
    /** Whether the member has saved both rates when logIn runs. */
    protected boolean withRates = true;

    @Before
    public void replyOnMainLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
    }

    protected static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the button labelled label in the dialog shown last. */
    protected static void press(String label) {
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label));
    }

    /** A member with one salesperson, logged in on the app's login screen; returns the intent to Home. */
    protected Intent logIn(boolean paid) {
        addMember("m1", "13800000001", "secret1", paid ? System.currentTimeMillis() + 86_400_000L : 0);
        synchronized (server.store()) {
            member.advanceRate = withRates ? "4.35" : "";
            member.pinancingRate = withRates ? "6.5" : "";
            sales = new SalesData.Sales();
            sales.id = 7;
            sales.memberId = member.id;
            sales.sales_name = "张三";
            server.store().area(SalesData.class, SalesData::new).all.add(sales);
        }
        return shadowOf(logIn(member.phone, member.password)).getNextStartedActivity();
    }

    /** An order of the member in the given status, as the earlier steps would have left it. */
    protected OrderData.Order order(String customer, String status) {
        synchronized (server.store()) {
            OrderData.Order o = new OrderData.Order();
            o.id = String.valueOf(server.store().nextId("corder"));
            o.orderId = "XC2019" + o.id;
            o.memberId = member.id;
            o.salesId = String.valueOf(sales.id);
            o.salesName = sales.sales_name;
            o.customerName = customer;
            o.dicStatusDdId = status;
            o.createTime = System.currentTimeMillis();
            o.brandName = "宝马";
            o.carName = "3系";
            o.carModelName = "2019款 320Li 时尚型";
            o.exteriorColor = "白";
            o.interiorColor = "黑";
            server.store().area(OrderData.class, OrderData::new).all.add(o);
            return o;
        }
    }

    /** The order after its quote and deposit (25.8 and 2 万元), as those steps leave it. */
    protected OrderData.Order depositPaid(String customer, String status) {
        OrderData.Order o = order(customer, status);
        synchronized (server.store()) {
            OrderData.Quote q = new OrderData.Quote();
            q.price = 25.8;
            q.remark = "到店报价";
            q.createTime = o.createTime;
            o.quotes.add(q);
            o.deposit = 2;
        }
        return o;
    }

    /** The intent the order list puts together for a row. */
    protected static Intent rowIntent(Class<?> screen, OrderData.Order o) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("salesId", o.salesId).putExtra("orderId", o.orderId).putExtra("id", o.id);
    }
}
