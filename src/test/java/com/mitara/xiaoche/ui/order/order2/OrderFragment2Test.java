/*
 * Robolectric tests for OrderFragment2, reached as the app reaches it: HomeActivity opened from
 * the login intent, then its order bottom tab. The tests cover paging ten orders at a time, status
 * tabs, the deposit screen's event moving the list to another tab, rows opening the purchase step
 * for a result and that result choosing the tab. They also cover a failed next page being asked
 * for again, voiding an order, and the add button being open only to paid members.
 */
package com.mitara.xiaoche.ui.order.order2;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.OrderBeanNew;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.order.OrderServerTest;
import com.mitara.xiaoche.ui.order.addorder2.AddOrderActivity2;
import com.mitara.xiaoche.ui.order.paydeposit.OrderPayDepositActivity;
import com.mitara.xiaoche.ui.order.paypurchase.OrderPayPurchaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubserver.OrderData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class OrderFragment2Test extends OrderServerTest {

    private HomeActivity home;
    private OrderFragment2 list;

    /** Opens Home as the login leaves it and taps the 订单 bottom tab. */
    private void openOrderTab(Intent toHome) {
        home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        ViewGroup bottomTabs = home.findViewById(R.id.bottom_navigation_bar_item_container);
        // Child 1 of the bottom bar is the order tab.
        bottomTabs.getChildAt(1).performClick();
        idle();
        // The fragment is looked up among the manager's fragments; if none is an OrderFragment2,
        // list keeps its previous value.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment2) {
                list = (OrderFragment2) f;
            }
        }
    }

    private RecyclerView rows() {
        return laidOut(list.getView().findViewById(R.id.recyclerview));
    }

    @SuppressWarnings("unchecked")
    private List<OrderBeanNew.DataBean> shown() {
        return ((BaseQuickAdapter<OrderBeanNew.DataBean, ?>) rows().getAdapter()).getData();
    }

    private TabLayout tabs() {
        return list.getView().findViewById(R.id.tablayout);
    }

    @Test
    public void tabsListTheOrdersOfTheirStatusTenAPageAndRowsOpenTheirStep() {
        Intent toHome = logIn(true);
        // Twelve intent orders plus one buying order: tab 0 lists only the twelve, ten on the
        // first page and two more once laying out reaches the end and idle() delivers them.
        for (int i = 1; i <= 12; i++) {
            order("客户" + i, OrderData.INTENT);
        }
        OrderData.Order buying = order("王五", OrderData.BUYING);
        openOrderTab(toHome);

        assertEquals(10, shown().size());
        assertEquals("客户12", shown().get(0).getCustomerName());
        idle();
        assertEquals(12, shown().size());
        assertEquals(View.GONE, list.getView().findViewById(R.id.tv_nodata).getVisibility());

        tabs().getTabAt(3).select();
        idle();
        assertEquals(0, shown().size());
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.tv_nodata).getVisibility());

        // The deposit screen's event moves the list to 待采车.
        OrderData.Order intent = order("赵六", OrderData.INTENT);
        // Paying a deposit of 1 on the new intent order makes the list switch to tab 1, where that
        // order is newest and the buying order sits at row 1.
        OrderPayDepositActivity deposit = Robolectric.buildActivity(OrderPayDepositActivity.class,
                rowIntent(OrderPayDepositActivity.class, intent)).setup().get();
        idle();
        ((EditText) deposit.findViewById(R.id.et_deposit)).setText("1");
        tap(deposit, R.id.submit);
        assertEquals(1, tabs().getSelectedTabPosition());
        assertEquals("赵六", shown().get(0).getCustomerName());

        rows().findViewHolderForAdapterPosition(1).itemView.performClick();
        // The buying row starts the purchase screen for a result, passing the order's id, orderId
        // and salesId.
        ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(OrderPayPurchaseActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(buying.id, next.intent.getStringExtra("id"));
        assertEquals(buying.orderId, next.intent.getStringExtra("orderId"));
        assertEquals(buying.salesId, next.intent.getStringExtra("salesId"));

        // Result code 2 from that screen moves the list to tab 2.
        shadowOf(home).receiveResult(next.intent, 2, null);
        idle();
        assertEquals(2, tabs().getSelectedTabPosition());
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() {
        Intent toHome = logIn(true);
        for (int i = 1; i <= 12; i++) {
            order("客户" + i, OrderData.INTENT);
        }
        openOrderTab(toHome);
        assertEquals(10, shown().size());
        // The network is lost while the next page is asked for, and comes back for the retry.
        goOffline();
        idle();
        goOnline();
        // After the failed page, asking again gets both remaining orders, 10 plus 2.
        list.onLoadMoreRequested();
        idle();
        assertEquals(12, shown().size());
    }

    @Test
    public void aVoidedOrderLeavesTheList() {
        Intent toHome = logIn(true);
        OrderData.Order kept = order("李四", OrderData.INTENT);
        OrderData.Order voided = order("王五", OrderData.INTENT);
        openOrderTab(toHome);

        // Row 0 is the newer order; after confirming, it leaves the list but stays stored with
        // voided set.
        rows().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zuofei).performClick();
        press("作废");

        assertEquals("订单删除成功", latestToast());
        assertEquals(1, shown().size());
        assertEquals(kept.id, shown().get(0).getId());
        synchronized (server.store()) {
            assertEquals(true, voided.voided);
        }
    }

    @Test
    public void onlyAPaidMemberMayAddAnOrder() {
        openOrderTab(logIn(false));
        // An unpaid member's add button starts nothing and offers membership instead; confirming
        // opens the pay screen, while a paid member gets the order form for a result.
        list.getView().findViewById(R.id.moveview).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        press("开通会员");
        assertEquals("com.mitara.xiaoche.ui.mine.pay.PayActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        openOrderTab(logIn(true));
        list.getView().findViewById(R.id.moveview).performClick();
        assertEquals(AddOrderActivity2.class.getName(),
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
