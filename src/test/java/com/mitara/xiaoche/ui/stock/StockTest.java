package com.mitara.xiaoche.ui.stock;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.adapter.StoreListAdapter;
import com.mitara.xiaoche.ui.activity.CarRulsActivity;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelActivity;
import com.mitara.xiaoche.ui.activity.carlist.CarListActivity;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.stock.stock.StockFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StockData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stock tests: a paid dealer logged in through the app; stock seeded in the stub server. */
public abstract class StockTest extends ServerTest {

    protected ActivityController<HomeActivity> home;

    /** The row at position of a list, laid out. */
    protected static View item(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps row of the model list; the pick must go back to form, clearing the pickers above it. */
    protected static void pickModel(Activity form, CarModelActivity models, int row) {
        tap(item(models.findViewById(R.id.recyclerview), row));
        Intent back = shadowOf(models).getNextStartedActivity();
        assertEquals(form.getClass().getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** Taps picker (the form's 车规 row), then the standard, brand row, its first series and model row. */
    protected static void pickCar(Activity form, View picker, int standard, int brand, int model) {
        tap(picker);
        CarRulsActivity standards = next(form, CarRulsActivity.class);
        tap(standards.findViewById(standard));
        CarListActivity brands = next(standards, CarListActivity.class);
        tap(item(brands.findViewById(R.id.recyclerview), brand).findViewById(R.id.rl_brand));
        ((ListView) popup().findViewById(R.id.listview)).performItemClick(null, 0, 0);
        pickModel(form, next(brands, CarModelActivity.class), model);
    }

    /** Logs the dealer in (paid, or with the membership lapsed after login) and opens the 库存 tab. */
    protected StockFragment stockTab(boolean paid) {
        Intent opened = logIn();
        if (!paid) {
            synchronized (server.store()) {
                server.store().member("1").expireTime = 0;
            }
        }
        home = Robolectric.buildActivity(HomeActivity.class, opened).setup();
        tap(((ViewGroup) home.get().findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(2));
        for (Object f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof StockFragment && ((StockFragment) f).isVisible()) {
                return (StockFragment) f;
            }
        }
        throw new AssertionError("the 库存 tab is not shown");
    }

    /** The list of tab i (0 all, 1 not settled, 2 in stock) of the stock tab. */
    protected static RecyclerView list(StockFragment tab, int i) {
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerview);
    }

    protected static int rows(RecyclerView list) {
        return ((StoreListAdapter) list.getAdapter()).getData().size();
    }

    protected StockData data() {
        return server.store().area(StockData.class, StockData::new);
    }

    /** Stores a car of model 10101 (奥迪 A4L) for the dealer. */
    protected StockData.Stock seed(int settle, String status) {
        StockData.Stock s = new StockData.Stock();
        synchronized (server.store()) {
            s.id = String.valueOf(server.store().nextId("stock"));
            s.voucherid = "KC" + s.id;
            s.memberId = "1";
            s.dic_vehicle_standard_dd_id = "SEARCHCAR_VEHICLESTANDARD_0000";
            s.brand_id = "1";
            s.brand_name = "奥迪";
            s.car_id = "101";
            s.car_name = "A4L";
            s.car_model_id = "10101";
            s.car_model_name = "2019款 40 TFSI 进取型";
            s.price = "30.58";
            s.exterior_color = "白";
            s.interior_color = "黑";
            s.equipment = "";
            s.settle = settle;
            s.dic_status_dd_id = status;
            data().all.add(s);
        }
        return s;
    }
}
