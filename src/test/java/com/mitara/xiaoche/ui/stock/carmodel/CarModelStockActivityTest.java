/*
 * Tests the screen for one vehicle type, model 10101. It covers the header built from the opening
 * intent, the stock list filtered by status through a popup, the add button that opens the old
 * stock form for this type, and deletion of the type. It also covers paging when the server stops
 * answering. The helpers store a vehicle type for member 1 and open the screen with the extras a
 * list row sends. Stock of another model is left out, and each page holds 10 rows.
 */
package com.mitara.xiaoche.ui.stock.carmodel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.StoreListAdapter;
import com.mitara.xiaoche.ui.stock.StockTest;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity;
import com.mitara.xiaoche.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.LegacyData;
import stubserver.StockData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CarModelStockActivityTest extends StockTest {

    /**
     * Counts the adapter's data rather than visible views, after idle() lets pending work finish.
     */
    private static int shown(CarModelStockActivity screen) {
        idle();
        return ((StoreListAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter()).getData().size();
    }

    /** Stores the dealer's vehicle type of model 10101. */
    private void vehicleType() {
        // Both ids are 10101 so the type matches the screen's id extra; the 10102 override below
        // is how one seeded stock is kept off this type.
        LegacyData.Vehicle v = new LegacyData.Vehicle();
        v.id = v.carModelId = "10101";
        v.memberId = "1";
        server.store().area(LegacyData.class, LegacyData::new).vehicles.add(v);
    }

    /** The screen of the vehicle type, as its row opens it. */
    private static ActivityController<CarModelStockActivity> open() {
        // num feeds the header's 2辆 and info its car text, which the first assertion checks.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CarModelStockActivity.class).putExtra("id", "10101")
                .putExtra("num", "2").putExtra("keyong", "2").putExtra("url", "").putExtra("info", "奥迪 A4L 2019款 40 TFSI 进取型");
        return Robolectric.buildActivity(CarModelStockActivity.class, open).setup();
    }

    @Test
    public void listsTheTypesStockByStatusOpensTheStockFormAndDeletesTheType() {
        seed(1, StockData.IN_STOCK);
        seed(0, StockData.WAITING);
        // Moving this stock to model 10102 keeps it off the list, so 3 seeded stocks show as 2.
        seed(0, StockData.IN_STOCK).car_model_id = "10102";
        vehicleType();
        logIn();
        ActivityController<CarModelStockActivity> controller = open();
        CarModelStockActivity screen = controller.get();
        assertEquals("车型库 2辆 奥迪 A4L 2019款 40 TFSI 进取型", text(screen, R.id.toolbar_title) + " " + text(screen, R.id.tv_stock_num)
                + " " + text(screen, R.id.tv_carinfo));
        assertEquals(2, shown(screen));

        tap(screen.findViewById(R.id.ll_openselect));
        // select2 filters to 待入库, and of the two listed stocks only the waiting one remains.
        tap(popup().findViewById(R.id.select2));
        assertEquals("待入库 1", text(screen, R.id.tv_selecttime) + " " + shown(screen));

        screen.findViewById(R.id.moveview).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        // The add button must open the old form with state 0 and this type's id, the extras
        // AddStockActivityTest starts it with.
        assertEquals(AddStockActivity.class.getName() + " 0 10101", add.getComponent().getClassName() + " "
                + add.getIntExtra("state", -1) + " " + add.getStringExtra(Constant.VehicleId));
        // A stock added while the form is open appears once the screen resumes, still under the
        // 待入库 filter, so the count goes from 1 to 2.
        seed(0, StockData.WAITING);
        controller.pause().resume();
        assertEquals(2, shown(screen));

        tap(screen.findViewById(R.id.ll_delete));
        // Confirming the deletion finishes the screen and removes the type from the server's
        // vehicle list.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertEquals("删除成功", latestToast());
        assertTrue(screen.isFinishing());
        assertTrue(server.store().area(LegacyData.class, LegacyData::new).vehicles.isEmpty());
    }

    @Test
    public void withTheServerOutOfReachTheLoadingStopsAndTheFailedPageComesNext() {
        // Eleven rows is one more than the first page of 10, so the 11th needs a second load.
        for (int i = 0; i < 11; i++) {
            seed(0, StockData.IN_STOCK);
        }
        vehicleType();
        logIn();
        CarModelStockActivity screen = open().get();
        assertEquals(10, shown(screen));
        // Because the server is offline before the filter tap, the reload fails. The loading
        // dialog must still close, and the list keeps its 10 rows.
        goOffline();
        tap(screen.findViewById(R.id.ll_openselect));
        tap(popup().findViewById(R.id.select1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Laying out the list lets it reach its end and ask for the next page, which fails while
        // offline, so the count stays at 10.
        RecyclerView list = laidOut(screen.findViewById(R.id.recyclerview));
        assertEquals(10, shown(screen));

        // Back online, a fresh layout asks again and gets the 11th row, so the failed page was
        // retried and not skipped.
        goOnline();
        list.getAdapter().notifyDataSetChanged();
        laidOut(list);
        assertEquals(11, shown(screen));
    }
}
