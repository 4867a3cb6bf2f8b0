/*
 * Checks that paying a deposit saves it and moves the order on. An order from depositPaid in the
 * INTENT status has its deposit reset, then 2 is typed and submitted. Afterwards the order must be
 * BUYING, with a deposit of 2 and today's date as depositTime.
 */
package com.mitara.xiaoche.ui.order.paydeposit;

import android.widget.EditText;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ui.order.OrderServerTest;
import com.mitara.xiaoche.utils.CalendarFormatUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.OrderData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderPayDepositActivityTest extends OrderServerTest {

    @Test
    public void theDepositIsStoredAndTheOrderWaitsForPurchase() {
        logIn(true);
        OrderData.Order o = depositPaid("李四", OrderData.INTENT);
        synchronized (server.store()) {
            // The reset means the later check for 2 can only pass if the submit wrote the value.
            o.deposit = 0;
        }
        OrderPayDepositActivity a = Robolectric.buildActivity(OrderPayDepositActivity.class,
                rowIntent(OrderPayDepositActivity.class, o)).setup().get();
        idle();
        assertEquals("报价：25.8万元", text(a, R.id.tv_baojia));
        assertEquals("黑", text(a, R.id.tv_neishi));

        ((EditText) a.findViewById(R.id.et_deposit)).setText("2");
        tap(a, R.id.submit);

        assertEquals("定金支付成功", latestToast());
        assertTrue(a.isFinishing());
        synchronized (server.store()) {
            assertEquals(OrderData.BUYING, o.dicStatusDdId);
            assertEquals(2, o.deposit, 0);
            assertEquals(CalendarFormatUtils.getTodyDate(), o.depositTime);
        }
    }
}
