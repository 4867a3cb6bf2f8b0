/*
 * Walks from the car rules screen to the brand list, jumps the list with the side bar, then picks
 * a brand and one of its series to check the extras sent to CarModelActivity. The brand list is
 * built from the intent the rules screen started after the tap, so it runs with whatever extras
 * that tap put in the intent.
 */
package com.mitara.xiaoche.ui.activity.carlist;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ui.activity.CarRulsActivity;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelActivity;
import com.mitara.xiaoche.ui.order.OrderServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CarListActivityTest extends OrderServerTest {

    @Test
    public void theSideBarJumpsToALetterAndABrandListsOnlyTheSeriesOfThePickedStandard() {
        logIn(true);
        CarRulsActivity rules = Robolectric.buildActivity(CarRulsActivity.class).setup().get();
        tap(rules, R.id.tv_carrules3);
        CarListActivity brands = Robolectric.buildActivity(CarListActivity.class,
                shadowOf(rules).getNextStartedActivity()).setup().get();
        idle();

        RecyclerView list = brands.findViewById(R.id.recyclerview);
        // Measured only 10 px tall, so few rows fit and the side bar's jump has to move the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        View sideBar = brands.findViewById(R.id.sidebar);
        // 260 px over 26 letters makes each letter 10 px tall, so the touch at y 55 lands on the
        // sixth letter, "F".
        sideBar.layout(0, 0, 20, 260);
        long t = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 55, 0)); // "F"
        // Layout applies the pending scroll; after it, the first visible row must be position 3.
        list.layout(0, 0, 480, 10);
        assertEquals(3, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        View bmw = find(laidOut(list), "宝马");
        // The matching text view sits inside the row; climbing parents up to rl_brand reaches the
        // view that takes the click.
        while (bmw.getId() != R.id.rl_brand) {
            bmw = (View) bmw.getParent();
        }
        bmw.performClick();
        idle();
        ListView series = popup().findViewById(R.id.listview);
        // The popup must list exactly one series for the picked brand.
        assertEquals(1, series.getAdapter().getCount());
        shadowOf(series).performItemClick(0);
        Intent toModels = shadowOf(brands).getNextStartedActivity();
        assertEquals(CarModelActivity.class.getName(), toModels.getComponent().getClassName());
        assertEquals("202", toModels.getStringExtra("carId"));
        assertEquals("SEARCHCAR_VEHICLESTANDARD_0007", toModels.getStringExtra("dicVehicleStandardDdId"));
        assertEquals("平行进口", toModels.getStringExtra("dicVehicleStandardDd"));
    }
}
