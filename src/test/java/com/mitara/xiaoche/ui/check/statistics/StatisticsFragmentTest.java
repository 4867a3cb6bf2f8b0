/*
 * Checks the statistics page that HomeActivity shows first. Orders are stored through Shop and two
 * are backdated in the store before the activity starts. The test reads the three counters, the
 * ranking behind each counter, the coloured marks the calendar keeps per day before and after a
 * tap on the calendar, and the news dialog whose button opens the order tab. Every reader idles
 * the main looper first, so results posted by requests are on screen before they are read.
 */
package com.mitara.xiaoche.ui.check.statistics;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.adapter.RankingAdapter;
import com.mitara.xiaoche.bean.OrdernNumByTimeBean;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.home.Shop;
import com.mitara.xiaoche.weight.NewsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubserver.OrderData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StatisticsFragmentTest extends ServerTest {

    /**
     * Mark colours compared by equality and order only, as the calendar lists them for a day.
     */
    private static final int YO = 0xFF0B7B82, GO = 0xFFFBBE03, FO = 0xFFFC0404;

    /**
     * Set inside the test before text(), ranking() or marks() are called.
     */
    private HomeActivity home;

    /**
     * The date one month back with the given day of the month and today's time of day kept; on 31
     * March, for example, adding -1 month gives the last day of February before the day is set.
     */
    private static long lastMonth(int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        c.set(java.util.Calendar.DAY_OF_MONTH, day);
        return c.getTimeInMillis();
    }

    /**
     * Looks up the stored order by its order number; callers change it while holding the store's
     * monitor.
     */
    private OrderData.Order stored(String orderId) {
        return server.store().area(OrderData.class, OrderData::new).byOrderId(orderId);
    }

    private String text(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Reads the adapter's data rather than the views, one "name count" string per row in list
     * order.
     */
    private List<String> ranking() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        for (OrdernNumByTimeBean.DataBean row : ((RankingAdapter) list.getAdapter()).getData()) {
            rows.add(row.getSales_name() + " " + row.getOrdernum());
        }
        return rows;
    }

    /** The colours of the marks the calendar has for a day. */
    private List<Integer> marks(long day) {
        // Reads the calendar's private mSchemes map by reflection; it is keyed yyyyMMdd, and a day
        // with no entry gives an empty list.
        Map<String, Calendar> marks = ReflectionHelpers.getField(home.findViewById(R.id.calendarView), "mSchemes");
        List<Integer> colours = new ArrayList<>();
        Calendar c = marks.get(new SimpleDateFormat("yyyyMMdd").format(new Date(day)));
        for (int i = 0; c != null && i < c.getSchemes().size(); i++) {
            colours.add(c.getSchemes().get(i).getColor());
        }
        return colours;
    }

    @Test
    public void calendarTilesRankingAndNewsComeFromTheOrders() {
        Intent login = logIn();
        int zhang = Shop.addSales("张三", 1);
        int li = Shop.addSales("李四", 0);
        // Orders created this month are 张三's (steps 1) and 李四's two at steps 0, which gives 3.
        // Deposits dated today are on 张三's steps-1 order and on madeLastMonth, which gives 2. The
        // only hand-over today is madeLastMonth, which gives 1.
        Shop.order(zhang, "10101", 30, 1);
        String madeLastMonth = Shop.order(li, "20101", 35, 3);
        Shop.order(li, "20101", 35, 0);
        Shop.order(li, "10101", 30, 0);
        // Deposit, purchase and hand-over all fall on the 12th of last month; the creation time is
        // moved to the 10th below.
        String soldLastMonth = Shop.order(zhang, "10101", 30, 3, new SimpleDateFormat("yyyy-M-d").format(new Date(lastMonth(12))));
        synchronized (server.store()) {
            stored(madeLastMonth).createTime = lastMonth(10);
            stored(soldLastMonth).createTime = lastMonth(10);
        }
        home = Robolectric.buildActivity(HomeActivity.class, login).setup().get();

        assertEquals("3", text(R.id.tv_count_yx));
        assertEquals("2", text(R.id.tv_count_dj));
        assertEquals("1", text(R.id.tv_count_cj));
        // Under the tests' synchronous requests the first ranking arrives before its list exists.
        home.findViewById(R.id.ll_yx).performClick();
        // Ranking by orders created this month: 李四 has two and 张三 one.
        assertEquals(List.of("李四 2", "张三 1"), ranking());
        home.findViewById(R.id.ll_dj).performClick();
        assertEquals(List.of("张三 1", "李四 1"), ranking());
        home.findViewById(R.id.ll_cj).performClick();
        assertEquals(List.of("李四 1"), ranking());
        // Today carries all three marks, in this order.
        assertEquals(List.of(YO, GO, FO), marks(System.currentTimeMillis()));

        CalendarView calendar = home.findViewById(R.id.calendarView);
        // The calendar is laid out 700 wide at its natural height, so the touch below lands inside
        // it.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendar.layout(0, 0, 700, calendar.getMeasuredHeight());
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 10 ms apart act as a tap; afterwards the marks of
        // last month's 10th and 12th are checked.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 20, 20, 0));
        // The 10th (both creations moved there) has only the first colour; the 12th (deposit and
        // hand-over) has the other two.
        assertEquals(List.of(YO), marks(lastMonth(10)));
        assertEquals(List.of(GO, FO), marks(lastMonth(12)));
        assertEquals("0", text(R.id.tv_count_yx));

        // The most recent dialog is the NewsDialog; tapping 查看 shows fragment 1 with sub-tab 0
        // selected.
        Dialog news = ShadowDialog.getLatestDialog();
        assertTrue(news instanceof NewsDialog);
        assertTrue(tapText(news.getWindow().getDecorView(), "查看"));
        assertFalse(home.getSupportFragmentManager().getFragments().get(1).isHidden());
        assertEquals(0, ((TabLayout) home.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tablayout)).getSelectedTabPosition());
    }
}
