/*
 * Robolectric tests that drive the order form AddOrderActivity2 against the stub order server,
 * each after logIn(true). The main test takes the full path: salesperson popup, customer name,
 * brand list screen, series popup, model list screen, colours, then submit, and finally the stored
 * order is checked. The second test shows that submit names one missing field at a time and stores
 * nothing. The third holds the io scheduler so the salesperson reply arrives only after the popup
 * was first opened.
 */
package com.mitara.xiaoche.ui.order.addorder2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.MessageEvent;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelActivity;
import com.mitara.xiaoche.ui.activity.carlist.CarListActivity;
import com.mitara.xiaoche.ui.order.OrderServerTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.OrderData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddOrderActivity2Test extends OrderServerTest {

    /**
     * The activity is built through its whole start-up, then idle() runs the work queued there, so
     * requests made on start have been answered before any test reads the form.
     */
    private AddOrderActivity2 open() {
        AddOrderActivity2 form = Robolectric.buildActivity(AddOrderActivity2.class).setup().get();
        idle();
        return form;
    }

    private static void type(AddOrderActivity2 form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so a second call on the
     * same activity yields the next start, or null.
     */
    private static Intent next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void anOrderIsMadeFromTheSalespersonCustomerAndPickedModel() throws Exception {
        logIn(true);
        AddOrderActivity2 form = open();
        tap(form, R.id.ll_sales);
        // A RecyclerView binds no view holders until it is laid out, so
        // findViewHolderForAdapterPosition would return null without laidOut; row 0 is the
        // salesperson asserted on the next line.
        laidOut(popup().findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("张三", text(form, R.id.tv_sale));
        type(form, R.id.et_name, "李四");

        tap(form, R.id.ll_brand);
        // The brand screen is built from the intent the form started, so it receives exactly the
        // extras the app passes.
        CarListActivity brands = Robolectric.buildActivity(CarListActivity.class, next(form)).setup().get();
        idle();
        View bmw = find(laidOut(brands.findViewById(R.id.recyclerview)), "宝马");
        // find returns the view showing the brand text, which sits inside the row; climbing
        // parents up to rl_brand reaches the row whose click opens the series popup.
        while (bmw.getId() != R.id.rl_brand) {
            bmw = (View) bmw.getParent();
        }
        bmw.performClick();
        idle();
        shadowOf((ListView) popup().findViewById(R.id.listview)).performItemClick(0);
        CarModelActivity models = Robolectric.buildActivity(CarModelActivity.class, next(brands)).setup().get();
        idle();
        laidOut(models.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        // The picker screens were built but never finished, yet the form shows the picks; the
        // second test gets the same effect by posting a MessageEvent on EventBus.
        assertEquals("宝马", text(form, R.id.tv_brand));
        assertEquals("3系", text(form, R.id.tv_chexi));
        assertEquals("2019款 320Li 时尚型", text(form, R.id.tv_chexing));
        Intent back = next(models);
        assertEquals(AddOrderActivity2.class.getName(), back.getComponent().getClassName());
        // Started again, the form already open comes forward and the pickers above it close.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, form.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);

        type(form, R.id.et_waiguang, "白");
        type(form, R.id.tv_neishi, "黑");
        tap(form, R.id.submit);

        // A successful submit shows the toast, sets result code 1 for the caller and finishes the
        // form.
        assertEquals("新增成功", latestToast());
        assertEquals(1, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
        synchronized (server.store()) {
            // The stored order belongs to the logged-in member; get(0) is the only order this test
            // creates.
            OrderData.Order o = server.store().area(OrderData.class, OrderData::new).orders(member.id).get(0);
            assertEquals(OrderData.INTENT, o.dicStatusDdId);
            assertEquals("张三", o.salesName);
            assertEquals("李四", o.customerName);
            assertEquals("20102", o.carModelId);
            assertEquals("白", o.exteriorColor);
            assertEquals("黑", o.interiorColor);
        }
    }

    @Test
    public void theFormAsksForEachFieldInTurn() {
        logIn(true);
        AddOrderActivity2 form = open();
        // Each submit below names only the first field still missing, in the order salesperson,
        // customer name, brand, exterior colour, interior colour.
        tap(form, R.id.submit);
        assertEquals("请选择销售人员", latestToast());
        tap(form, R.id.ll_sales);
        laidOut(popup().findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(form, R.id.submit);
        assertEquals("请输入客户姓名", latestToast());
        type(form, R.id.et_name, "李四");
        tap(form, R.id.submit);
        assertEquals("请选择品牌", latestToast());
        // Opening the model picker before a brand is chosen gives the same brand prompt.
        tap(form, R.id.ll_chexing);
        assertEquals("请选择品牌", latestToast());

        MessageEvent picked = new MessageEvent();
        picked.setBrandId("2");
        picked.setBrandName("宝马");
        picked.setCarId("201");
        picked.setCarname("3系");
        picked.setCarModelId("20102");
        picked.setCarModel("2019款 320Li 时尚型");
        // Posting on the default EventBus fills brand, series and model with no picker screens, so
        // the next prompt concerns the exterior colour.
        EventBus.getDefault().post(picked);
        tap(form, R.id.submit);
        assertEquals("请输入外观色", latestToast());
        type(form, R.id.et_waiguang, "白");
        tap(form, R.id.submit);
        assertEquals("请输入内饰色", latestToast());
        synchronized (server.store()) {
            // No failed submit stored anything, so the whole order area is still empty.
            assertTrue(server.store().area(OrderData.class, OrderData::new).all.isEmpty());
        }
    }

    @Test
    public void salespeopleArrivingAfterThePopupOpenedAreListedInIt() {
        logIn(true);
        TestScheduler network = new TestScheduler();
        // Every io-scheduled task waits in this TestScheduler until triggerActions, so the popup
        // is first opened before the salesperson reply arrives.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        AddOrderActivity2 form = open();
        tap(form, R.id.ll_sales);
        network.triggerActions();
        // Opened again after the reply, the popup lists the salesperson, and row 0 is the one
        // asserted below.
        tap(form, R.id.ll_sales);
        laidOut(popup().findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("张三", text(form, R.id.tv_sale));
    }
}
