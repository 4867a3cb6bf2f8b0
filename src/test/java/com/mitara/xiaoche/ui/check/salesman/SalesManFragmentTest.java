/*
 * Checks the salesperson page of the 盘点 tab in HomeActivity. Orders are stored through Shop, one
 * is marked voided directly in the store, then HomeActivity is built and check page 3 is read. The
 * figures and the order link are checked first for the default salesperson, then for one picked
 * from a popup list, then for a different period picked from a second popup.
 */
package com.mitara.xiaoche.ui.check.salesman;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.home.Shop;
import com.mitara.xiaoche.ui.order.finishorder.FinishOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.OrderData;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SalesManFragmentTest extends ServerTest {

    @Test
    public void salespersonFiguresFollowThePickedPersonAndPeriod() {
        Intent login = logIn();
        // Sex 1 for 张三 and 0 for 李四, as Shop.addSales takes it.
        int zhang = Shop.addSales("张三", 1);
        int li = Shop.addSales("李四", 0);
        // 张三 gets four orders: two sold (steps 3) quoted 40 and 30, and two left at creation, one
        // of them voided. That gives 4笔 in all and 3 not voided (75%), a total of 40+30 = 70 and
        // an average of 35 over the two sold orders, a maximum of 40, and a profit of 3.5 each, so
        // 7.0 in total and 3.5 on average.
        Shop.order(zhang, "20101", 40, 3);
        String lastSold = Shop.order(zhang, "20101", 30, 3);
        Shop.order(zhang, "10101", 30, 0);
        String voided = Shop.order(zhang, "10101", 30, 0);
        String hers = Shop.order(li, "10101", 35, 3);
        // The order is changed while holding the store's monitor.
        synchronized (server.store()) {
            server.store().area(OrderData.class, OrderData::new).byOrderId(voided).voided = true;
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, login).setup().get();

        // Selects tab 3 of the check pages and returns that page's view.
        View page = Shop.checkPage(home, 3);
        assertEquals("张三", Shop.text(page, R.id.tv_select_sale));
        assertEquals("4笔", Shop.text(page, R.id.allcount));
        assertEquals("3笔", Shop.text(page, R.id.notcanclecount));
        assertEquals("75%", Shop.text(page, R.id.percent));
        assertEquals("70.0万元", Shop.text(page, R.id.sumfinalPrice));
        assertEquals("35.0万元", Shop.text(page, R.id.avgfinalPrice));
        assertEquals("40.0万元", Shop.text(page, R.id.maxPrice));
        assertEquals("7.0万元", Shop.text(page, R.id.sumprofitPrice));
        assertEquals("3.5万元", Shop.text(page, R.id.avgprofitPrice));
        assertEquals("宝马", Shop.text(page, R.id.brandName).trim());
        // tv_order starts FinishOrderActivity with the shown salesperson's id and lastSold, the
        // later of the two sold orders.
        page.findViewById(R.id.tv_order).performClick();
        Intent finished = shadowOf(home).getNextStartedActivity();
        assertEquals(FinishOrderActivity.class.getName(), finished.getComponent().getClassName());
        assertEquals(zhang + "", finished.getStringExtra("salesId"));
        assertEquals(lastSold, finished.getStringExtra("orderId"));

        // Runs pending main-looper work before opening the salesperson popup.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.ll_sales).performClick();
        RecyclerView names = popup().findViewById(R.id.recyclerview);
        // The popup list is measured and laid out by hand so its rows exist as children; child 1
        // is 李四.
        names.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        names.layout(0, 0, 400, 800);
        names.getChildAt(1).performClick();
        assertEquals("李四", Shop.text(page, R.id.tv_select_sale));
        // 李四 has one order and it is sold, so the count is 1笔 and the rate 100%; its model 10101
        // gives the brand 奥迪.
        assertEquals("1笔", Shop.text(page, R.id.allcount));
        assertEquals("100%", Shop.text(page, R.id.percent));
        assertEquals("奥迪", Shop.text(page, R.id.brandName).trim());

        // select3 (本年) keeps her order because it is dated today, so the sum is her 35 quote.
        page.findViewById(R.id.ll_time).performClick();
        popup().findViewById(R.id.select3).performClick();
        assertEquals("本年", Shop.text(page, R.id.tv_selecttime));
        assertEquals("35.0万元", Shop.text(page, R.id.sumfinalPrice));
        page.findViewById(R.id.tv_order).performClick();
        finished = shadowOf(home).getNextStartedActivity();
        assertEquals(li + "", finished.getStringExtra("salesId"));
        assertEquals(hers, finished.getStringExtra("orderId"));
    }
}
