/*
 * Opens the renewal screen from the Mine tab for an unpaid dealer and chooses the 12-month plan.
 * It checks the validity period and price text, then that paying records a prepay order in the
 * store while the member stays non-member.
 */
package com.mitara.xiaoche.ui.mine.pay;

import android.app.Activity;
import android.view.View;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ui.mine.MineServerTest;
import com.mitara.xiaoche.utils.CalendarFormatUtils;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

public class PayActivityTest extends MineServerTest {

    @Test
    public void chosenPlanIsOrderedAndNobodyIsCharged() {
        View mine = mineTab(0).getView();
        tap(mine.findViewById(R.id.ll_mine_xufei));
        PayActivity pay = next((Activity) mine.getContext(), PayActivity.class);
        View v = pay.getWindow().getDecorView();
        assertEquals("李四", text(v, R.id.tv_name));
        assertEquals("非会员", text(v, R.id.tv_pay_state));
        assertEquals("109", text(v, R.id.tv_howmuch));

        tap(pay.findViewById(R.id.ll_pay12));
        String today = CalendarFormatUtils.getTodyDate();
        assertEquals("有效期：" + today + "至" + CalendarFormatUtils.getFewMonthDate(today, 12), text(v, R.id.tv_period));
        assertEquals("365", text(v, R.id.tv_howmuch));
        tap(pay.findViewById(R.id.pay));

        Store.PrepayOrder order = stored(() -> server.store().prepayOrders.get(0));
        // The order's totalFee is 36500 for the 365 shown, a factor of 100.
        assertEquals(member.id + " 12 36500", order.memberId + " " + order.months + " " + order.totalFee);
        assertEquals("非会员", stored(() -> member.memberLevel()));
    }
}
