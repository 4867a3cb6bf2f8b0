/*
 * Exercises the purchase screen on an order in BUYING status with a deposit of 2.0. The advance
 * price is recomputed as prices are typed. A submit stores the purchase and moves the order to
 * BALANCE. Without saved rates, the screen first offers the rate screen, whose result is fed back
 * by hand, and then checks each required field in a fixed order.
 */
package com.mitara.xiaoche.ui.order.paypurchase;

import android.content.Intent;
import android.widget.EditText;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ui.mine.lilv.ChangeLilvActivity;
import com.mitara.xiaoche.ui.order.OrderServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.OrderData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderPayPurchaseActivityTest extends OrderServerTest {

    /**
     * Opens the screen as a list row would and runs pending work, so the order's deposit and rates
     * are already shown.
     */
    private OrderPayPurchaseActivity open(OrderData.Order o) {
        OrderPayPurchaseActivity a = Robolectric.buildActivity(OrderPayPurchaseActivity.class,
                rowIntent(OrderPayPurchaseActivity.class, o)).setup().get();
        idle();
        return a;
    }

    private static void type(OrderPayPurchaseActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void thePurchaseIsStoredWithTheAdvancePaymentAndTheOrderWaitsForTheBalance() {
        logIn(true);
        OrderData.Order o = depositPaid("李四", OrderData.BUYING);
        OrderPayPurchaseActivity a = open(o);
        assertEquals("定金：2.0万元", text(a, R.id.tv_dingjin));
        // withRates is left at its default here, so the rate fields come filled.
        assertEquals("4.35", text(a, R.id.advanceRate));
        assertEquals("6.5", text(a, R.id.pinancingRate));

        type(a, R.id.purchasePrice, "30");
        // The advance price stays empty until both the purchase and the financing price are
        // present.
        assertEquals("", text(a, R.id.advancePrice));
        type(a, R.id.pinancingPrice, "20");
        // The advance price is the purchase price minus financing minus the deposit: 30 − 20 − 2.0
        // = 8.0.
        assertEquals("8.0万元", text(a, R.id.advancePrice));
        type(a, R.id.purchasePrice, "30.5");
        // Changing the purchase price recomputes the value: 30.5 − 20 − 2.0 = 8.5.
        assertEquals("8.5万元", text(a, R.id.advancePrice));
        type(a, R.id.otherPrice, "0.3");
        tap(a, R.id.submit);

        assertEquals("添加采购成功", latestToast());
        assertEquals(2, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        synchronized (server.store()) {
            assertEquals(OrderData.BALANCE, o.dicStatusDdId);
            assertEquals(30.5, o.purchasePrice, 0);
            assertEquals(20, o.pinancingPrice, 0);
            assertEquals(8.5, o.advancePrice, 0);
            assertEquals(0.3, o.purchaseOtherPrice, 0);
            // The financing rate is stored as the text shown in the field, not as a number.
            assertEquals("6.5", o.pinancingRate);
        }
    }

    @Test
    public void anAmountBegunWithAPointIsTypedOn() {
        logIn(true);
        OrderPayPurchaseActivity a = open(depositPaid("李四", OrderData.BUYING));
        type(a, R.id.purchasePrice, "30");
        type(a, R.id.pinancingPrice, ".");
        type(a, R.id.pinancingPrice, ".5");
        assertEquals("27.5万元", text(a, R.id.advancePrice));
        type(a, R.id.purchasePrice, ".");
    }

    @Test
    public void withoutSavedRatesTheRateScreenComesFirstAndEveryFieldIsChecked() {
        // This is cleared before logIn, so no rates are saved and the screen offers 去设置 instead of
        // filling the rate fields.
        withRates = false;
        logIn(true);
        OrderData.Order o = depositPaid("李四", OrderData.BUYING);
        OrderPayPurchaseActivity a = open(o);
        press("去设置");
        Intent toRates = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ChangeLilvActivity.class.getName(), toRates.getComponent().getClassName());
        ChangeLilvActivity rates = Robolectric.buildActivity(ChangeLilvActivity.class, toRates).setup().get();
        ((EditText) rates.findViewById(R.id.et_yh)).setText("4.9");
        ((EditText) rates.findViewById(R.id.et_rz)).setText("7");
        tap(rates, R.id.tv_submit);
        // Robolectric does not route one activity's result to another, so the rate screen's result
        // code is handed to the purchase screen with receiveResult.
        shadowOf(a).receiveResult(toRates, shadowOf(rates).getResultCode(), null);
        assertEquals("4.9", text(a, R.id.advanceRate));
        assertEquals("7", text(a, R.id.pinancingRate));

        // The checks run in order: purchase price, financing price, financing rate, bank rate.
        // Each step fills the field reported before and clears the next one, and the order stays
        // BUYING throughout.
        tap(a, R.id.submit);
        assertEquals("请输入采购价", latestToast());
        type(a, R.id.purchasePrice, "30");
        tap(a, R.id.submit);
        assertEquals("请输入融资金额", latestToast());
        type(a, R.id.pinancingPrice, "20");
        type(a, R.id.pinancingRate, "");
        tap(a, R.id.submit);
        assertEquals("请输入融资年华利率", latestToast());
        type(a, R.id.pinancingRate, "7");
        type(a, R.id.advanceRate, "");
        tap(a, R.id.submit);
        assertEquals("请输入银行基准利率", latestToast());
        synchronized (server.store()) {
            assertEquals(OrderData.BUYING, o.dicStatusDdId);
        }
    }
}
