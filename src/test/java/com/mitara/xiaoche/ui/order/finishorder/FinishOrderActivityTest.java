/*
 * Robolectric test that marks a finished order with insurance, loan and mounting amounts and a
 * pick-up time, opens FinishOrderActivity from that order's row intent and checks each field it
 * shows, plus its single quote row.
 */
package com.mitara.xiaoche.ui.order.finishorder;

import android.support.v7.widget.RecyclerView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ui.order.OrderServerTest;
import com.mitara.xiaoche.utils.CalendarFormatUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.OrderData;

import static org.junit.Assert.assertEquals;

public class FinishOrderActivityTest extends OrderServerTest {

    @Test
    public void aFinishedOrderShowsEveryStoredAmountAndItsQuotes() {
        logIn(true);
        // The returned order is the server's own stored object, so setting fields on it under the
        // store's lock changes what the screen loads.
        OrderData.Order o = depositPaid("李四", OrderData.DONE);
        synchronized (server.store()) {
            o.insurePrice = 1;
            o.loanPrice = 2.5;
            o.mountPrice = 0.5;
            o.pickTime = CalendarFormatUtils.dataToMillion("2019-3-5");
        }
        FinishOrderActivity a = Robolectric.buildActivity(FinishOrderActivity.class,
                rowIntent(FinishOrderActivity.class, o)).setup().get();
        idle();

        assertEquals(o.orderId, text(a, R.id.tv_ordernum));
        assertEquals("宝马 3系 2019款 320Li 时尚型", text(a, R.id.tv_car));
        assertEquals("白", text(a, R.id.tv_colorout));
        // Amounts are shown with one decimal and the 万元 unit: 1 shows as 1.0万元, 2.5 as 2.5万元, 0.5
        // as 0.5万元.
        assertEquals("25.8万元", text(a, R.id.price_final));
        assertEquals("2.0万元", text(a, R.id.price_deposit));
        assertEquals("1.0万元", text(a, R.id.price_insure));
        assertEquals("2.5万元", text(a, R.id.price_loan));
        assertEquals("0.5万元", text(a, R.id.price_mount));
        assertEquals("2019-03-05 00:00", text(a, R.id.pickTime));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
