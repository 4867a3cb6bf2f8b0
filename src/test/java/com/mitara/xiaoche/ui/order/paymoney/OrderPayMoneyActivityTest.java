/*
 * Checks the balance screen on an order in BALANCE status. Insurance, loan and mount amounts are
 * typed and submitted. The order must then be DONE, hold those three amounts and an otherPrice of
 * 0, and carry a pickTime equal to today's date passed through CalendarFormatUtils.dataToMillion.
 */
package com.mitara.xiaoche.ui.order.paymoney;

import android.widget.EditText;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ui.order.OrderServerTest;
import com.mitara.xiaoche.utils.CalendarFormatUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.OrderData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderPayMoneyActivityTest extends OrderServerTest {

    @Test
    public void theBalanceAmountsAreStoredAndTheOrderIsFinished() {
        logIn(true);
        OrderData.Order o = depositPaid("李四", OrderData.BALANCE);
        OrderPayMoneyActivity a = Robolectric.buildActivity(OrderPayMoneyActivity.class,
                rowIntent(OrderPayMoneyActivity.class, o)).setup().get();
        idle();
        assertEquals("定金：2.0万元", text(a, R.id.tv_dingjin));

        ((EditText) a.findViewById(R.id.et_baoxian)).setText("1");
        ((EditText) a.findViewById(R.id.et_daikuan)).setText("2.5");
        ((EditText) a.findViewById(R.id.et_zhuanghuang)).setText("0.5");
        tap(a, R.id.submit);

        assertEquals("尾款支付成功", latestToast());
        // The screen returns result code 3 to its caller, where the purchase screen in this
        // document returns 2.
        assertEquals(3, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        synchronized (server.store()) {
            assertEquals(OrderData.DONE, o.dicStatusDdId);
            assertEquals(1, o.insurePrice, 0);
            assertEquals(2.5, o.loanPrice, 0);
            assertEquals(0.5, o.mountPrice, 0);
            // No field is typed for this amount, so it must stay 0.
            assertEquals(0, o.otherPrice, 0);
            assertEquals(CalendarFormatUtils.dataToMillion(CalendarFormatUtils.getTodyDate()), o.pickTime);
        }
    }
}
