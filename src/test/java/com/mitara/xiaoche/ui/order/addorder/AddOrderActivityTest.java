/*
 * Drives the order form, whose info, require and pay fragments are reached through the activity's
 * fields, against the stub server's order and stock areas. Add mode binds a stock through the
 * dialog shown when the second tab is selected, splits the price in a dialog, sets switches and a
 * pick-up day, then submits. The order written to LegacyData is then checked. Edit mode is opened
 * with an intent carrying state 1, the order id and a bean made by passing a stored order through
 * Gson. Other tests cover the brokered and plain kinds, point-led amounts, locking of a finished
 * order and the order of submit checks.
 */
package com.mitara.xiaoche.ui.order.addorder;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import com.google.gson.Gson;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.MessageEvent;
import com.mitara.xiaoche.bean.OrderBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.ui.stock.StockTest;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity2;
import com.mitara.xiaoche.utils.CalendarFormatUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.aigestudio.datepicker.views.DatePicker;
import io.reactivex.android.plugins.RxAndroidPlugins;
import stubserver.LegacyData;
import stubserver.StockData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddOrderActivityTest extends StockTest {

    /**
     * The store area that the app's order requests write to; the tests read created orders from
     * it.
     */
    private LegacyData legacy() {
        return server.store().area(LegacyData.class, LegacyData::new);
    }

    /**
     * Read afresh on each call, so it always refers to the dialog shown most recently.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens the form (no extras = add) and types the customer. */
    private static AddOrderActivity form(String name, String phone) {
        AddOrderActivity form = Robolectric.buildActivity(AddOrderActivity.class).setup().get();
        type(form.mInfoFragment.getView(), R.id.et_name, name);
        type(form.mInfoFragment.getView(), R.id.et_phone, phone);
        return form;
    }

    /** Taps a day in the middle of the shown month of the date dialog; returns the picked text. */
    private static String pickDay(View pay) {
        // The touch lands at x = width × 3.5 / 7, the centre of the fourth of seven equal columns;
        // for a 700 px picker that is 350. It lands at y = 78 dp plus 2.5 / 6 of the height below
        // that. DOWN then UP at one point make a tap.
        tap(pay.findViewById(R.id.ll_tiche_time));
        DatePicker picker = dialog().findViewById(R.id.datepicker);
        float d = picker.getResources().getDisplayMetrics().density;
        float x = picker.getWidth() * 3.5f / 7, y = 78 * d + (picker.getHeight() - 78 * d) * 2.5f / 6;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            picker.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
        }
        idle();
        return text(pay, R.id.tv_time);
    }

    @Test
    public void addBindsAStockSplitsThePriceSetsThePickUpDayAndCreatesACommonOrder() {
        StockData.Stock car = seed(1, StockData.IN_STOCK);
        // The stock's cost price is set before login, and the form later shows it as 30.0.
        car.cost_price = 30;
        logIn();
        AddOrderActivity form = form("张三", "13800138000");
        tap(form.mInfoFragment.getView().findViewById(R.id.rb_sex_woman));
        View require = form.mRequireFragment.getView();
        View pay = form.mPayFragment.getView();

        // Selecting the second tab opens the binding dialog; its first row is chosen and
        // confirmed.
        form.mTablayout.getTabAt(1).select();
        idle();
        RecyclerView rows = dialog().findViewById(R.id.recyclerview);
        tap(item(rows, 0));
        tap(dialog().findViewById(R.id.tv_submit));
        assertEquals("绑定成功", latestToast());
        assertEquals("合资/国产 奥迪 A4L 白 重新绑定库存 30.0", text(require, R.id.tv_chegui) + " " + text(require, R.id.tv_pingpai)
                + " " + text(require, R.id.tv_chexi) + " " + text(require, R.id.et_waiguang) + " " + text(require, R.id.tv_binding)
                + " " + text(pay, R.id.price_chengben));

        tap(pay.findViewById(R.id.tv_chaifen));
        assertEquals("总价：暂无", text(dialog(), R.id.tv_allprice));
        // The total is car + insurance + plate: 32 + 0.5 + 0.3 = 32.8. The empty loan and the
        // profit and cost fields do not add to it.
        split("32", "", "0.4", "0.5", "0.2", "0.3", "0.1");
        tap(dialog().findViewById(R.id.tv_submit));
        assertEquals("32.8", text(pay, R.id.tv_allprice));
        tap(pay.findViewById(R.id.swish_dingjin));
        tap(pay.findViewById(R.id.swish));
        String day = pickDay(pay);

        tap(form.findViewById(R.id.submit));
        assertEquals("订单创建成功", latestToast());
        assertTrue(form.isFinishing());
        LegacyData.Order o = legacy().orders.get(0);
        assertEquals(LegacyData.COMMON + " " + LegacyData.PICK_UP + " " + car.id + " 张三 0 32.8 32.0 30.0 0.4 0.2 0.1 1.0",
                o.dicTypeDdId + " " + o.dicStatusDdId + " " + o.stockId + " " + o.customName + " " + o.customSex + " " + o.allCost
                        + " " + o.carPrice + " " + o.costPrice + " " + o.loanProfit + " " + o.insureProfit + " " + o.mountCost + " " + o.earnestPrice);
        // A zero after a dash is dropped from the stored day, so a padded 08 compares equal to the
        // shown 8.
        assertEquals(day, o.pickTime.replaceAll("-0", "-"));

        // A fresh form after creating an order starts with an empty, editable cost field and the
        // common row visible.
        View next = form("", "").mPayFragment.getView();
        assertEquals(" true " + View.VISIBLE, text(next, R.id.price_chengben) + " " + next.findViewById(R.id.price_chengben).isEnabled()
                + " " + next.findViewById(R.id.ll_putong).getVisibility());
    }

    /** A brokered order stored through the app's own request: deposit 15 collected, 12 to pay out. */
    private OrderBean.DataBean brokered() {
        String token = server.store().member("1").token;
        RetrofitManager.create(ApiServer.class).addorupdatechorder("xc_app", token, "1", "", "李四", "1", "13800138001",
                "SEARCHCAR_VEHICLESTANDARD_0000", "1", "101", "10101", "白", "黑", "1", "12", "0", "15").blockingFirst();
        // The stored order is turned into the bean through JSON, so the two classes must share
        // field names for the values to carry over.
        return new Gson().fromJson(new Gson().toJson(legacy().orders.get(0)), OrderBean.DataBean.class);
    }

    private static AddOrderActivity edit(OrderBean.DataBean order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrderActivity.class)
                .putExtra("state", 1).putExtra("orderId", order.getOrderId()).putExtra("data", order);
        return Robolectric.buildActivity(AddOrderActivity.class, intent).setup().get();
    }

    @Test
    public void editOpensThePayTabSavesTheBrokeredOrderAndADoneOrderIsLocked() {
        logIn();
        AddOrderActivity form = edit(brokered());
        View pay = form.mPayFragment.getView();
        // Edit mode opens on the pay tab, index 2.
        assertEquals(2, ((ViewPager) form.findViewById(R.id.viewpager)).getCurrentItem());
        // Collected 15 minus payout 12 gives the shown profit of 3.
        assertEquals("李四 白 15.0 12.0 3 " + View.VISIBLE, text(form.mInfoFragment.getView(), R.id.et_name) + " "
                + text(form.mRequireFragment.getView(), R.id.et_waiguang) + " " + text(pay, R.id.price_daishou) + " "
                + text(pay, R.id.price_chuohe_zhichu) + " " + text(pay, R.id.tv_chejialirun) + " " + pay.findViewById(R.id.ll_chuohe).getVisibility());

        // The profit follows typing: 15 − 12.5 = 2.5.
        type(pay, R.id.price_chuohe_zhichu, "12.5");
        assertEquals("2.5", text(pay, R.id.tv_chejialirun));
        // This switch makes the saved order DONE with isFinish 1.
        tap(pay.findViewById(R.id.swish2));
        tap(form.findViewById(R.id.submit));
        assertEquals("订单修改成功", latestToast());
        LegacyData.Order o = legacy().orders.get(0);
        assertEquals(LegacyData.BROKERED + " " + LegacyData.DONE + " 12.5 1 白 黑", o.dicTypeDdId + " " + o.dicStatusDdId
                + " " + o.expendPrice + " " + o.isFinish + " " + o.exteriorColor + " " + o.interiorColor);

        // Reopening the finished order hides submit. Both the split dialog's confirm and a direct
        // tap on submit only show the locked message, and the stored payout stays 12.5.
        AddOrderActivity done = edit(new Gson().fromJson(new Gson().toJson(o), OrderBean.DataBean.class));
        assertEquals(View.GONE, done.findViewById(R.id.submit).getVisibility());
        tap(done.mPayFragment.getView().findViewById(R.id.tv_chaifen));
        tap(dialog().findViewById(R.id.tv_submit));
        assertEquals("该订单已完成，不可修改", latestToast());
        tap(done.findViewById(R.id.submit));
        assertEquals("该订单已完成，不可修改", latestToast());
        assertEquals(12.5, legacy().orders.get(0).expendPrice, 0);
    }

    @Test
    public void editSubmitsTheStoredPickUpDay() {
        StockData.Stock car = seed(1, StockData.IN_STOCK);
        logIn();
        // Creates an order through the API with a pick-up time in milliseconds, then submits it
        // unchanged from edit mode. The stored day must come back the same.
        RetrofitManager.create(ApiServer.class).addorupdateorder("xc_app", server.store().member("1").token, "1", "", "周九", "1", "13800138006", car.id,
                "32", "0", "0", "0", "0", "0", "0", "30", "0", "1", CalendarFormatUtils.dataToMillion("2019-11-08") + "", "32", "0").blockingFirst();
        tap(edit(new Gson().fromJson(new Gson().toJson(legacy().orders.get(0)), OrderBean.DataBean.class)).findViewById(R.id.submit));
        assertEquals("订单修改成功", latestToast());
        assertEquals("2019-11-08", legacy().orders.get(0).pickTime);
    }

    @Test
    public void addBrokeredPicksTheCarThroughThePickersAndComesBackToTheForm() {
        logIn();
        AddOrderActivity form = form("王五", "13800138002");
        // Choosing the brokered kind before the car is picked through the picker screens.
        tap(form.mInfoFragment.getView().findViewById(R.id.ll_chuohe));
        form.mTablayout.getTabAt(1).select();
        View require = form.mRequireFragment.getView();
        View pay = form.mPayFragment.getView();

        pickCar(form, require.findViewById(R.id.ll_chegui), R.id.tv_carrules1, 0, 1);
        assertEquals("合资/国产 奥迪 A4L 2019款 45 TFSI 时尚型 35.28万元", text(require, R.id.tv_chegui) + " " + text(require, R.id.tv_pingpai)
                + " " + text(require, R.id.tv_chexi) + " " + text(require, R.id.tv_chexing) + " " + text(pay, R.id.tv_price));

        type(require, R.id.et_waiguang, "珍珠白");
        type(require, R.id.et_neishi, "黑色");
        type(pay, R.id.price_daishou, "2");
        type(pay, R.id.price_chuohe_zhichu, "1.5");
        // 2 − 1.5 = 0.5. The collected amount is stored as deposit and the payout as expendPrice.
        assertEquals("0.5", text(pay, R.id.tv_chejialirun));
        tap(pay.findViewById(R.id.swish_dingjin));
        tap(form.findViewById(R.id.submit));
        assertEquals("订单创建成功", latestToast());
        LegacyData.Order o = legacy().orders.get(0);
        assertEquals(LegacyData.BROKERED + " " + LegacyData.PAY_OUT + " 10102 珍珠白 黑色 2.0 1.5 35.28", o.dicTypeDdId + " " + o.dicStatusDdId
                + " " + o.carModelId + " " + o.exteriorColor + " " + o.interiorColor + " " + o.deposit + " " + o.expendPrice + " " + o.price);
    }

    @Test
    public void anAmountBegunWithAPointCountsAsZeroUntilItsDigitsCome() {
        logIn();
        View pay = form("王五", "13800138002").mPayFragment.getView();
        type(pay, R.id.price_daishou, ".");
        // A lone point counts as 0, so ".5" minus "." gives 0.5.
        assertEquals("0", text(pay, R.id.tv_chejialirun));
        type(pay, R.id.price_daishou, ".5");
        type(pay, R.id.price_chuohe_zhichu, ".");
        assertEquals("0.5", text(pay, R.id.tv_chejialirun));
    }

    @Test
    public void plainOrderSendsTheModelTheSplitAndTheBrokerFields() {
        logIn();
        AddOrderActivity form = form("赵六", "13800138003");
        // The plain kind shows the total and broker rows and hides the common one.
        tap(form.mInfoFragment.getView().findViewById(R.id.ll_putong2));
        View pay = form.mPayFragment.getView();
        assertEquals(View.VISIBLE + " " + View.VISIBLE + " " + View.GONE, pay.findViewById(R.id.view_allprice).getVisibility() + " "
                + pay.findViewById(R.id.ll_chuohe).getVisibility() + " " + pay.findViewById(R.id.view_putong).getVisibility());
        MessageEvent pick = new MessageEvent();
        pick.setDicVehicleStandardDdId("SEARCHCAR_VEHICLESTANDARD_0000");
        pick.setBrandId("2");
        pick.setCarId("201");
        pick.setCarModelId("20101");
        pick.setPrice("34.39");
        // Posting the event stands in for the car pickers' result, giving standard, brand, car,
        // model and price.
        EventBus.getDefault().post(pick);
        tap(pay.findViewById(R.id.tv_allprice));
        // 33 + 0.6 + 0.5 = 34.1. Reopening the dialog shows that total and the typed car and
        // loan-profit values, and cancel keeps them.
        split("33", "20", "0.3", "0.6", "0.2", "0.5", "0.2");
        tap(dialog().findViewById(R.id.tv_submit));
        assertEquals("34.1", text(pay, R.id.tv_allprice));
        tap(pay.findViewById(R.id.tv_allprice));
        assertEquals("总价：34.1万元 33.0 0.3", text(dialog(), R.id.tv_allprice) + " " + text(dialog(), R.id.et_price0)
                + " " + text(dialog(), R.id.et_price2));
        tap(dialog().findViewById(R.id.tv_cancel));
        tap(pay.findViewById(R.id.swish_dingjin));
        tap(form.findViewById(R.id.submit));
        assertEquals("订单创建成功", latestToast());
        LegacyData.Order o = legacy().orders.get(0);
        // The brand and car names are stored from the posted ids, along with the loan, its profit
        // and the plate price.
        assertEquals(LegacyData.PLAIN + " " + LegacyData.TO_CONFIRM + " 宝马 3系 20101 34.1 20.0 0.3 0.5", o.dicTypeDdId + " " + o.dicStatusDdId
                + " " + o.brandName + " " + o.carName + " " + o.carModelId + " " + o.allCost + " " + o.loanPrice + " " + o.loanProfit + " " + o.mountPrice);
    }

    @Test
    public void bindingDialogMakesANewStockAndPreselectsIt() {
        logIn();
        AddOrderActivity form = form("钱七", "13800138004");
        form.mTablayout.getTabAt(1).select();
        idle();
        // With no stock to bind, the dialog shows its empty row, whose create tap starts the stock
        // screen in state 0.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.ll_nodata).getVisibility());
        tap(dialog().findViewById(R.id.ll_creatstock));
        Intent made = shadowOf(form).getNextStartedActivity();
        assertEquals(AddStockActivity2.class.getName() + " 0", made.getComponent().getClassName() + " " + made.getIntExtra("state", -1));

        AddStockActivity2 stock = Robolectric.buildActivity(AddStockActivity2.class, made).setup().get();
        MessageEvent pick = new MessageEvent();
        pick.setDicVehicleStandardDdId("SEARCHCAR_VEHICLESTANDARD_0000");
        pick.setCarModelId("10101");
        EventBus.getDefault().post(pick);
        // The stock form's second page holds the colour fields.
        View info = ((FragmentPagerAdapter) ((ViewPager) stock.findViewById(R.id.viewpager)).getAdapter()).getItem(1).getView();
        type(info, R.id.et_waiguang, "红");
        type(info, R.id.et_neishi, "米");
        tap(stock.findViewById(R.id.submit));
        // The reply comes after the result is handled, as in the app (main looper).
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        shadowOf(form).receiveResult(made, 1001, shadowOf(stock).getResultIntent());
        idle();
        // After the result and the reply, the dialog has a row. Binding it fills the colour, and
        // the form's stock id is that of the first stored stock.
        assertEquals(View.GONE, dialog().findViewById(R.id.ll_nodata).getVisibility());
        tap(dialog().findViewById(R.id.tv_submit));
        assertEquals("绑定成功", latestToast());
        assertEquals("红", text(form.mRequireFragment.getView(), R.id.et_waiguang));
        assertEquals(data().all.get(0).id, form.mRequireFragment.getStock_id());
    }

    @Test
    public void submitChecksTheCustomerTheCarAndThePickUpDay() {
        seed(1, StockData.IN_STOCK);
        seed(0, StockData.IN_STOCK);
        logIn();
        AddOrderActivity form = form("", "");
        ViewPager pager = form.findViewById(R.id.viewpager);
        View pay = form.mPayFragment.getView();
        tap(form.findViewById(R.id.submit));
        // Checks run in order: name, phone, phone format, then the car requirement, which moves
        // the pager to page 1.
        assertEquals("请填写姓名", latestToast());
        type(form.mInfoFragment.getView(), R.id.et_name, "孙八");
        tap(form.findViewById(R.id.submit));
        assertEquals("请填写手机号", latestToast());
        type(form.mInfoFragment.getView(), R.id.et_phone, "12345");
        tap(form.findViewById(R.id.submit));
        assertEquals("请输入正确的手机号", latestToast());
        type(form.mInfoFragment.getView(), R.id.et_phone, "13800138005");
        tap(form.findViewById(R.id.submit));
        assertEquals("请填写购车要求 1", latestToast() + " " + pager.getCurrentItem());

        idle();
        RecyclerView rows = dialog().findViewById(R.id.recyclerview);
        tap(item(rows, 0));
        tap(dialog().findViewById(R.id.tv_submit));
        tap(pay.findViewById(R.id.swish));
        // The first row's stock is refused for the pick-up switch with the unpaid-balance message,
        // and the switch stays off. The second row's stock is accepted.
        assertEquals("该库存尚未结清尾款 false", latestToast() + " " + ((Switch) pay.findViewById(R.id.swish)).isChecked());
        tap(form.mRequireFragment.getView().findViewById(R.id.tv_binding));
        tap(item(rows, 1));
        tap(dialog().findViewById(R.id.tv_submit));
        tap(pay.findViewById(R.id.swish));
        pager.setCurrentItem(0);
        tap(form.findViewById(R.id.submit));
        // With a car bound and the switch on, a missing pick-up day is refused, and the pager
        // moves to page 2.
        assertEquals("请选择提车日期 2", latestToast() + " " + pager.getCurrentItem());

        // Switching to the brokered kind asks for the car requirement again, and no order is
        // stored by any of these taps.
        tap(form.mInfoFragment.getView().findViewById(R.id.ll_chuohe));
        tap(form.findViewById(R.id.submit));
        assertEquals("请填写购车要求 1", latestToast() + " " + pager.getCurrentItem());
        assertTrue(legacy().orders.isEmpty());
    }

    /** Types the split dialog's fields (car, loan, loan profit, insurance, its profit, plate, its cost). */
    private static void split(String... prices) {
        // Fields are filled in this order. Fewer than seven prices make the loop index past the
        // array's end, and an empty string leaves its field empty.
        int[] ids = {R.id.et_price0, R.id.et_price1, R.id.et_price2, R.id.et_price3, R.id.et_price4, R.id.et_price5, R.id.et_price6};
        for (int i = 0; i < ids.length; i++) {
            type(dialog(), ids[i], prices[i]);
        }
    }
}
