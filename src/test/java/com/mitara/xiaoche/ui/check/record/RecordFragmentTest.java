/*
 * Checks the order-record list page by hosting RecordFragment alone in a plain FragmentActivity.
 * Orders are stored beforehand with the app's own Retrofit requests against the test server. Row
 * contents are then read from the RecordAdapter data and from the bound item views. The first test
 * covers row texts, the profit bar chart, expanding a row and period filtering; the second covers
 * paging when a page request fails. open() must run before rows(), row() or filter(), because all
 * three read the page field it sets.
 */
package com.mitara.xiaoche.ui.check.record;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.RecordAdapter;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.ui.stock.StockTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import stubserver.LegacyData;
import stubserver.StockData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class RecordFragmentTest extends StockTest {

    /**
     * Root view of the hosted fragment, set by open(); it stays null until then.
     */
    private View page;

    /**
     * Lays the list out so view holders exist, then idles so pending main-looper work (responses,
     * binding) has run before the caller reads the list.
     */
    private RecyclerView rows() {
        RecyclerView rows = laidOut(page.findViewById(R.id.recyclerview));
        idle();
        return rows;
    }

    /**
     * A position with no bound holder gives null here, so only rows the laid-out list actually
     * binds can be read.
     */
    private View row(int i) {
        return rows().findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * commitNow attaches the fragment synchronously, so getView() already returns its view on the
     * next line.
     */
    private void open() {
        RecordFragment record = new RecordFragment();
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, record).commitNow();
        page = record.getView();
    }

    /**
     * Opens the period popup from ll_openselect and taps the option with the given id inside it.
     */
    private void filter(int option) {
        tap(page.findViewById(R.id.ll_openselect));
        tap(popup().findViewById(option));
    }

    @Test
    public void listsTheDoneOrdersWithTheirProfitChartsByPeriod() {
        // The seeded in-stock car carries one paid fee of 0.2 and a creation time of now; its id
        // is passed to the second order request below.
        StockData.Stock car = seed(1, StockData.IN_STOCK);
        StockData.Paid fee = new StockData.Paid();
        fee.paidPrice = 0.2;
        car.paids.add(fee);
        car.createTime = System.currentTimeMillis();
        logIn();
        ApiServer api = RetrofitManager.create(ApiServer.class);
        String token = server.store().member("1").token;
        api.addorupdatechorder("xc_app", token, "1", "", "李四", "1", "13800138001", "", "2", "201", "20101", "白", "黑", "1", "12",
                "1", "15").blockingFirst();
        api.addorupdateorder("xc_app", token, "1", "", "周九", "0", "13800138009", car.id, "32.8", "", "0.4", "0.5", "0.2", "0.3",
                "0.1", "30", "1", "1", System.currentTimeMillis() + "", "32", "").blockingFirst();
        api.orderCrosstown("xc_app", token, "1", "2").blockingFirst();
        Calendar twoMonthsAgo = Calendar.getInstance();
        twoMonthsAgo.add(Calendar.MONTH, -2);
        // Backdates the first stored legacy order by two months, so the one-month filter later
        // drops it while the third option shows it again.
        server.store().area(LegacyData.class, LegacyData::new).orders.get(0).finishedAt = twoMonthsAgo.getTimeInMillis();

        open();
        // Before any filter both stored orders are listed.
        assertEquals(2, ((RecordAdapter) rows().getAdapter()).getData().size());
        // The 万元 suffixes are stripped from the profit fields so they compare as bare numbers;
        // this row shows ll_caigou.
        assertEquals("周九,女,13800138009 奥迪 2.6万元 2.0 0.2 0.2 0.4 -0.2 " + View.VISIBLE, text(row(0), R.id.tv_info) + " "
                + text(row(0), R.id.tv_brand) + " " + text(row(0), R.id.tv_profit) + " " + text(row(0), R.id.tv_profit2).replace("万元", "")
                + " " + text(row(0), R.id.tv_profit3).replace("万元", "") + " " + text(row(0), R.id.tv_profit4).replace("万元", "")
                + " " + text(row(0), R.id.tv_profit5).replace("万元", "") + " " + text(row(0), R.id.tv_profit6).replace("万元", "")
                + " " + row(0).findViewById(R.id.ll_caigou).getVisibility());
        // Entries 4 and 0 of the row's first bar data set are 20000 and -2000, i.e. the 2.0 and
        // -0.2 万元 shown in the text times 10000; the 0.5 tolerance absorbs float rounding.
        BarDataSet bars = (BarDataSet) ((HorizontalBarChart) row(0).findViewById(R.id.horizontalBarChart)).getData().getDataSetByIndex(0);
        assertEquals(20000, bars.getValues().get(4).getY(), 0.5);
        assertEquals(-2000, bars.getValues().get(0).getY(), 0.5);
        // The second row shows a 3.0万元 profit and hides ll_caigou.
        assertEquals("3.0万元 " + View.GONE, text(row(1), R.id.tv_profit) + " " + row(1).findViewById(R.id.ll_caigou).getVisibility());

        // Expanding the details makes ll_detials2 visible; the rebinding after a filter collapses
        // it again with no animation left on iv_colse.
        tap(row(0).findViewById(R.id.ll_detials_open));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ll_detials2).getVisibility());
        filter(R.id.select2);
        assertEquals(View.GONE, row(0).findViewById(R.id.ll_detials2).getVisibility());
        assertNull(row(0).findViewById(R.id.iv_colse).getAnimation());
        // The one-month option (近一个月) keeps only the 周九 order, because the other one was moved two
        // months back.
        assertEquals("近一个月 1 周九", text(page, R.id.tv_selecttime) + " " + ((RecordAdapter) rows().getAdapter()).getData().size()
                + " " + ((RecordAdapter) rows().getAdapter()).getData().get(0).getCustomName());
        // The third option lists both orders again.
        filter(R.id.select3);
        assertEquals(2, ((RecordAdapter) rows().getAdapter()).getData().size());
    }

    @Test
    public void theEndOfAPageLoadsTheNextAndAPageThatFailedComesWhenAskedAgain() {
        logIn();
        ApiServer api = RetrofitManager.create(ApiServer.class);
        // Twelve orders, so the first page holds 10 rows and a second page the remaining 2.
        for (int i = 0; i < 12; i++) {
            api.addorupdatechorder("xc_app", server.store().member("1").token, "1", "", "李四", "1", "13800138001", "", "2", "201",
                    "20101", "白", "黑", "1", "12", "1", "15").blockingFirst();
        }
        open();
        // Offline while rows() lays the list out; binding the tenth row asks for page 2, and that
        // request fails.
        goOffline();
        RecordAdapter adapter = (RecordAdapter) rows().getAdapter(); // its tenth row asks for page 2, which fails
        goOnline();
        // After the failed request the list still holds only the first page.
        assertEquals(10, adapter.getData().size());
        // Binding position 9 again retries page 2, now online, which brings the total to 12.
        adapter.notifyItemChanged(9); // bound again, as scrolling back to it would
        assertEquals(12, ((RecordAdapter) rows().getAdapter()).getData().size());
    }
}
