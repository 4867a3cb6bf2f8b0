/*
 * Tests the list pages inside the stock tab. It covers paging in steps of 10 and returning or
 * picking up a car through a row's buttons and a confirm dialog. It also checks that a pick-up
 * moves the car to the in-stock tab once the host resumes, and that tapping a row opens it for
 * editing. The second test takes the server away during a reload and checks that the spinner stops
 * and that the failed next page is fetched once the server is back.
 */
package com.mitara.xiaoche.ui.stock.stocklist;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.StoreListAdapter;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.ui.stock.StockTest;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity2;
import com.mitara.xiaoche.ui.stock.stock.StockFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StockData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StockListFragmentTest extends StockTest {

    /**
     * Scrolls first so the row is bound, since a view holder exists only for laid-out positions.
     * An id of 0 returns the whole row view.
     */
    private static View row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /** Taps a row's button and confirms its dialog with the button named confirm. */
    private static void confirm(View button, String confirm) {
        tap(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The assertion fails when tapText reports false for the confirm text.
        assertTrue(tapText(dialog.getWindow().getDecorView(), confirm));
    }

    @Test
    public void listPagesRefreshesReturnsPicksUpAndOpensARow() {
        for (int i = 0; i < 11; i++) {
            // i % 2 alternates the first argument between 0 and 1, giving six 0s and five 1s. The
            // 未结清 tab later lists 6.
            seed(i % 2, StockData.WAITING);
        }
        StockFragment tab = stockTab(true);
        RecyclerView all = list(tab, 0);
        assertEquals(10, rows(all));
        // Reaching row 9, the last of the first page, loads page two and brings the count to 11.
        row(all, 9, 0);
        assertEquals(11, rows(all));
        assertEquals(6, rows(list(tab, 1)));
        // The empty notice sits two parents above the list and shows while no stock is in stock.
        View inStockEmpty = ((View) list(tab, 2).getParent().getParent()).findViewById(R.id.tv_nodata);
        assertEquals(View.VISIBLE, inStockEmpty.getVisibility());

        // Returning the first car leaves 10 stored on the server, and the row now first in the
        // list has id 10.
        confirm(row(all, 0, R.id.tv_tuiche), "退车");
        assertEquals(10, data().all.size());
        assertEquals("退车成功", latestToast());
        assertEquals("10", ((StoreListAdapter) all.getAdapter()).getData().get(0).getId());

        confirm(row(all, 0, R.id.tv_tiche), "提车");
        assertEquals("提车成功", latestToast());
        // Pick-up sets the stored status of car 10 to in stock, but the in-stock tab only shows it
        // after the host resumes.
        assertEquals(StockData.IN_STOCK, data().find("1", "10").dic_status_dd_id);
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(list(tab, 2)));
        assertEquals(View.GONE, inStockEmpty.getVisibility());

        tap(row(all, 0, 0));
        Intent edit = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(AddStockActivity2.class.getName(), edit.getComponent().getClassName());
        // A row opens the same form as the add button, but with state 1 and the row's bean as
        // data.
        assertEquals(1, edit.getIntExtra("state", 0));
        assertEquals("10", ((StockListBean.DataBean) edit.getSerializableExtra("data")).getId());
    }

    @Test
    public void withTheServerOutOfReachTheSpinnerStopsAndTheFailedPageComesNext() {
        for (int i = 0; i < 11; i++) {
            seed(0, StockData.WAITING);
        }
        StockFragment tab = stockTab(true);
        RecyclerView all = list(tab, 0);
        SwipeRefreshLayout spinner = ((View) all.getParent().getParent()).findViewById(R.id.refreshlayout);
        // Going offline before the resume makes the reload started by the resume fail, and the
        // spinner must still stop.
        goOffline();
        home.pause().resume();
        idle();
        assertFalse(spinner.isRefreshing());
        // Reaching row 9 asks for page two, which fails, so the count stays at 10.
        row(all, 9, 0);
        assertEquals(10, rows(all));

        goOnline();
        // Online again, the same scroll retries page two and gets the 11th row.
        all.getAdapter().notifyDataSetChanged();
        row(all, 9, 0);
        assertEquals(11, rows(all));
    }
}
