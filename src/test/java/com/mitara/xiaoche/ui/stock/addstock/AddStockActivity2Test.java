/*
 * Tests the two-page stock form. One test adds a stock through the car pickers and dialogs, then
 * checks the stored stock and the stock tab lists. One edits a seeded stock, where fee changes are
 * saved before submit. One covers fee-dialog input on a long fee list. One covers submit
 * validation and the cost-split dialog. Page 0 holds the model and page 1 the details, and the
 * form switches to the page holding the first missing field.
 */
package com.mitara.xiaoche.ui.stock.addstock;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.google.gson.Gson;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.MessageEvent;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.ui.stock.StockTest;
import com.mitara.xiaoche.ui.stock.stock.StockFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StockData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddStockActivity2Test extends StockTest {

    private static ViewPager pager(AddStockActivity2 form) {
        return form.findViewById(R.id.viewpager);
    }

    /** The view of tab i (0 车型信息, 1 车辆详情). */
    private static View page(AddStockActivity2 form, int i) {
        // The page view is reached through the pager's adapter, so tests read each page's fields
        // directly.
        return ((FragmentPagerAdapter) pager(form).getAdapter()).getItem(i).getView();
    }

    /** Opens the fee dialog, deletes the fee rows at the positions given, types a fee, submits. */
    private static void fees(View info, String price, String remark, int... delete) {
        // Deletions are applied first, one position at a time, so each position counts after the
        // earlier removals. The input row is the adapter's last item. It is scrolled into view so
        // item() finds a laid-out holder.
        tap(info.findViewById(R.id.tv_add_feiyong));
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rows = d.findViewById(R.id.recyclerview);
        for (int p : delete) {
            tap(item(rows, p).findViewById(R.id.tv_delete));
        }
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        View input = item(rows, rows.getAdapter().getItemCount() - 1);
        type(input, R.id.et_feiyong, price);
        type(input, R.id.et_beizhu, remark);
        tap(d.findViewById(R.id.tv_submit));
    }

    /** Stores a fee of 0.3 for s. */
    private static void fee(StockData.Stock s, String remark) {
        // The fee is added to s directly, with its id equal to the remark, so no server call is
        // involved.
        StockData.Paid p = new StockData.Paid();
        p.id = remark;
        p.paidPrice = 0.3;
        p.paidRemark = remark;
        s.paids.add(p);
    }

    /** The form as a row of the stock list opens it, to edit s. */
    private static AddStockActivity2 edit(StockData.Stock s) {
        // The stock is round-tripped through Gson into a DataBean and sent with state 1, which is
        // the shape a list row sends.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddStockActivity2.class).putExtra("state", 1)
                .putExtra("data", new Gson().fromJson(new Gson().toJson(s), StockListBean.DataBean.class));
        return Robolectric.buildActivity(AddStockActivity2.class, edit).setup().get();
    }

    @Test
    public void addPicksTheModelFillsTheDetailsAndTheStockShowsInTheLists() {
        StockFragment tab = stockTab(true);
        // The moveview button on the stock tab is what opens the add form.
        tap(tab.getView().findViewById(R.id.moveview));
        AddStockActivity2 form = next(home.get(), AddStockActivity2.class);
        View require = page(form, 0);

        // The standard is tv_carrules1, brand row 0, model row 1. That model is 2019款 45 TFSI 时尚型,
        // which is stored as id 10102 with price 35.28.
        pickCar(form, require.findViewById(R.id.ll_chegui), R.id.tv_carrules1, 0, 1);
        assertEquals("合资/国产 奥迪 A4L 2019款 45 TFSI 时尚型", text(require, R.id.tv_chegui) + " " + text(require, R.id.tv_pingpai)
                + " " + text(require, R.id.tv_chexi) + " " + text(require, R.id.tv_chexing));

        View info = page(form, 1);
        assertEquals("35.28万元", text(info, R.id.tv_price));
        type(info, R.id.et_waiguang, "珍珠白");
        type(info, R.id.et_neishi, "黑色");
        type(info, R.id.et_peizhi, "全景天窗");
        tap(info.findViewById(R.id.tv_price_all));
        Dialog cost = ShadowDialog.getLatestDialog();
        // The dialog's inputs are reached through its window's decor view.
        type(cost.getWindow().getDecorView(), R.id.et_price_chengben, "30");
        type(cost.getWindow().getDecorView(), R.id.et_price_wuliu, "0.5");
        tap(cost.findViewById(R.id.tv_submit));
        // The total shown is the car price plus logistics: 30 + 0.5 = 30.5.
        assertEquals("30.5", text(info, R.id.tv_price_all));
        // Turning the switch on is what makes the stored settle equal 1.
        tap(info.findViewById(R.id.swish));
        fees(info, "0.2", "上牌费");
        assertEquals("费用：0.2万元", text(info, R.id.tv_feiyong));

        tap(form.findViewById(R.id.submit));
        assertEquals("库存添加成功", latestToast());
        // The form returns 1001 and the new stock's id as the stockId extra.
        assertEquals(1001, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
        StockData.Stock s = data().all.get(0);
        assertEquals(s.id, shadowOf(form).getResultIntent().getStringExtra("stockId"));
        // additional_price is 0.0 because it was never typed, and a new stock starts as WAITING.
        assertEquals("10102 35.28 珍珠白 黑色 全景天窗 30.5 30.0 0.5 0.0 1 " + StockData.WAITING,
                s.car_model_id + " " + s.price + " " + s.exterior_color + " " + s.interior_color + " " + s.equipment + " " + s.cost_price
                        + " " + s.car_price + " " + s.logistics_price + " " + s.additional_price + " " + s.settle + " " + s.dic_status_dd_id);
        assertEquals("0.2 上牌费", s.paids.get(0).paidPrice + " " + s.paids.get(0).paidRemark);

        // Pausing and resuming home makes the lists reload. The new stock must appear only under
        // all, not under the not-settled or in-stock tabs.
        home.pause().resume();
        idle();
        assertEquals(1, rows(list(tab, 0)));
        assertEquals(0, rows(list(tab, 1)));
        assertEquals(0, rows(list(tab, 2)));
    }

    @Test
    public void editFillsTheFormSavesFeesAtOnceAndUpdatesTheStock() {
        StockData.Stock s = seed(0, StockData.IN_STOCK);
        // These fields are set on the seeded object directly, so the form shows the seeded costs.
        s.cost_price = 30.5;
        s.car_price = 30;
        s.logistics_price = 0.5;
        fee(s, "上牌费");
        fee(s, "保险");
        logIn();
        AddStockActivity2 form = edit(s);

        // Editing opens on the details page, with the form filled from the stock.
        assertEquals(1, pager(form).getCurrentItem());
        View info = page(form, 1);
        assertEquals("2019款 40 TFSI 进取型", text(page(form, 0), R.id.tv_chexing));
        assertEquals("白 黑 30.5 30.58万元", text(info, R.id.et_waiguang) + " " + text(info, R.id.et_neishi) + " "
                + text(info, R.id.tv_price_all) + " " + text(info, R.id.tv_price));
        // settle 0 leaves the switch off, and each stored fee is shown as one row.
        assertEquals(false, ((Switch) info.findViewById(R.id.swish)).isChecked());
        assertEquals(2, ((ViewGroup) info.findViewById(R.id.ll_feiyong)).getChildCount());

        // In edit mode a fee reaches the store at once, before any submit: 2 + 1 = 3.
        fees(info, "1", "装饰");
        assertEquals(3, s.paids.size());
        // Row 0 (上牌费) is deleted. With price and remark both empty, no new fee is added, which
        // leaves 保险 then 装饰.
        fees(info, "", "", 0);
        assertEquals("保险 装饰", s.paids.get(0).paidRemark + " " + s.paids.get(1).paidRemark);

        type(info, R.id.et_waiguang, "红");
        tap(info.findViewById(R.id.swish));
        tap(form.findViewById(R.id.submit));
        assertEquals("库存修改成功", latestToast());
        assertEquals(1, data().all.size());
        // The switch turns settle from 0 to 1, and the status and the single stock record stay as
        // they were.
        assertEquals("红 1 " + StockData.IN_STOCK + " 2", s.exterior_color + " " + s.settle + " " + s.dic_status_dd_id + " " + s.paids.size());
    }

    @Test
    public void theFeeDialogReadsEveryRowAndTheAmountTypedInIt() {
        StockData.Stock s = seed(0, StockData.IN_STOCK);
        // Twelve fees make the dialog list long enough that its input row must be scrolled to.
        for (int i = 0; i < 12; i++) {
            fee(s, "费" + i);
        }
        logIn();
        View info = page(edit(s), 1);
        ViewGroup shown = info.findViewById(R.id.ll_feiyong);

        fees(info, "1", "装饰");
        assertEquals(13, s.paids.size());
        assertEquals(13, shown.getChildCount());
        // A lone "." is refused: the dialog stays open and the count stays 13, so the dialog is
        // dismissed by hand.
        fees(info, ".", "违章");
        assertEquals("请输入正确的金额", latestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(13, s.paids.size());
        ShadowDialog.getLatestDialog().dismiss();
        // An empty price with a remark is stored as 0.0 and adds a fourteenth shown row.
        fees(info, "", "赠品");
        assertEquals("0.0 赠品 14", s.paids.get(13).paidPrice + " " + s.paids.get(13).paidRemark + " " + shown.getChildCount());
    }

    @Test
    public void submitChecksTheModelAndColoursAndTheCostSplitNeedsAValue() {
        logIn();
        // The form is started without extras, so it is in add mode with nothing picked.
        AddStockActivity2 form = Robolectric.buildActivity(AddStockActivity2.class).setup().get();
        View info = page(form, 1);

        tap(form.findViewById(R.id.submit));
        assertEquals("请选择车辆信息", latestToast());
        // A missing model is reported first, and the form moves to page 0.
        assertEquals(0, pager(form).getCurrentItem());
        MessageEvent pick = new MessageEvent();
        pick.setCarModelId("10101");
        // The form takes a model id from a MessageEvent on the default EventBus. Posting one
        // passes the model check without going through the pickers.
        EventBus.getDefault().post(pick);
        tap(form.findViewById(R.id.submit));
        assertEquals("请填写外观色", latestToast());
        // The colour checks move the form to page 1, exterior colour before interior.
        assertEquals(1, pager(form).getCurrentItem());
        type(info, R.id.et_waiguang, "白");
        tap(form.findViewById(R.id.submit));
        assertEquals("请填写内饰色", latestToast());
        // No failed submit stored anything.
        assertTrue(data().all.isEmpty());

        tap(info.findViewById(R.id.tv_caifen));
        Dialog cost = ShadowDialog.getLatestDialog();
        // With no amounts entered, the split dialog shows 暂无 as its total.
        assertEquals("总计：暂无", text(cost.getWindow().getDecorView(), R.id.tv_price_all));
        tap(cost.findViewById(R.id.tv_submit));
        // Submitting an empty split is refused and keeps the dialog open.
        assertEquals("您什么都没填呢~~", latestToast());
        assertTrue(cost.isShowing());
        type(cost.getWindow().getDecorView(), R.id.et_price_wuliu, ".");
        tap(cost.findViewById(R.id.tv_submit));
        assertEquals("请输入正确的金额", latestToast());
        assertTrue(cost.isShowing());
        type(cost.getWindow().getDecorView(), R.id.et_price_wuliu, "");
        // Only the other amount is set, so the total is 1.5.
        type(cost.getWindow().getDecorView(), R.id.et_price_other, "1.5");
        tap(cost.findViewById(R.id.tv_submit));
        assertEquals("1.5", text(info, R.id.tv_price_all));
        tap(info.findViewById(R.id.tv_caifen));
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Reopening shows the saved split: the empty car price comes back as 0.0 and the other
        // amount as 1.5.
        assertEquals("总计：1.5万元 0.0 1.5", text(again, R.id.tv_price_all) + " " + text(again, R.id.et_price_chengben)
                + " " + text(again, R.id.et_price_other));
    }
}
