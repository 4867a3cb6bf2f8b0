/*
 * Tests the stock list fragment for one status, hosted alone in a bare FragmentActivity, with the
 * status passed as its dicStatusDdId argument. It checks that only stock of that status is listed
 * and that the empty notice shows only when nothing matches. It also checks that a refresh or
 * next-page load made while the server is unreachable stops its spinner, and that the failed page
 * is fetched once the server is back.
 */
package com.mitara.xiaoche.ui.stock.nostock;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.StoreListAdapter;
import com.mitara.xiaoche.ui.stock.StockTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.android.plugins.RxAndroidPlugins;
import stubserver.StockData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class StockNoFragmentTest extends StockTest {

    /** The fragment for a status, shown in a plain host; replies come on the main looper as in the app. */
    private View show(String status) {
        // Clearing the handler returns main-thread scheduling to RxAndroid's default, so replies
        // are posted to the main looper and only arrive when it is idled.
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        StockNoFragment page = new StockNoFragment();
        Bundle args = new Bundle();
        args.putString("dicStatusDdId", status);
        page.setArguments(args);
        // commitNow attaches the fragment at once, so getView is set before the looper runs the
        // first load.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        // Runs the posted replies so the first page is in the adapter when the view is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return page.getView();
    }

    private static int rows(View page) {
        // Counts the adapter's data, which holds every loaded row whether or not it is on screen.
        return ((StoreListAdapter) ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter()).getData().size();
    }

    @Test
    public void listsTheStockOfItsStatus() {
        seed(0, StockData.IN_STOCK);
        seed(1, StockData.IN_STOCK);
        seed(1, StockData.WAITING);
        logIn();
        // Two of the three seeded stocks are in stock, and the waiting one is left out.
        View inStock = show(StockData.IN_STOCK);
        assertEquals(2, rows(inStock));
        assertEquals(View.GONE, inStock.findViewById(R.id.tv_nodata).getVisibility());
        // No seeded stock has this status, so the list is empty and tv_nodata shows.
        View sold = show("STOCK_STATYA_0004");
        assertEquals(0, rows(sold));
        assertEquals(View.VISIBLE, sold.findViewById(R.id.tv_nodata).getVisibility());
    }

    @Test
    public void withTheServerOutOfReachTheSpinnerStopsAndTheFailedPageComesNext() {
        for (int i = 0; i < 11; i++) {
            seed(0, StockData.IN_STOCK);
        }
        logIn();
        View page = show(StockData.IN_STOCK);
        assertEquals(10, rows(page));
        goOffline();
        SwipeRefreshLayout spinner = page.findViewById(R.id.refreshlayout);
        spinner.setRefreshing(true);
        // The refresh listener is read from the layout's mListener field and called directly,
        // which does what a pull would do. The spinner is switched on first, as a pull would leave
        // it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(spinner, "mListener").onRefresh();
        idle();
        // A failed refresh must still clear the spinner.
        assertFalse(spinner.isRefreshing());
        // Laying out the list lets it ask for the next page, which fails while offline, so the
        // count stays at 10.
        RecyclerView list = laidOut(page.findViewById(R.id.recyclerview));
        idle();
        assertEquals(10, rows(page));

        goOnline();
        // Once online, a new layout retries that page and the 11th row arrives.
        list.getAdapter().notifyDataSetChanged();
        laidOut(list);
        idle();
        assertEquals(11, rows(page));
    }
}
