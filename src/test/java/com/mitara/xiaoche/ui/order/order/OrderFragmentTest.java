/*
 * Robolectric tests for OrderFragment hosted alone in a bare FragmentActivity, against the stub
 * server's stock and legacy order data. Orders are stored first through the app's own ApiServer
 * calls, then the fragment is shown and its tabs, rows and dialogs are driven. The tests check
 * which status each tab lists, that rows open the edit form, that pick-up and delete change the
 * stored data, and that failed or refused requests end the spinner and the loading dialog.
 * StockTest supplies seed for the car sold at pick-up.
 */
package com.mitara.xiaoche.ui.order.order;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.OrderAdapter;
import com.mitara.xiaoche.bean.OrderBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.ui.order.addorder.AddOrderActivity;
import com.mitara.xiaoche.ui.stock.StockTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import stubserver.LegacyData;
import stubserver.StockData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class OrderFragmentTest extends StockTest {

    private FragmentActivity host;
    private OrderFragment list;

    /** The fragment asks for its list before it builds it: replies come on the main looper, as in the app. */
    @Before
    public void replyOnMainLooper() {
        // A null handler clears any replacement, so AndroidSchedulers.mainThread() posts to the
        // real main looper and a reply lands only when that looper is idled.
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
    }

    private void show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new OrderFragment();
        // commitNow attaches the fragment at once, so getView works right after; idling then
        // delivers the first page.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list laid out tall enough to bind every row (as scrolling to its end would). */
    private RecyclerView rows() {
        RecyclerView rows = list.getView().findViewById(R.id.recyclerview);
        // At 480 by 40000 exact pixels every row fits on screen, so all rows bind and the list's
        // end is reached.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 40000);
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    private List<OrderBean.DataBean> shown() {
        // getData holds every loaded item, bound or not.
        return ((OrderAdapter) rows().getAdapter()).getData();
    }

    private View row(int position) {
        return rows().findViewHolderForAdapterPosition(position).itemView;
    }

    private void tab(int i) {
        ((TabLayout) list.getView().findViewById(R.id.tablayout)).getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A brokered order stored through the app's own request; deposit collected when paid is "1". */
    private void brokered(String name, String paid) {
        // blockingFirst waits for the reply, so the order is stored before the fragment asks for
        // its list.
        RetrofitManager.create(ApiServer.class).addorupdatechorder("xc_app", server.store().member("1").token, "1", "", name, "1",
                "13800138001", "", "1", "101", "10101", "白", "黑", paid, "12", "0", "15").blockingFirst();
    }

    @Test
    public void tabsListTheOrdersOfTheirStatusTenAPageAndRowsOpenTheEditForm() {
        logIn();
        // Even customers are paid and odd ones are not, which gives 5 paid (2, 4, 6, 8, 10) and 6
        // unpaid (1, 3, 5, 7, 9, 11); tabs 1 and 4 show 6 and 5 below.
        for (int i = 1; i <= 11; i++) {
            brokered("客户" + i, i % 2 == 0 ? "1" : "0");
        }
        show();
        // Read without rows(), the list holds only the first page of 10; laying it out reaches its
        // end and loads the eleventh order.
        assertEquals(10, ((OrderAdapter) ((RecyclerView) list.getView().findViewById(R.id.recyclerview)).getAdapter()).getData().size());
        assertEquals(11, shown().size());
        // The newest order comes first, so 客户11 heads the list, and in tab 4 rows 0 and 1 are 客户10
        // and 客户8.
        assertEquals("客户11", shown().get(0).getCustomName());

        tab(1);
        assertEquals(6, shown().size());
        assertEquals("待付定金 客户11，男，13800138001", text(row(0), R.id.tv_orderstate) + " " + text(row(0), R.id.tv_maninfo));
        tab(4);
        assertEquals(5, shown().size());
        tab(3);
        // Tab 3 lists none of these brokered orders, so the no-data label shows.
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.tv_nodata).getVisibility());

        tab(4);
        tap(row(0).findViewById(R.id.tv_bianji));
        // The edit button starts AddOrderActivity with state 1, the row's order as the
        // serializable data extra and its orderId as a string extra.
        Intent edit = shadowOf(host).getNextStartedActivity();
        OrderBean.DataBean order = (OrderBean.DataBean) edit.getSerializableExtra("data");
        assertEquals(AddOrderActivity.class.getName() + " 1 客户10 " + order.getOrderId(), edit.getComponent().getClassName() + " "
                + edit.getIntExtra("state", 0) + " " + order.getCustomName() + " " + edit.getStringExtra("orderId"));
        tap(row(1));
        assertEquals("客户8", ((OrderBean.DataBean) shadowOf(host).getNextStartedActivity().getSerializableExtra("data")).getCustomName());
    }

    @Test
    public void confirmPickUpSellsTheCarAndDeleteRemovesTheOrder() {
        StockData.Stock car = seed(1, StockData.IN_STOCK);
        logIn();
        // The direct order is stored against the seeded car, so it appears in tab 3 with a pick-up
        // button.
        RetrofitManager.create(ApiServer.class).addorupdateorder("xc_app", server.store().member("1").token, "1", "", "周九", "0",
                "13800138009", car.id, "32", "", "", "", "", "", "", "30", "1", "1", System.currentTimeMillis() + "", "32", "").blockingFirst();
        brokered("吴十", "0");
        show();

        tab(3);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_submit).getVisibility());
        tap(row(0).findViewById(R.id.tv_submit));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提车");
        assertEquals("提车成功", latestToast());
        LegacyData.Order sold = server.store().area(LegacyData.class, LegacyData::new).orders.get(0);
        // After pick-up the order is DONE and the seeded car object reads as sold, then tab 3 is
        // empty.
        assertEquals(LegacyData.DONE + " " + LegacyData.STOCK_SOLD, sold.dicStatusDdId + " " + car.dic_status_dd_id);
        assertEquals(0, shown().size());

        tab(0);
        // In tab 0 row 0 is the newer brokered order and row 1 the done one, which offers only
        // viewing and hides delete.
        assertEquals("交易完成 查看订单 " + View.GONE, text(row(1), R.id.tv_orderstate) + " " + text(row(1), R.id.tv_bianji)
                + " " + row(1).findViewById(R.id.tv_delete).getVisibility());
        tap(row(0).findViewById(R.id.tv_delete));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除");
        assertEquals("订单删除成功", latestToast());
        assertEquals(1, server.store().area(LegacyData.class, LegacyData::new).orders.size());
        assertEquals("周九", shown().get(0).getCustomName());
    }

    @Test
    public void aFailedReloadEndsTheSpinnerAndTheLoadingDialog() {
        logIn();
        brokered("客户1", "0");
        show();
        // With the server stopped the reload from onActivityResult fails, yet the refresh spinner
        // must stop; the tab switch's request fails too and must close its dialog.
        server.stop();
        list.onActivityResult(0, 0, null);
        idle();
        assertFalse(((SwipeRefreshLayout) list.getView().findViewById(R.id.refreshlayout)).isRefreshing());
        tab(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedPickUpOrDeleteSaysWhyAndEndsTheLoadingDialog() {
        StockData.Stock car = seed(1, StockData.IN_STOCK);
        logIn();
        String token = server.store().member("1").token;
        RetrofitManager.create(ApiServer.class).addorupdateorder("xc_app", token, "1", "", "周九", "0",
                "13800138009", car.id, "32", "", "", "", "", "", "", "30", "1", "1", System.currentTimeMillis() + "", "32", "").blockingFirst();
        show();
        tab(3);
        View row = row(0);
        // The car is handed over from elsewhere while this list still shows the order.
        RetrofitManager.create(ApiServer.class).orderCrosstown("xc_app", token, "1",
                server.store().area(LegacyData.class, LegacyData::new).orders.get(0).id).blockingFirst();

        tap(row.findViewById(R.id.tv_submit));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提车");
        // The server refuses the stale pick-up and its message is shown as the toast; the delete
        // below is refused the same way because the order is now complete.
        assertEquals("该订单不是待提车订单", latestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(row.findViewById(R.id.tv_delete));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除");
        assertEquals("已完成的订单不能删除", latestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
