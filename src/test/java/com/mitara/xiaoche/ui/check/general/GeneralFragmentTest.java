/*
 * Stores six orders for one salesperson, opens HomeActivity and checks the totals and per-status
 * counts shown on check page 1. It then taps one of the count rows and expects the home screen to
 * switch to its orders fragment with the matching tab selected.
 */
package com.mitara.xiaoche.ui.check.general;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.home.Shop;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class GeneralFragmentTest extends ServerTest {

    @Test
    public void totalsAndStatusCountsComeFromTheOrdersAndOpenTheirOrderTab() {
        Intent login = logIn();
        int sales = Shop.addSales("张三", 1);
        Shop.order(sales, "10101", 30, 0);
        Shop.order(sales, "10101", 30, 0);
        Shop.order(sales, "20101", 35, 1);
        Shop.order(sales, "20101", 35, 2);
        Shop.order(sales, "20101", 40, 3);
        Shop.order(sales, "10101", 30, 3);
        // The orders are stored before HomeActivity is built, so its first load already sees all
        // six.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, login).setup().get();

        View page = Shop.checkPage(home, 1);
        assertEquals("65.0", Shop.text(page, R.id.tv_maichu));
        assertEquals("7.0", Shop.text(page, R.id.tv_allprice));
        assertEquals("2笔", Shop.text(page, R.id.tv_genjin));
        assertEquals("1笔", Shop.text(page, R.id.tv_caigou));
        assertEquals("1笔", Shop.text(page, R.id.tv_wanjie));

        page.findViewById(R.id.ll_daicaigou).performClick();
        // Idling the main looper lets the work queued by the tap run before the assertions read
        // the fragments.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 in the fragment manager's list is the fragment the test treats as the orders
        // screen; it must be visible, with its second tab picked.
        Fragment orders = home.getSupportFragmentManager().getFragments().get(1);
        assertFalse(orders.isHidden());
        assertEquals(1, ((TabLayout) orders.getView().findViewById(R.id.tablayout)).getSelectedTabPosition());
    }
}
