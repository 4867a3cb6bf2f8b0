/*
 * Drives the order details screen against the server that OrderServerTest provides. Each test logs
 * in, stores an order in the INTENT status, opens the screen with that order's row intent and runs
 * pending work before reading fields. The first test adds a quote through the dialog and its
 * popup, checks the list and the stored order, then follows the submit button to the deposit
 * screen. The second checks the dialog's two required inputs and confirms that nothing reaches the
 * store.
 */
package com.mitara.xiaoche.ui.order.orderdetails;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ui.order.OrderServerTest;
import com.mitara.xiaoche.ui.order.paydeposit.OrderPayDepositActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.OrderData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailsActivityTest extends OrderServerTest {

    @Test
    public void detailsShowTheOrderAndANewQuoteIsListedThenTheDepositFollows() {
        logIn(true);
        OrderData.Order o = order("李四", OrderData.INTENT);
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class,
                rowIntent(OrderDetailsActivity.class, o)).setup().get();
        idle();
        assertEquals(o.orderId, text(a, R.id.tv_ordernum));
        assertEquals("李四", text(a, R.id.tv_name));
        assertEquals("张三", text(a, R.id.tv_sale));
        assertEquals("宝马 3系", text(a, R.id.tv_car));
        assertEquals("白", text(a, R.id.tv_waiguang));

        tap(a, R.id.ll_add);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_baojia)).setText("25.8");
        d.findViewById(R.id.tv_fangshi).performClick();
        // The quote way is picked from a popup opened by tv_fangshi, not from the dialog itself.
        // Choosing select_phone is what yields the remark 电话报价 checked below.
        popup().findViewById(R.id.select_phone).performClick();
        d.findViewById(R.id.tv_submit).performClick();
        idle();

        // A successful submit shows the toast, closes the dialog and leaves exactly one row in the
        // quote list.
        assertEquals("报价新增成功", latestToast());
        assertFalse(d.isShowing());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // o is the same object the server updates, so it is read while holding the store's lock.
        synchronized (server.store()) {
            // A delta of 0 demands exactly the 25.8 typed into et_baojia.
            assertEquals(25.8, o.finalPrice(), 0);
            assertEquals("电话报价", o.quotes.get(0).remark);
        }

        // Submit starts the deposit screen, carrying both the order number and the record id, and
        // finishes this screen.
        tap(a, R.id.submit);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderPayDepositActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(o.orderId, next.getStringExtra("orderId"));
        assertEquals(o.id, next.getStringExtra("id"));
        assertTrue(a.isFinishing());
    }

    /**
     * An empty price is reported first. "0" then gets past the price check, because the toast
     * changes to the missing-way message. The dialog stays open and no quote is stored.
     */
    @Test
    public void aQuoteNeedsAPriceAndAWay() {
        logIn(true);
        OrderData.Order o = order("李四", OrderData.INTENT);
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class,
                rowIntent(OrderDetailsActivity.class, o)).setup().get();
        idle();
        tap(a, R.id.ll_add);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写报价", latestToast());
        ((EditText) d.findViewById(R.id.et_baojia)).setText("0");
        d.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择报价方式", latestToast());
        assertTrue(d.isShowing());
        synchronized (server.store()) {
            assertTrue(o.quotes.isEmpty());
        }
    }
}
