package com.mitara.xiaoche.ui.home;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.LooktimecorderBean;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.CalendarFormatUtils;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test setup for the home, check and helper tests: the salespeople and orders of the member that
 * ServerTest.logIn() logs in, stored through the server's paths with the app's own requests.
 */
public final class Shop {

    /** The id of the member ServerTest.logIn() stores. */
    public static final String MEMBER = "1";

    private Shop() {
    }

    private static ApiServer api() {
        return RetrofitManager.create(ApiServer.class);
    }

    /** Adds a salesperson (sex 1 = man) and returns its id. */
    public static int addSales(String name, int sex) {
        RawAddSalesBean bean = new RawAddSalesBean();
        bean.setMemberId(MEMBER);
        bean.setSalesName(name);
        bean.setSalesPhone("1370000000" + sex);
        bean.setSex(sex + "");
        List<SalesByMemberIdBean.DataBean> list = api().addorupdateSales(bean).blockingFirst().getData();
        return list.get(list.size() - 1).getId();
    }

    /**
     * Makes an order of a catalogue model ("10101": 奥迪 A4L, "20101": 宝马 3系) quoted at quote 万元 and
     * takes it steps on: 1 deposit 5, 2 purchase at quote - 3 with 0.5 costs (10 financed), 3 balance
     * with profits insure 0.2, loan 0.3, mount 0.4, other 0.1 (so a sold order's profit is 3.5).
     * Returns its order number.
     */
    public static String order(int salesId, String model, double quote, int steps) {
        return order(salesId, model, quote, steps, CalendarFormatUtils.getTodyDate());
    }

    /** As order above, with the deposit, purchase and hand-over on day ("yyyy-M-d"). */
    public static String order(int salesId, String model, double quote, int steps, String day) {
        RawAddSalesBean bean = new RawAddSalesBean();
        bean.setMemberId(MEMBER);
        bean.setSalesId(salesId + "");
        bean.setCustomName("客户" + model);
        bean.setBrandId(model.substring(0, 1));
        bean.setCarId(model.substring(0, 3));
        bean.setCarModelId(model);
        bean.setExteriorColor("白");
        bean.setInteriorColor("黑");
        LooktimecorderBean.DataBean made = api().addOrderC(bean).blockingFirst().getData();
        RawOrderBean o = new RawOrderBean();
        o.setOrderId(made.getOid());
        o.setInquiryPrice(quote + "");
        o.setInquiryRemark("到店报价");
        api().addInquiry(o).blockingFirst();
        o = new RawOrderBean();
        o.setOrderId(made.getOrderid());
        if (steps >= 1) {
            o.setDeposit("5");
            o.setDepositTime(day);
            assertEquals(0, api().updateOrderDeposit(o).blockingFirst().getCode());
        }
        if (steps >= 2) {
            o.setPurchasePrice((quote - 3) + "");
            o.setPinancingPrice("10");
            o.setAdvancePrice((quote - 18) + "");
            o.setOtherPrice("0.5");
            o.setPinancingRate("6");
            o.setAdvanceRate("4");
            o.setPurchaseTime(day);
            o.setExpectedTime(day);
            assertEquals(0, api().updateOrderPurchase(o).blockingFirst().getCode());
        }
        if (steps >= 3) {
            o.setInsurePrice("0.2");
            o.setLoanPrice("0.3");
            o.setMountPrice("0.4");
            o.setOtherPrice("0.1");
            o.setPickTime(day);
            assertEquals(0, api().updateOrderMoney(o).blockingFirst().getCode());
        }
        return made.getOrderid();
    }

    /** Taps tab i of the 盘点 tab's pages and returns that page's view. */
    public static View checkPage(HomeActivity home, int i) {
        Fragment check = home.getSupportFragmentManager().getFragments().get(0);
        ((TabLayout) check.getView().findViewById(R.id.tablayout)).getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idle();
        return check.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i).getView();
    }

    /** The text of a TextView under root, after what waits on the main looper has run. */
    public static String text(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
