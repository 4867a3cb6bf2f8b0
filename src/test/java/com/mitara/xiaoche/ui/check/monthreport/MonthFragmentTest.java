/*
 * Checks the month report on check page 2: the counts, totals, profit rows, horizontal bar chart
 * and model ranking, all derived from orders in the stub server. One test moves an order's finish
 * time into last month. It then reloads, once through the refresh listener and once through the
 * month picker, to see the figures follow both the data and the picked month.
 */
package com.mitara.xiaoche.ui.check.monthreport;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.home.Shop;
import com.mitara.xiaoche.utils.CalendarFormatUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubserver.OrderData;

import static org.junit.Assert.assertEquals;

public class MonthFragmentTest extends ServerTest {

    /**
     * Collects the y value of every entry in the chart's first data set, in entry order, so the
     * chart can be compared as a list.
     */
    private static List<Float> bars(View page) {
        List<Float> bars = new ArrayList<>();
        HorizontalBarChart chart = page.findViewById(R.id.horizontalBarChart);
        for (BarEntry e : ((BarDataSet) chart.getData().getDataSetByIndex(0)).getValues()) {
            bars.add(e.getY());
        }
        return bars;
    }

    @Test
    public void monthShowsItsSoldOrdersAndThePickedMonthReloads() {
        Intent login = logIn();
        int sales = Shop.addSales("张三", 1);
        Shop.order(sales, "20101", 40, 3);
        Shop.order(sales, "10101", 30, 3);
        Shop.order(sales, "10101", 30, 2);
        String sold = Shop.order(sales, "20101", 35, 3);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        synchronized (server.store()) {
            // Backdating one of the three orders made with last argument 3 leaves the 40 and 30
            // ones in this month, which gives 2 cars and a total of 70.0.
            server.store().area(OrderData.class, OrderData::new).byOrderId(sold).finishedAt = lastMonth.getTimeInMillis();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, login).setup().get();

        View page = Shop.checkPage(home, 2);
        assertEquals(CalendarFormatUtils.getTadyMonth(), Shop.text(page, R.id.tv_selecttime));
        assertEquals("2", Shop.text(page, R.id.tv_carnum));
        assertEquals("70.0", Shop.text(page, R.id.tv_allprice));
        assertEquals("7.0万元", Shop.text(page, R.id.tv_all_lirun));
        assertEquals("0.0万元", Shop.text(page, R.id.tv_zhineng_shouyi));
        // For last month below, only the single 35 order counts, and each bar there is exactly
        // half of its value here, matching the totals of 35.0 against 70.0.
        assertEquals(List.of(2000f, 6000f, 4000f, 8000f, 50000f), bars(page));
        Shop.order(sales, "10101", 30, 3);
        // The refresh listener is read by reflection from the layout's mListener field and called
        // directly, so a reload happens without a swipe gesture; the order just added raises the
        // count to 3.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(page.findViewById(R.id.refreshlayout), "mListener").onRefresh();
        assertEquals("3", Shop.text(page, R.id.tv_carnum));

        page.findViewById(R.id.ll_openselect).performClick();
        RecyclerView months = popup().findViewById(R.id.recyclerview);
        // The popup's list is measured and laid out by hand so its rows exist as children; tapping
        // the second row must select the second entry of getPastMoths, which holds only the
        // backdated order.
        months.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 400, 800);
        months.getChildAt(1).performClick();
        assertEquals(CalendarFormatUtils.getPastMoths().get(1), Shop.text(page, R.id.tv_selecttime));
        assertEquals("1", Shop.text(page, R.id.tv_carnum));
        assertEquals("35.0", Shop.text(page, R.id.tv_allprice));
        assertEquals(List.of(1000f, 3000f, 2000f, 4000f, 25000f), bars(page));
    }

    @Test
    public void profitRowsAddUpAndTheRankingListsTheModelsSold() {
        Intent login = logIn();
        Shop.order(Shop.addSales("张三", 1), "20101", 40, 3);
        View page = Shop.checkPage(Robolectric.buildActivity(HomeActivity.class, login).setup().get(), 2);
        int[] rows = {R.id.tv_price_car, R.id.tv_price_zhuanhuang, R.id.tv_price_baoxian, R.id.tv_price_daikuang,
                R.id.tv_price_other, R.id.tv_price_all, R.id.tv_all_lirun};
        List<String> shown = new ArrayList<>();
        for (int id : rows) {
            shown.add(Shop.text(page, id));
        }
        // The five parts 2.5 + 0.4 + 0.2 + 0.3 + 0.1 add up to the 3.5万元 shown in tv_price_all,
        // and tv_all_lirun shows the same sum.
        assertEquals(List.of("2.5万元", "0.4万元", "0.2万元", "0.3万元", "0.1万元", "3.5万元", "3.5万元"), shown);
        // laidOut binds the ranking rows so that its first child exists; the one model sold must
        // head the list.
        assertEquals("宝马 3系", text(laidOut(page.findViewById(R.id.recyclerview)).getChildAt(0), R.id.tv_beand_type));
    }
}
