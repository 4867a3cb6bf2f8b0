/*
 * Drives the one-page stock form from opening to a stored stock record. It checks the required
 * colour fields in order, fills the cost split and one fee row through their dialogs, and submits.
 * It then reads back what the stub server stored. The form is opened with state 0 and vehicle id
 * 10101, the same extras CarModelStockActivityTest expects the vehicle-type screen to send, so
 * both tests agree on how this form is started.
 */
package com.mitara.xiaoche.ui.stock.addstock;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ui.stock.StockTest;
import com.mitara.xiaoche.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StockData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old one-page stock form, started as CarModelStockActivity starts it (state 0, its vehicle type). */
public class AddStockActivityTest extends StockTest {

    @Test
    public void addsACarOfTheVehicleTypeWithItsCostSplitAndFees() {
        logIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddStockActivity.class).putExtra("state", 0)
                .putExtra(Constant.VehicleId, "10101");
        AddStockActivity form = Robolectric.buildActivity(AddStockActivity.class, open).setup().get();
        assertEquals("添加库存", text(form, R.id.toolbar_title));
        // Submitting with empty fields reports only the first missing one, and the colour prompts
        // come one at a time, exterior before interior, so each field is filled only after its
        // toast has been seen.
        tap(form.findViewById(R.id.submit));
        assertEquals("请输入外观色", latestToast());
        type(form.getWindow().getDecorView(), R.id.et_waiguang, "白");
        tap(form.findViewById(R.id.submit));
        assertEquals("请输入内饰色", latestToast());
        type(form.getWindow().getDecorView(), R.id.et_neishi, "黑");

        // The cost split dialog is the latest dialog after tv_caifen is tapped. Its cost and
        // logistics entries are summed into the form's total: 30 + 0.5 shows as 30.5.
        tap(form.findViewById(R.id.tv_caifen));
        View cost = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(cost, R.id.et_price_chengben, "30");
        type(cost, R.id.et_price_wuliu, "0.5");
        tap(cost.findViewById(R.id.tv_submit));
        assertEquals("30.5", text(form, R.id.tv_price_all));
        tap(form.findViewById(R.id.tv_add_feiyong));
        Dialog fees = ShadowDialog.getLatestDialog();
        RecyclerView rows = fees.findViewById(R.id.recyclerview);
        // The entry row is taken as the adapter's last item, so the fee is typed into that row and
        // not into any fee already listed.
        View input = item(rows, rows.getAdapter().getItemCount() - 1);
        type(input, R.id.et_feiyong, "0.2");
        type(input, R.id.et_beizhu, "上牌费");
        tap(fees.findViewById(R.id.tv_submit));
        assertEquals(1, ((ViewGroup) form.findViewById(R.id.ll_feiyong)).getChildCount());
        // After this toggle the stored settle value checked below is 1.
        tap(form.findViewById(R.id.swish));

        tap(form.findViewById(R.id.submit));
        assertEquals("添加成功", latestToast());
        assertTrue(form.isFinishing());
        // The server holds only this new record, so index 0 is it, and the result intent must
        // carry its id back to the caller.
        StockData.Stock s = data().all.get(0);
        assertEquals(s.id, shadowOf(form).getResultIntent().getStringExtra(Constant.stockId));
        // One joined string checks every stored field: the cost 30.5 is the car price 30.0 plus
        // logistics 0.5, the untouched equipment field is stored as 无, and the fee keeps both its
        // amount and its remark.
        assertEquals("10101 奥迪 白 黑 无 30.5 30.0 0.5 1 0.2 上牌费", s.car_model_id + " " + s.brand_name + " " + s.exterior_color + " "
                + s.interior_color + " " + s.equipment + " " + s.cost_price + " " + s.car_price + " " + s.logistics_price + " "
                + s.settle + " " + s.paids.get(0).paidPrice + " " + s.paids.get(0).paidRemark);
    }
}
